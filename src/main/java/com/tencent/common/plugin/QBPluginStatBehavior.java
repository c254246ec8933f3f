/*
 * Keeps per-key plugin statistics as growing underscore-joined strings, with one entry per key in
 * a shared map. addBehavior creates an entry or appends a step code to it. The timing methods
 * append milliseconds elapsed since the entry's start time, and the progress methods count
 * progress updates and append a one-time summary. Every method locks the map, and all except
 * addBehavior and clearBehavior do nothing for an unknown key, so addBehavior must run first for a
 * key. report appends a final elapsed time and then removes the entry.
 */
package com.tencent.common.plugin;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;

public class QBPluginStatBehavior {
        private Context mContext = null;
        /**
         * Lazily created by getInstance; any later context argument is ignored once it exists.
         */
        private static QBPluginStatBehavior sInstance = null;
        /**
         * Maps a String key to a QBPluginStatBehaviorInfo and also serves as the lock for every
         * read and write.
         */
        HashMap mBehaviorMap = new HashMap();

        /**
         * Step codes; addBehavior appends the decimal form of its int, so passing
         * SOPLUGIN_STAT_LOAD_LOCAL adds "26" to the key's string.
         */
        public static final int SOPLUGIN_STAT_START_PREPARE = 20;
        public static final int SOPLUGIN_STAT_DOWNLOAD_START = 21;
        public static final int SOPLUGIN_STAT_DOWNLOAD_START1 = 22;
        public static final int SOPLUGIN_STAT_DOWNLOAD_WAIT = 23;
        public static final int SOPLUGIN_STAT_WUPREQUEST_FAILED = 24;
        public static final int SOPLUGIN_STAT_WUPREQUEST_FAILED1 = 25;
        public static final int SOPLUGIN_STAT_LOAD_LOCAL = 26;
        public static final int SOPLUGIN_STAT_LOAD_LOCAL1 = 27;
        public static final int SOPLUGIN_STAT_START_DOWNLOADPLUGIN = 28;
        public static final int SOPLUGIN_STAT_DOWNLOAD_SUCCESSED = 29;
        public static final int SOPLUGIN_STAT_GET_WUPREQ_RESULT = 30;
        public static final int SOPLUGIN_STAT_CHECKPLUGIN_IN = 31;
        public static final int SOPLUGIN_STAT_INSTALL_SUCCESSED = 32;
        public static final int SOPLUGIN_STAT_INSTALL_FAILED = 33;
        public static final int SOPLUGIN_STAT_LOAD_SUCCESSED = 34;
        public static final int SOPLUGIN_STAT_LOAD_FAILED = 35;

        public static final int SOPLUGIN_STAT_USER_STOP = 36;
        public static final int SOPLUGIN_STAT_LOAD_PLUGINSO = 37;
        public static final int SOPLUGIN_STAT_PREPARE1 = 38;
    public static final int SOPLUGIN_STAT_PREPARE2 = 39;
        public static final int SOPLUGIN_STAT_DOWNLOAD_FAILED = 40;

        /**
         * Second group of codes, 50 to 58, appended the same way as the 20 to 40 group.
         */
        public static final int PLUGIN_STAT_SERVICE_START = 50;
    public static final int PLUGIN_STAT_SERVICE_CONNECTED = 51;
    public static final int PLUGIN_STAT_SERVICE_DISCONNECTED = 52;
    public static final int PLUGIN_STAT_SERVICE_CONNECTED_ERROR = 53;
    public static final int PLUGIN_STAT_NOTIFY_DOWNLOAD_START = 54;
    public static final int PLUGIN_STAT_NOTIFY_DOWNLOAD_FAILED = 55;
    public static final int PLUGIN_STAT_NOTIFY_DOWNLOAD_SUCESSED = 56;
    public static final int PLUGIN_STAT_NOTIFY_INSTALL_COMPLETE = 57;
    public static final int PLUGIN_STAT_NOTIFY_INSTALL_FAILED = 58;
        



