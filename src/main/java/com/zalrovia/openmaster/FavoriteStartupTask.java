/*
 * Startup job that gets the shared favorites manager for the scheduler's context and has it
 * register its file observer.
 */
package com.zalrovia.openmaster;

class FavoriteStartupTask implements Runnable {
    final StartupScheduler scheduler;

    FavoriteStartupTask(StartupScheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        ComponentProvider.getFavoriteManager(this.scheduler.context).registerFileObserver();
    }
}
