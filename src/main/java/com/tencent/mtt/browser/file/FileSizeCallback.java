/*
 * Receives the summed byte size for an asynchronous size request, plus its request id.
 */
package com.tencent.mtt.browser.file;

/**
 * FileSizeCallback
 */
public interface FileSizeCallback {
    public void onSizeCounted(long result, int requestId);
}
