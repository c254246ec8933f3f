/*
 * Callback that receives a row's position and its new checked state.
 */
package com.zalrovia.openmaster.base.ui.list;

public interface ItemCheckListener {
    public void onItemChecked(boolean checked, int position);
}
