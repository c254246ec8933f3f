/*
 * Forwards a response code and a value to one listener, with null as the second object. When no
 * listener is set, dispatch does nothing.
 */
package com.tencent.mtt.external.reader.document;

public class EventDispatcher {

    DocEventListener listener = null;

    public void dispatch(int response, Object value) {
        if (listener != null) {
            listener.onEvent(response, value, null);
        }
    }

    public void setListener(DocEventListener listener) {
        this.listener = listener;
    }
}
