package com.tencent.common.plugin;

/**
 * Runs checkPlugin off the handler's looper, on the "checkPlugin" thread.
 */
class CheckPluginTask implements Runnable {
	final SessionHandler handler;
	final boolean forceCheck;

	CheckPluginTask(SessionHandler handler, boolean forceCheck) {
		this.handler = handler;
		this.forceCheck = forceCheck;
	}

	public void run() {
		this.handler.session.checkPlugin(this.forceCheck);
	}
}
