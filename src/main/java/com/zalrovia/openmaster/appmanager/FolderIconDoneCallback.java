/*
 * Callback whose onFinished FolderIconHandler calls once before dropping it.
 */
package com.zalrovia.openmaster.appmanager;

public interface FolderIconDoneCallback {
    public abstract void onFinished();
}
