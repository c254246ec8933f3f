/*
 * Queues startup jobs on one background thread that every scheduler instance shares, because the
 * executor is static, so jobs run one at a time in the order they were submitted. startAll queues
 * the scan job, then the app folder job, then the favorites job.
 */
package com.zalrovia.openmaster;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartupScheduler {

    private static ExecutorService executor = Executors.newSingleThreadExecutor(new StartupThreadFactory());
    Context context = null;

    public StartupScheduler(Context context) {
        // Keeps only the application context; the startup tasks read it from this field.
        this.context = context.getApplicationContext();
    }

    private void scheduleAppStartupTask() {
        submit(new AppStartupTask(this));
    }

    private void scheduleFavoriteStartupTask() {
        submit(new FavoriteStartupTask(this));
    }

    private void scheduleScanStartupTask() {
        submit(new ScanStartupTask(this));
    }

    public void startAll() {
        scheduleScanStartupTask();
        scheduleAppStartupTask();
        scheduleFavoriteStartupTask();
    }

    public void submit(Runnable task) {
        // Once the executor is shut down the task is silently dropped.
        if(executor != null && !executor.isShutdown()) {
            if(executor.isTerminated()) {
                return;
            }

            final Runnable wrapped = task;
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        wrapped.run();
                    } catch (RuntimeException e) {
                        Log.e("StartupScheduler", "Startup task failed", e);
                    }
                }
            });
        }
    }
}
