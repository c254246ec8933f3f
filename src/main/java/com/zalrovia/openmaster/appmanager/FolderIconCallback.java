/*
 * Callback with one method; FolderIconNotifier calls onComplete on each registered instance.
 */
package com.zalrovia.openmaster.appmanager;

public interface FolderIconCallback {
    public abstract void onComplete();
}
