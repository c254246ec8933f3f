package com.zalrovia.openmaster;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mtt.browser.file.scan.FileIndex;

class ScanStartupTask implements Runnable {
    final StartupScheduler scheduler;

    ScanStartupTask(StartupScheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // On first use this also builds the loader's dependencies, here on the startup thread.
        ComponentProvider.getFileCategoryLoader(this.scheduler.context).refresh();
        // The file index scans its storage roots; reload runs on the main thread, where the
        // index calls its listeners.
        final FileIndex index = ComponentProvider.getFileCategoryProvider(this.scheduler.context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                index.reload();
            }
        });
    }
}
