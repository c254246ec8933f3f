/*
 * Receives an integer result and returns an integer.
 */
package com.tencent.mtt.external.reader.document;

public interface ResultCallback {
    int onResult(int ret);
}
