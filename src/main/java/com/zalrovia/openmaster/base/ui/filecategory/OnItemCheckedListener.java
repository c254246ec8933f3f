/*
 * Callback for a grid item's check change, with its position.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

public interface OnItemCheckedListener {
    void onItemChecked(boolean isChecked, int position);
}
