/*
 * Stand-in for the browser core's service interface (outside code). Nothing in the app binds it;
 * it only takes WUP requests here.
 */
package com.tencent.common.wup;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IQBService extends IInterface {
	void sendWUPRequest(WUPRequestBase request, IWUPRequestCallBack callback) throws RemoteException;

	void statBehavior(String behavior) throws RemoteException;

	abstract class Stub {
		/**
		 * Only an in-process service is understood; a remote binder gives null.
		 */
		public static IQBService asInterface(IBinder binder) {
			IInterface local = binder == null ? null : binder.queryLocalInterface("com.tencent.common.wup.IQBService");
			return local instanceof IQBService ? (IQBService) local : null;
		}
	}
}