        /**
         * Stores the application context, so the long-lived singleton does not hold a
         * shorter-lived context passed by the caller.
         */
        public QBPluginStatBehavior(Context paramContext) {
                this.mContext = paramContext.getApplicationContext();
        }

        /**
         * Static synchronization stops two threads from each seeing null and building separate
         * instances.
         */
        public static synchronized QBPluginStatBehavior getInstance(Context paramContext) {
                if (sInstance == null) {
                        sInstance = new QBPluginStatBehavior(paramContext);
                }
                return sInstance;
        }

        /**
         * The first call for a key sets its string to the code alone, and later calls append "_"
         * and the code. For example, ("k", 20) then ("k", 21) gives "20_21". Creating the entry
         * also sets its start time, which the later timing methods use.
         */
        public void addBehavior(String paramString, int paramInt) {
                synchronized (this.mBehaviorMap) {
                        if (this.mBehaviorMap.containsKey(paramString)) {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo statBehaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                statBehaviorInfo.mStatValue = statBehaviorInfo.mStatValue + "_" + paramInt;
                                this.mBehaviorMap.put(paramString, statBehaviorInfo);
                        } else {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo statBehaviorInfo = new QBPluginStatBehavior.QBPluginStatBehaviorInfo(this);
                                statBehaviorInfo.mStatValue = "" + paramInt;
                                this.mBehaviorMap.put(paramString, statBehaviorInfo);
                        }
                }
        }

        /**
         * Drops the key's whole record without appending anything; a later addBehavior starts a
         * fresh string and start time.
         */
        public void clearBehavior(String paramString) {
                synchronized (this.mBehaviorMap) {
                        this.mBehaviorMap.remove(paramString);
                }
        }

        /**
         * Appends "_time_" and the milliseconds since the entry's start time, then moves the start
         * to now, so repeated calls give split times. For example, an entry created at 1000 and
         * ended at 1250 and then at 1400 gets "_time_250_time_150".
         */
        public void endStartTime(String paramString) {
                synchronized (this.mBehaviorMap) {
                        if (this.mBehaviorMap.containsKey(paramString)) {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo statBehaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                long l = SystemClock.elapsedRealtime();
                                statBehaviorInfo.mStatValue = statBehaviorInfo.mStatValue + "_time_"
                                                + (l - statBehaviorInfo.mStatStartTime);
                                // The clock is read a second time here, so the new start can be
                                // slightly later than the value used for the elapsed time.
                                statBehaviorInfo.mStatStartTime = SystemClock.elapsedRealtime();
                                this.mBehaviorMap.put(paramString, statBehaviorInfo);
                        }
                }
        }

        /**
         * Counts progress callbacks and keeps only the latest percentage; startRecProgressRates
         * resets the count.
         */
        public void recProgressRates(String paramString, int paramInt) {
                synchronized (this.mBehaviorMap) {
                        if (this.mBehaviorMap.containsKey(paramString)) {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo statBehaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                statBehaviorInfo.mStatDownloadProgressCount++;
                                statBehaviorInfo.mStatDownloadProgress = paramInt;
                                this.mBehaviorMap.put(paramString, statBehaviorInfo);
                        }
                }
        }

        /**
         * Appends the time since the current start, the same way as endStartTime, and then removes
         * the entry, so later calls for this key do nothing until addBehavior runs again.
         */
        public void report(String paramString) {
                synchronized (this.mBehaviorMap) {
                        if (this.mBehaviorMap.containsKey(paramString)) {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo statBehaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                long l = SystemClock.elapsedRealtime();
                                statBehaviorInfo.mStatValue = statBehaviorInfo.mStatValue + "_time_"
                                                + (l - statBehaviorInfo.mStatStartTime);
                                this.mBehaviorMap.remove(paramString);
                        }
                }
        }

        /**
         * Resets the baseline for the next endStartTime or report without appending to the string.
         */
        public void setStartTime(String paramString) {
                synchronized (this.mBehaviorMap) {
                        if (this.mBehaviorMap.containsKey(paramString)) {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo statBehaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                statBehaviorInfo.mStatStartTime = SystemClock.elapsedRealtime();
                                this.mBehaviorMap.put(paramString, statBehaviorInfo);
                        }
                }
        }

