/*
 * Implements Runnable so that TaskManager can execute it. mStatus moves through the STATUS_
 * constants, and each fireObserverEvent call turns the current value into one observer call.
 * cancel sets STATUS_CANCELED and fires in the same way. Here the request field is touched only by
 * getTaskUrl and setConnectionClose; the requester, response and timing fields are left to
 * subclasses.
 */
package com.tencent.common.task;

import com.tencent.common.http.MttRequestBase;
import com.tencent.common.http.MttResponse;
import com.tencent.common.http.Requester;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A unit of work run by TaskManager. Subclasses set mStatus and call fireObserverEvent, which tells
 * every observer the event that belongs to the status.
 */
public abstract class Task implements Runnable
{
	public static final int STATUS_CREATED = 0;
	public static final int STATUS_STARTED = 1;
	public static final int STATUS_PROGRESS = 2;
	public static final int STATUS_COMPLETED = 3;
	public static final int STATUS_FAILED = 5;
	/**
	 * No constant has the value 4. A status of 4, or any other unlisted value, reaches observers
	 * as onTaskExtEvent.
	 */
	public static final int STATUS_CANCELED = 6;

	protected MttRequestBase mMttRequest;
	protected Requester mRequester;
	protected MttResponse mMttResponse;
	/**
	 * Volatile because cancel may be called on a different thread from the one running the task.
	 */
	protected volatile boolean mCanceled = false;
	public volatile int mStatus = STATUS_CREATED;
	protected int mTaskType;
	protected int mWasteTime;
	protected Exception mFailedReason;

	/**
	 * Copy-on-write, so fireObserverEvent walks a snapshot and observers may add or remove
	 * themselves from inside a callback.
	 */
	private final CopyOnWriteArrayList<TaskObserver> mObservers = new CopyOnWriteArrayList<TaskObserver>();

	public void addObserver(TaskObserver observer)
	{
		// Null and an observer already added are ignored, so each observer hears each fired event
		// once.
		if (observer != null && !mObservers.contains(observer))
		{
			mObservers.add(observer);
		}
	}

	public void removeObserver(TaskObserver observer)
	{
		mObservers.remove(observer);
	}

	public String getTaskUrl()
	{
		return mMttRequest != null ? mMttRequest.getUrl() : null;
	}

	public void cancel()
	{
		// Flag first, then status, then the event: observers get onTaskFailed, and isCanceled is
		// already true when they are told.
		mCanceled = true;
		mStatus = STATUS_CANCELED;
		fireObserverEvent();
	}

	public boolean isCanceled()
	{
		return mCanceled;
	}

	public void setMttResponse(MttResponse response)
	{
		mMttResponse = response;
	}

	public MttResponse getMttResponse()
	{
		return mMttResponse;
	}

	/**
	 * Asks the server to close the connection after the response.
	 */
	public void setConnectionClose()
	{
		if (mMttRequest != null)
		{
			mMttRequest.addHeader("Connection", "close");
		}
	}

	public void setFailedReason(Exception reason)
	{
		mFailedReason = reason;
	}

	public Exception getFailedReason()
	{
		return mFailedReason;
	}

	public int getWasteTime()
	{
		return mWasteTime;
	}

	/**
	 * Completed goes to onTaskCompleted; failed and cancelled go to onTaskFailed.
	 */
	public void fireObserverEvent()
	{
		// Read once, so every observer in this round gets the same event even if mStatus changes
		// meanwhile.
		int status = mStatus;
		for (TaskObserver observer : mObservers)
		{
			switch (status)
			{
				case STATUS_CREATED:
					observer.onTaskCreated(this);
					break;
				case STATUS_STARTED:
					observer.onTaskStarted(this);
					break;
				case STATUS_PROGRESS:
					observer.onTaskProgress(this);
					break;
				case STATUS_COMPLETED:
					observer.onTaskCompleted(this);
					break;
				case STATUS_FAILED:
				case STATUS_CANCELED:
					observer.onTaskFailed(this);
					break;
				default:
					observer.onTaskExtEvent(this);
					break;
			}
		}
	}
}
