/*
 * Defines the work item TaskQueue runs: execute on the worker thread, and onDiscard when
 * cancelled.
 */
package com.tencent.mtt.base.imagecache;

public interface QueuedTask 
{
	public void execute();
	public void onDiscard();
}
