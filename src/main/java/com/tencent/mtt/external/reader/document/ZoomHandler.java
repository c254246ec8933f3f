/*
 * Handles message 1 by lowering the reader's zoom level by 20, never below 0, then updating the
 * zoom and setting menu state 1.
 */
package com.tencent.mtt.external.reader.document;

import android.os.Message;

class ZoomHandler implements MessageListener {
    final ReaderScaleView reader;

    ZoomHandler(ReaderScaleView reader) {
        this.reader = reader;
    }

    @Override
    public void onMessage(Message msg) {

        switch (msg.what) {

        case 1: {
            // At 0 nothing happens. From 15, the level falls to -5, is clamped to 0, and still
            // updates.
            if (reader.zoomLevel > 0) {
                reader.zoomLevel -= 20;
                if (reader.zoomLevel < 0) {
                    reader.zoomLevel = 0;
                }

                reader.updateZoom();
                reader.viewManager.setMenuState(1);
            }
        }
            break;

        }
    }
}
