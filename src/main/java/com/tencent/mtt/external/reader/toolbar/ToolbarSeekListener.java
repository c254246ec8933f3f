/*
 * Links seek bar touch events to ReaderSeekToolbar. A tracked touch switches the toolbar's
 * isSeeking on, positions go to the presenter as action 781 only while it is on, and releasing the
 * touch switches it off and hides the toast.
 */
package com.tencent.mtt.external.reader.toolbar;

import com.tencent.mtt.uifw2.base.ui.widget.QBSeekBar;
import com.tencent.mtt.uifw2.base.ui.widget.SeekBarListener;

class ToolbarSeekListener
        implements SeekBarListener {


    final ReaderSeekToolbar owner;

    ToolbarSeekListener(ReaderSeekToolbar paramReaderSeekToolbar) {
        this.owner = paramReaderSeekToolbar;
    }

    @Override
    public void onProgressChanged(QBSeekBar paramSeekBar, int paramInt) {
        // Changes that happen outside a drag are not reported; during a drag, progress 37 is sent
        // as 0.37F.
        if (this.owner.isSeeking) {
            // report the position as a fraction of the 0..100 range
            this.owner.presenter.handleAction(781, Float.valueOf((float) (paramInt * 1.0D / 100.0D)), null);
        }
    }

    @Override
    public void onStartTrackingTouch(QBSeekBar paramSeekBar) {
        this.owner.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(QBSeekBar paramSeekBar) {
        // The flag is cleared before the toast is hidden, so any later showToast call does nothing
        // until the next drag starts.
        this.owner.isSeeking = false;
        this.owner.hideToast();
    }
}
