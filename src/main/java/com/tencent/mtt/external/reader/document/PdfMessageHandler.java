/*
 * Reacts to dispatched messages for a PdfReader by using that reader's fields directly. Code 19
 * refreshes the view and 203 sends the listener to a page. Code 201 opens the extracted text
 * content and marks the document as opened, and 202 refreshes, restarts and reports the status.
 */
package com.tencent.mtt.external.reader.document;

import android.os.Bundle;
import android.os.Message;

class PdfMessageHandler implements MessageListener {

    final PdfReader reader;

    PdfMessageHandler(PdfReader reader) {
        this.reader = reader;
    }

    @Override
    public void onMessage(Message msg) {

        if (19 == msg.what) {
            reader.viewManager.notifyRefresh(true);
        }
        else if (203 == msg.what) {
            // The string form of msg.obj must parse as an int, for example "12" gives page 12;
            // otherwise parseInt throws NumberFormatException.
            int page = Integer.parseInt(msg.obj.toString());
            if (reader.listener != null) {
                reader.listener.gotoPage(page);
            }
        }
        else if (201 == msg.what) {
            Bundle b = (Bundle) msg.obj;
            String contentPath = b.getString("pdf_content_path");
            Bundle result = new Bundle();
            result.putString("path", contentPath);
            result.putString("ext", "txt");

            if (reader.listener != null) {
                reader.listener.openContent(result);
            }

            // With these set, PdfReader's actions 4005 and 12 give an empty bundle to the listener
            // instead of posting 201 again.
            reader.documentOpened = true;
            // mark the document as opened
            reader.state = 1;
        }
        else if (202 == msg.what) {
            reader.viewManager.notifyRefresh(false);
            reader.notifyStart();
            if (reader.listener != null) {
                reader.listener.onStatusChanged(msg.what);
            }
        }
    }
}
