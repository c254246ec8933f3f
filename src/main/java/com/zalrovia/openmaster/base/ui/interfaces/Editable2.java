package com.zalrovia.openmaster.base.ui.interfaces;

/**
 * A page that reports whether editing is enabled and refreshes for editing.
 */
public interface Editable2 {
    public boolean isEditEnabled();

    public void onEditRefresh();
}
