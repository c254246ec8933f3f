/*
 * Startup job that, on the scheduler's worker thread, refreshes the shared app folder scanner with
 * auto start on, then preloads video frames.
 */
package com.zalrovia.openmaster;

import com.tencent.mtt.browser.video.utils.VideoThumbs;

class AppStartupTask implements Runnable {
    final StartupScheduler scheduler;

    AppStartupTask(StartupScheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        ComponentProvider.getAppFolderScanner(this.scheduler.context).refresh(true);
        VideoThumbs.preloadFrame(this.scheduler.context);
    }
}
