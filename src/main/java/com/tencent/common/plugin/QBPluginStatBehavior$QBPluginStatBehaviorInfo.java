package com.tencent.common.plugin;

import android.os.SystemClock;

/**
 * Mutable state for one key, guarded by the owner's mBehaviorMap lock.
 */
public class QBPluginStatBehavior$QBPluginStatBehaviorInfo {
        public long mStatStartTime;
        public long mStatDownloadProgressTime;
        public int mStatDownloadProgressCount;
        public int mStatDownloadProgress;
        public String mStatValue;
        public boolean mStopedRecDownloadProgress;
        final QBPluginStatBehavior mBehavior;

        public QBPluginStatBehavior$QBPluginStatBehaviorInfo(QBPluginStatBehavior behavior) {
                mBehavior = behavior;
                this.mStatStartTime = 0L;
                this.mStatDownloadProgressTime = 0L;
                this.mStatDownloadProgressCount = 0;
                this.mStatDownloadProgress = 0;
                this.mStatValue = "";
                this.mStopedRecDownloadProgress = false;
                // Both clocks start at creation, so timings are measured from the first
                // addBehavior unless they are reset. The elapsedRealtime clock ignores wall-clock
                // changes.
                this.mStatStartTime = SystemClock.elapsedRealtime();
                this.mStatDownloadProgressTime = this.mStatStartTime;
        }
}
