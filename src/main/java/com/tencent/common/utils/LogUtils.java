/*
 * Adds per-key timing to the logging. startTiming and printCostTime share sTimings, and any thread
 * may call them. File output uses one writer thread, created on first use and then reused for
 * every later line.
 */
package com.tencent.common.utils;

import android.os.HandlerThread;
import android.util.Log;

import com.tencent.mtt.base.utils.FeatureFlags;

import java.io.File;
import java.util.HashMap;

/**
 * Log lines go to logcat; in debug mode (FeatureFlags.debugMode) they are also appended to
 * getLogFile() by a LogWriterHandler on its own thread.
 */
public class LogUtils
{
	/**
	 * Start times keyed by the caller's key. Each access locks on this map, so callers on
	 * different threads can time at once.
	 */
	private static final HashMap<String, Long> sTimings = new HashMap<String, Long>();
	private static LogWriterHandler sWriter;

	public static void d(String tag, String msg)
	{
		// String.valueOf turns a null msg into "null" for logcat.
		Log.d(tag, String.valueOf(msg));
		writeToFile(tag, msg);
	}

	public static void e(String tag, Throwable t)
	{
		Log.e(tag, "", t);
		writeToFile(tag, Log.getStackTraceString(t));
	}

	public static void startTiming(String key)
	{
		synchronized (sTimings)
		{
			sTimings.put(key, Long.valueOf(System.currentTimeMillis()));
		}
	}

	/**
	 * Logs msg with the milliseconds since startTiming(key).
	 */
	public static void printCostTime(String tag, String msg, String key)
	{
		Long start;
		synchronized (sTimings)
		{
			// The entry is removed, so each startTiming pays for one report. A second call with
			// the same key logs nothing.
			start = sTimings.remove(key);
		}
		if (start != null)
		{
			// For a start at 1000 and now 1250, this logs "msg: 250ms".
			d(tag, msg + ": " + (System.currentTimeMillis() - start.longValue()) + "ms");
		}
	}

	public static File getLogFile()
	{
		return new File(FileUtils.createDir(FileUtils.getQQBrowserDir(), "log"), "log.txt");
	}

	private static void writeToFile(String tag, String msg)
	{
		if (!FeatureFlags.debugMode)
		{
			return;
		}
		// Locking on the class means two first calls cannot each start a writer thread.
		synchronized (LogUtils.class)
		{
			if (sWriter == null)
			{
				HandlerThread thread = new HandlerThread("LogWriter");
				thread.start();
				sWriter = new LogWriterHandler(thread.getLooper());
			}
		}
		sWriter.obtainMessage(0, tag + ": " + msg).sendToTarget();
	}
}
