/*
 * Receives directory-watch notifications; DirWatcher sends deletions through onFileAdded, with
 * full paths.
 */
package com.tencent.mtt.browser.file.scan;

public interface ChangeListener {

    public void onFileEvent(int event, String path);

    public void onFileAdded(String path);

}
