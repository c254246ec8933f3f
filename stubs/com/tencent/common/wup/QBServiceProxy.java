/*
 * Stand-in for the client of the browser core's service (outside code, with IQBService). Nothing
 * in the app creates it: requests made before the service connects wait in pendingRequests and are
 * sent on connection (QBServiceConnection).
 */
package com.tencent.common.wup;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class QBServiceProxy {
	Lock serviceLock = new ReentrantLock();
	boolean isServiceConnected = false;
	IQBService qbService = null;
	ArrayList pendingRequests = new ArrayList();
	String pendingStatBehavior = "";

	void prepareService() {
	}

	void send(WUPRequestBase request) {
		if (qbService == null) {
			pendingRequests.add(request);
			return;
		}
		try {
			qbService.sendWUPRequest(request, new CallBackWrapper(this, null));
		} catch (RemoteException e) {
		}
	}

	void statBehavior(String behavior) {
		if (qbService == null) {
			pendingStatBehavior = behavior;
			return;
		}
		try {
			qbService.statBehavior(behavior);
		} catch (RemoteException e) {
		}
	}

	void resumePendingWork() {
	}

	void restoreServiceState() {
	}

	void completeConnect() {
	}
}
