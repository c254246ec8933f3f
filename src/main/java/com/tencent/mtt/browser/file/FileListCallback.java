/*
 * Receives the listed entries for an asynchronous listing request, tagged with its request id.
 */
package com.tencent.mtt.browser.file;

import java.util.ArrayList;

/**
 * 列举文件callback
 */
public interface FileListCallback {
    public void onListed(ArrayList<FSFileInfo> arrayList, int requestId);
}
