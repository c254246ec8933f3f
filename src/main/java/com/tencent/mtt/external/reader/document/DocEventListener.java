/*
 * Receives a document event as an action code with two untyped objects.
 */
package com.tencent.mtt.external.reader.document;

public interface DocEventListener {
    void onEvent(int action, Object object, Object userdata);
}
