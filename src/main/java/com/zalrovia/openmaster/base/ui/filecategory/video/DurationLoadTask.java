/*
 * Reads a video's duration from its file path on a background executor. It formats the duration
 * without a position part and posts the string to the item view's handler, which shows it on the
 * main thread.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.video.utils.VideoThumbs;

class DurationLoadTask implements Runnable {
    final VideoWallItemView view;
    final FSFileInfo info;

    DurationLoadTask(VideoWallItemView view, FSFileInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public void run() {
        long duration = VideoThumbs.getDuration(this.view.context, this.info.filePath);
        
        // A position of -1 makes formatTime return only the duration; for example, 95000 ms gives
        // 01:35.
        String durationString = this.view.formatTime(-1, duration);
        this.view.handler.obtainMessage(VideoWallItemView.durationWhat, durationString).sendToTarget();
    }
}
