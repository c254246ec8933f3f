/*
 * Kills the app's own process when run, which the exit menu action schedules 100 ms after the
 * click.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

class KillProcessTask implements Runnable {
	final FileMenuController outer;

	KillProcessTask(FileMenuController outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
