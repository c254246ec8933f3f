/*
 * Wakes one thread waiting on the shared lock array when the task runs.
 */
package com.tencent.mtt.browser.file.scan;

class NotifyTask implements Runnable {
	final FileInfoDatabase database;
	final byte[] lock;
	
	NotifyTask(FileInfoDatabase fi, byte[] b) {
		database = fi;
		lock = b;
	}
	
	@Override
	public void run() {
		// notify needs the monitor held, or it throws IllegalMonitorStateException.
		synchronized(lock) {
			lock.notify();
		}
	}
}
