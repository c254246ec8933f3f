/*
 * Receives size statistics for one package after a successful requestPackageSize query.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.pm.PackageStats;

public interface StatsListener {
    public abstract void onStatsReceived(PackageStats packagestats);
}
