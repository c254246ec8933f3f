/*
 * Presenter for PDF documents. handleEvent routes actions: codes 19, 201, 202 and 203 go through a
 * MessageDispatcher to PdfMessageHandler, which updates this reader's fields. Other codes act
 * directly on the view manager or the listener. open attaches that handler before it configures
 * the view, and release tears down the dispatcher after the base release. The documentOpened flag
 * and state decide whether a later request opens the document through action 201 or hands an empty
 * bundle to the listener.
 */
package com.tencent.mtt.external.reader.document;

import android.content.Context;
import android.os.Bundle;

import com.tencent.common.resources.TESResources;

public class PdfReader extends ReaderPresenter {

    /**
     * Created together with the reader, but it gets its listener only when open runs initListener.
     */
    private MessageDispatcher controller = new MessageDispatcher();
    private MessageListener handler = null;
    /**
     * Written by PdfMessageHandler when message 201 arrives.
     */
    boolean documentOpened = false;

    public PdfReader(Context context) {
        super(context);
    }

    private void initListener() {
        handler = new PdfMessageHandler(this);
        controller.setListener(handler);
    }

    @Override
    public int open() {
        super.open();
        // Every call to open builds a new handler and replaces the dispatcher's listener.
        initListener();

        viewManager.notifyText(TESResources.getString("reader_pdf_fitscreen"));
        viewManager.notifyRefresh(false);

        viewManager.notifyNight(true);
        viewManager.notifyMode(2);

        return 0;
    }

    @Override
    public void release() {
        super.release();
        controller.release();
    }

    @Override
    public void onResume() {
        if (viewManager.isReady()) {
            viewManager.notifyNight(true);
        }
        viewManager.notifyText(TESResources.getString("reader_pdf_fitscreen"));
        viewManager.notifyMode(2);
        // Resetting state to 0 makes a later action 12 take the plain restart branch rather than
        // opening the content.
        state = 0;
    }

    @Override
    public void onPause() {
        // Reverses what onResume sets: fit-screen text off, mode 0, night mode off.
        viewManager.notifyText(TESResources.getString("reader_pdf_fitscreen_off"));
        viewManager.notifyMode(0);
        viewManager.notifyNight(false);
    }

    @Override
    protected void refreshView() {
        if (viewManager.isReady()) {
            viewManager.setFlag(true);
        }
    }

    @Override
    protected void onHide() {
        if (viewManager.isReady()) {
            viewManager.setFlag(true);
        }
    }

    @Override
    protected boolean handleEvent(int action, Object ob1, Object ob2) {
        boolean ret = true;

        switch (action) {
        case 203: {
            controller.sendObject(action, ob1);
        }
            break;

        case 4009: {
            // Action 4009 is not handled here; it is posted as action 307 with the same first
            // object.
            postAction(307, ob1, null);
        }
            break;

        case 202: {
            controller.sendObject(action, null);
        }
            break;

        case 201: {
            controller.sendObject(action, ob1);
        }
            break;

        case 19: {
            // Unlike 201 and 203, this message carries ob2 rather than ob1.
            controller.sendObject(action, ob2);
        }
            break;

        case 1: {
            Bundle b = (Bundle) ob1;
            viewManager.notifyBundle(b);
        }
            break;

        case 4005: {
            // The first request shows loading and posts 201 to open the document. Once
            // PdfMessageHandler has marked it opened, an empty bundle goes straight to the
            // listener.
            if (!documentOpened) {
                if (listener != null) {
                    listener.showLoading();
                }
                postAction(201, null, null);
            } else {
                Bundle b = new Bundle();
                if (listener != null) {
                    listener.openContent(b);
                }
            }
        }
            break;

        case 12: {
            // state becomes 1 when message 201 is handled and 0 again in onResume. Both branches
            // call notifyStart.
            if (state == 1) {
                notifyStart();

                if (!documentOpened) {
                    if (listener != null) {
                        listener.showLoading();
                    }
                    postAction(201, null, null);
                } else {
                    Bundle b = new Bundle();
                    if (listener != null) {
                        listener.openContent(b);
                    }
                }
            } else {
                notifyStart();
                viewManager.setFlag(true);
            }
        }
            break;

        default:
            ret = false;
            break;
        }

        return ret;
    }

}
