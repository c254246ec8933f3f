/*
 * Runs submitted work on one background thread shared by every instance and subclass, so jobs run
 * one at a time in submission order.
 */
package com.zalrovia.openmaster.module;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
	private static ExecutorService executor = Executors
			.newSingleThreadExecutor(new AsyncThreadFactory());

	public AsyncExecutor(Context mContext) {
	}

	public void execute(Runnable command) {
		if (executor != null && !executor.isShutdown()
				&& !executor.isTerminated()) {
			executor.submit(command);
		}
	}
}
