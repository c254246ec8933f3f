/*
 * Main-thread step of a display task: shows the bitmap unless it was recycled meanwhile.
 */
package com.tencent.mtt.base.utils.thumbnail;

class DisplayRunnable implements Runnable {
	final ImageDisplayTask task;
	
	DisplayRunnable(ImageDisplayTask task) {
		this.task = task;
	}
	
	public void run() {
		if (!task.bitmap.isRecycled()) {
			task.show(task.view, task.bitmap);	
		}
	}
}
