/*
 * Binder interface with one call, onReceiveData, that carries a PushResponse across processes.
 * Stub.asInterface returns the local object when the binder lives in this process and otherwise
 * wraps it in PushResponseCallBackProxy. On the receiving side, Stub.onTransact unpacks
 * transaction 1 and calls onReceiveData on the implementing subclass.
 */
package com.tencent.common.push;

import android.os.IInterface;
import android.os.RemoteException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public interface IPushResponseCallBack extends IInterface
{
    void onReceiveData(PushResponse pushResponse) throws RemoteException;

	public static abstract class Stub extends Binder implements IPushResponseCallBack
	{
		public Stub()
		{
			this.attachInterface(this, "com.tencent.common.push.IPushResponseCallBack");
		}

		/**
		 * A null binder gives null. The local-interface lookup lets same-process callers call the
		 * object directly instead of marshalling parcels.
		 */
		public static com.tencent.common.push.IPushResponseCallBack asInterface(IBinder binder)
		{
			com.tencent.common.push.IPushResponseCallBack callBack;
			if(binder == null)
			{
				callBack = null;
			}
			else
			{
				IInterface localInterface = binder.queryLocalInterface("com.tencent.common.push.IPushResponseCallBack");
				if(localInterface != null && localInterface instanceof com.tencent.common.push.IPushResponseCallBack)
				{
					callBack = (com.tencent.common.push.IPushResponseCallBack) localInterface;
				}
				else
				{
					callBack = new PushResponseCallBackProxy(binder);
				}
			}

			return callBack;
		}

		public IBinder asBinder()
		{
			return this;
		}

		/**
		 * Transaction 1 layout: interface token, then an int flag (non-zero means a PushResponse
		 * follows), then the response. After the call, the response is written back behind the
		 * same flag, which the proxy reads to copy changes into the caller's object.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			boolean handled;
			switch(code)
			{
			case 1:
				data.enforceInterface("com.tencent.common.push.IPushResponseCallBack");
				PushResponse response;
				if(0 != data.readInt())
				{
					response = (PushResponse)PushResponse.CREATOR.createFromParcel(data);
				}
				else
				{
					response = null;
				}

				this.onReceiveData(response);
				reply.writeNoException();
				if(response != null)
				{
					reply.writeInt(1);
					response.writeToParcel(reply, 1);
				}
				else
				{
					reply.writeInt(0);
				}

				handled = true;
				break;
			// Replies to this code with the interface descriptor string.
			case 1598968902:
				reply.writeString("com.tencent.common.push.IPushResponseCallBack");
				handled = true;
				break;
			// Any other code goes to Binder's default handling, which reports it as not handled.
			default:
				handled = super.onTransact(code, data, reply, flags);
			}

			return handled;
		}
	}
}
