package com.tencent.common.task;

/**
 * Hears a Task's events; Task.fireObserverEvent picks the call from the task's status.
 */
public interface TaskObserver
{
	void onTaskCreated(Task task);

	void onTaskStarted(Task task);

	void onTaskCompleted(Task task);

	void onTaskFailed(Task task);

	void onTaskProgress(Task task);

	void onTaskExtEvent(Task task);
}
