/*
 * Callbacks for a QBSeekBar drag: touch start, each progress change, and touch end.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

public interface SeekBarListener{
    void onStartTrackingTouch(QBSeekBar seekBar);

    void onProgressChanged(QBSeekBar seekBar, int progress);

    void onStopTrackingTouch(QBSeekBar seekBar);
}
