package com.tencent.common.download;

import com.tencent.common.task.TaskObserver;

/**
 * Runs file downloads as DownloadTasks, each known by an id, and tells its observers of every
 * task's events.
 */
public interface IDownloadManager
{
	void addTaskObserver(TaskObserver observer);

	boolean hasInitCompleted();

	void init();

	/**
	 * @return the task id; a URL that is already being downloaded gets its task's id.
	 */
	int startDownload(DownloadInfo info);

	/**
	 * @return the id of the task for the URL, or -1.
	 */
	int getTaskID(String url);

	void deleteTask(int taskId, boolean deleteFiles);

	void cancelTaskNoRet(int taskId);
}
