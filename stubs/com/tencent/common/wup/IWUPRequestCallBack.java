/*
 * Stand-in for the WUP service's callback interface (outside code: the browser core's WUP
 * service). Nothing in the app reaches it; the binder side is left out.
 */
package com.tencent.common.wup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IWUPRequestCallBack extends IInterface {
	String DESCRIPTOR = "com.tencent.common.wup.IWUPRequestCallBack";

	void onWUPTaskSuccess(WUPRequestBase request, WUPResponseBase response) throws RemoteException;

	void onWUPTaskFail(WUPRequestBase request) throws RemoteException;

	abstract class Stub extends Binder implements IWUPRequestCallBack {
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IWUPRequestCallBack asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IWUPRequestCallBack ? (IWUPRequestCallBack) local : new CallBackProxy(binder);
		}

		public IBinder asBinder() {
			return this;
		}
	}
}
