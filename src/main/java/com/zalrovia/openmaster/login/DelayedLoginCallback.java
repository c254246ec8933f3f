/*
 * Posted after a login response is handled; tells the manager's listener, if one is set, that
 * login is ready.
 */
package com.zalrovia.openmaster.login;

class DelayedLoginCallback implements Runnable {
	
	final LoginManager manager;
	
	DelayedLoginCallback(LoginManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void run() {
		if (manager.listener != null) {
			manager.listener.onLoginReady();
		}
	}
}
