package com.zalrovia.openmaster.base.ui.interfaces;

import android.content.Context;

/**
 * Adapter-side control of edit state, select-all and confirm/cancel, plus its context.
 */
public interface FileAdapterHost {
    public void setEditState(byte state);

    public boolean isEditState();
    
    public void setSelectAllState(boolean selected);

    public void cancelEditState();

    public void confirmEditState();

    public Context getHostContext();
}
