package com.tencent.common.download;

import android.content.Context;

import com.tencent.common.task.TaskManager;
import com.tencent.common.task.TaskObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one download manager: keeps the tasks by id (in memory, for the process's life) and
 * runs each on the TaskManager; every observer added hears every task's events.
 */
public class TESDownloadManager implements IDownloadManager
{
	private static TESDownloadManager sInstance;

	private final List<TaskObserver> mObservers = new ArrayList<TaskObserver>();
	private final Map<Integer, DownloadTask> mTasks = new LinkedHashMap<Integer, DownloadTask>();
	private int mNextTaskId = 1;
	private boolean mInitCompleted = false;

	/**
	 * The context is not needed: files go where each DownloadInfo says.
	 */
	public static synchronized IDownloadManager getInstance(Context context)
	{
		if (sInstance == null)
		{
			sInstance = new TESDownloadManager();
		}
		return sInstance;
	}

	@Override
	public synchronized void addTaskObserver(TaskObserver observer)
	{
		if (!mObservers.contains(observer))
		{
			mObservers.add(observer);
		}
	}

	@Override
	public synchronized boolean hasInitCompleted()
	{
		return mInitCompleted;
	}

	@Override
	public synchronized void init()
	{
		mInitCompleted = true;
	}

	@Override
	public int startDownload(DownloadInfo info)
	{
		DownloadTask task;
		synchronized (this)
		{
			int existing = getTaskID(info.url);
			if (existing != -1)
			{
				if (mTasks.get(existing).isRunning())
				{
					return existing;
				}
				mTasks.remove(existing);
			}
			task = new DownloadTask(mNextTaskId++, info);
			for (TaskObserver observer : mObservers)
			{
				task.addObserver(observer);
			}
			mTasks.put(task.getTaskId(), task);
		}
		// The new task's status is STATUS_CREATED, so this is onTaskCreated.
		task.fireObserverEvent();
		TaskManager.getInstance().addTask(task);
		return task.getTaskId();
	}

	@Override
	public synchronized int getTaskID(String url)
	{
		for (DownloadTask task : mTasks.values())
		{
			if (task.getTaskUrl() != null && task.getTaskUrl().equals(url))
			{
				return task.getTaskId();
			}
		}
		return -1;
	}

	@Override
	public void deleteTask(int taskId, boolean deleteFiles)
	{
		DownloadTask task;
		synchronized (this)
		{
			task = mTasks.remove(taskId);
		}
		if (task != null)
		{
			if (task.isRunning())
			{
				task.cancel();
			}
			if (deleteFiles)
			{
				task.deleteFiles();
			}
		}
	}

	@Override
	public void cancelTaskNoRet(int taskId)
	{
		DownloadTask task;
		synchronized (this)
		{
			task = mTasks.get(taskId);
		}
		if (task != null)
		{
			task.cancel();
		}
	}
}
