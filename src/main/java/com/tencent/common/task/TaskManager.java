/*
 * Hands each added task to one shared executor, built when the class loads, whose three daemon
 * threads take tasks from its queue.
 */
package com.tencent.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a small pool of background threads.
 */
public class TaskManager
{
	private static final TaskManager sInstance = new TaskManager();

	private final ExecutorService mExecutor;

	private TaskManager()
	{
		// At most three tasks run at once; the rest wait in the executor's unbounded queue.
		mExecutor = Executors.newFixedThreadPool(3, new ThreadFactory()
		{
			private final AtomicInteger mCount = new AtomicInteger();

			@Override
			public Thread newThread(Runnable r)
			{
				// Threads are named TaskManager-1, -2 and -3 in the order they are made. Daemon
				// threads do not keep the JVM alive.
				Thread t = new Thread(r, "TaskManager-" + mCount.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
	}

	public static TaskManager getInstance()
	{
		return sInstance;
	}

	public void addTask(Task task)
	{
		// A null task is ignored.
		if (task != null)
		{
			mExecutor.execute(task);
		}
	}
}
