/*
 * Callbacks from LoginManager: ready after a successful response, finished after a failure.
 */
package com.zalrovia.openmaster.login;

public interface LoginListener {
	
	void onLoginReady();
	
	void onLoginFinished();
}
