/*
 * Callback for the package size query that passes the PackageStats to its StatsListener only when
 * the query succeeded and a listener was given. Failed results are dropped without notice.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.pm.PackageStats;

final class PackageStatsObserver extends android.content.pm.IPackageStatsObserver.Stub {
    final StatsListener callback;

    PackageStatsObserver(StatsListener statslistener) {
        super();
        callback = statslistener;
    }

    public void onGetStatsCompleted(PackageStats packagestats, boolean flag) {
        if (flag && callback != null) {
            callback.onStatsReceived(packagestats);
        }
    }
}
