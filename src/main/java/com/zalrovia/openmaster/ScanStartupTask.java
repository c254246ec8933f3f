package com.zalrovia.openmaster;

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
    }
}
