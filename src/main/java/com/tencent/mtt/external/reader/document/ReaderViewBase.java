/*
 * Base reader view that keeps a context and passes listener registration to the presenter base's
 * setEventListener. Its rect, active and reset hooks do nothing, and release drops the context.
 */
package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.graphics.Rect;

public class ReaderViewBase extends AbstractReaderPresenter {
    protected Context context = null;
    
    public ReaderViewBase(Context context) {
        this.context = context;
    }

    /**
     * Events of the view (taps) go to the presenter's callback.
     */
    public void setListener(DocEventListener listener) {
        setEventListener(listener);
    }

    public void updateRect(Rect rect, String debugName) {

    }

    public void setActive(boolean active) {

    }

    @Override
    public void release() {
        context = null;
    }

    public void reset() {

    }
}