        /**
         * Sets the progress baseline to now and zeroes the count. It does not clear
         * mStopedRecDownloadProgress, so once a stop has been recorded, later stops for the same
         * entry append nothing.
         */
        public void startRecProgressRates(String paramString) {
                synchronized (this.mBehaviorMap) {
                        if (this.mBehaviorMap.containsKey(paramString)) {
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo behaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                behaviorInfo.mStatDownloadProgressTime = SystemClock.elapsedRealtime();
                                behaviorInfo.mStatDownloadProgressCount = 0;
                                this.mBehaviorMap.put(paramString, behaviorInfo);
                        }
                }
        }

        /**
         * Appends a progress summary at most once per entry. For example, with start at 5000,
         * three recProgressRates calls ending at 80, and a stop at 7000 with false, it appends
         * "_Ptime_2000_Pcount_3_Prg_80". Passing true replaces the last value with 100.
         */
        public void stopRecProgressRates(String paramString, boolean paramBoolean) {
                synchronized (this.mBehaviorMap) {
                        boolean vector = this.mBehaviorMap.containsKey(paramString);
                        if (vector) {
                                // The stop time is read before the lookup and used for the elapsed
                                // progress time below.
                                long l = SystemClock.elapsedRealtime();
                                QBPluginStatBehavior.QBPluginStatBehaviorInfo behaviorInfo = (QBPluginStatBehavior.QBPluginStatBehaviorInfo) this.mBehaviorMap.get(paramString);
                                if (!behaviorInfo.mStopedRecDownloadProgress) {
                                        if (paramBoolean) {
                                                behaviorInfo.mStatDownloadProgress = 100;
                                        }
                                        behaviorInfo.mStopedRecDownloadProgress = true;
                                        behaviorInfo.mStatValue = behaviorInfo.mStatValue + "_Ptime_"
                                                        + (l - behaviorInfo.mStatDownloadProgressTime);
                                        behaviorInfo.mStatValue = behaviorInfo.mStatValue + "_Pcount_"
                                                        + behaviorInfo.mStatDownloadProgressCount + "_Prg_"
                                                        + behaviorInfo.mStatDownloadProgress;
                                        this.mBehaviorMap.put(paramString, behaviorInfo);
                                }
                        }
                }
        }

	/**
	 * Mutable per-key record; all access goes through the owner's map lock.
	 */
	public static class QBPluginStatBehaviorInfo {
	        public long mStatStartTime;
	        public long mStatDownloadProgressTime;
	        public int mStatDownloadProgressCount;
	        public int mStatDownloadProgress;
	        /**
	         * Starts as "", and addBehavior overwrites it with the first code, so the string has
	         * no leading underscore.
	         */
	        public String mStatValue;
	        /**
	         * Once true, stopRecProgressRates leaves the record unchanged.
	         */
	        public boolean mStopedRecDownloadProgress;
	        /**
	         * Reference to the owning tracker, set once in the constructor and not read in this
	         * class.
	         */
	        final QBPluginStatBehavior mBehavior;

	        public QBPluginStatBehaviorInfo(QBPluginStatBehavior behavior) {
	                mBehavior = behavior;
	                this.mStatStartTime = 0L;
	                this.mStatDownloadProgressTime = 0L;
	                this.mStatDownloadProgressCount = 0;
	                this.mStatDownloadProgress = 0;
	                this.mStatValue = "";
	                this.mStopedRecDownloadProgress = false;
	                // The start time is taken at creation, so endStartTime or report without a
	                // prior setStartTime measures from the first addBehavior.
	                this.mStatStartTime = SystemClock.elapsedRealtime();
	                // The progress baseline starts equal to the creation time, so a stop without
	                // startRecProgressRates measures from creation.
	                this.mStatDownloadProgressTime = this.mStatStartTime;
	        }
	}
}
