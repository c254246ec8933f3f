/*
 * Callback for a tap on a row's right-hand button, giving the adapter position of that row.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

public interface ItemRightBtnClickListener {

    void onRightButtonClick(int position);
}
