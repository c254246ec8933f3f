/*
 * Turns tap ups from the item's gesture helper into a plain click or, in multi-click mode, a count
 * of quick taps. After multiClickCount taps, that count opens the encrypt box page. Every other
 * callback just defers to the base listener.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.view.MotionEvent;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.zalrovia.openmaster.reader.imageviewer.core.SimpleGestureListener;

class ItemGestureListener extends SimpleGestureListener {
    final CategoryItemView itemView;

    ItemGestureListener(CategoryItemView itemView) {
        super();
        this.itemView = itemView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        super.onShowPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return super.onSingleTapConfirmed(event);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (itemView.detectMultiClick) {
            // Compares this up with the stored previous one; the very first tap has none and
            // starts a fresh run.
            boolean isDoubleClick = itemView.isDoubleTap(itemView.lastTapEvent, e);
            if (isDoubleClick) {
                itemView.clickCount++;
                // Drops any pending click message, so a run of taps does not also fire a single
                // click.
                itemView.clickHandler.removeMessages(0);
                // enough quick taps in a row open the hidden encrypt box
                if (itemView.clickCount == CategoryItemView.multiClickCount) {
                    FilePageLauncher.openFunctionPage(itemView.context,
                            FilePageParams.pageForType((byte) 11),
                            4300);
                    // Resetting lets a later run open the page again.
                    itemView.clickCount = 0;
                    EventReporter.reportEncryptBoxEntry(itemView.context, (byte) 1);
                    EventReporter.reportClick(itemView.context, "CategoryClicks", Integer.valueOf(4300));
                }
            } else {
                // A slow tap starts a new run at 1. With a 300 ms timeout, taps at 0, 200 and 400
                // ms reach 3, but a gap of 500 ms drops the count back to 1.
                itemView.clickCount = 0;
                itemView.clickCount++;
            }
            // The passed event may be recycled after this callback, so a copy is kept.
            itemView.lastTapEvent = MotionEvent.obtain(e);
        } else {
            itemView.dispatchClick();
        }
        return super.onSingleTapUp(e);
    }
}
