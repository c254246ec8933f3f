/*
 * A first-in, first-out queue of tasks drained by run on one thread. enqueue adds a task and wakes
 * the worker, and cancel removes one. The list's own monitor guards it and also serves for wait
 * and notify.
 */
package com.tencent.mtt.base.imagecache;

import java.util.LinkedList;

public class TaskQueue implements Runnable
{
	private LinkedList queue = null;
	private boolean running = false;
	
	public TaskQueue()
	{
		queue = new LinkedList();
	}
	
	public void enqueue(QueuedTask task)
	{
		if(task == null)
			return;
		synchronized (queue) {
			// contains compares with equals, so the same task already waiting is not added twice.
			if(!queue.contains(task))
			{
				queue.add(task);
				queue.notify();
			}		
		}
	}
	
	public void cancel(QueuedTask task)
	{
		if(task == null)
			return;
		
		synchronized (queue) {
			queue.remove(task);		
			// onDiscard is called even when the task had already run or was never queued.
			task.onDiscard();
		}
	}
	
	
	@Override
	public void run() 
	{
		running = true;
		
		while(running) 
		{
			QueuedTask task = null;
			synchronized (queue) 
			{
				// The size is rechecked after every wakeup, so spurious wakeups and swallowed
				// interrupts just wait again.
				while(queue.size() == 0 && running)
				{
					try {
						queue.wait();
					} 
					catch (InterruptedException e) 
					{
					}
				}
				
				task = (QueuedTask) queue.poll();
			}
			
			// The task runs outside the lock, so enqueue and cancel are not blocked while it
			// executes.
			if(task != null)
				task.execute();		
			
			Thread.yield();
		}		
	}

}
