/*
 * Client-side proxy that sends onReceiveData over a remote IBinder as transaction 1. It writes the
 * same token and flag-prefixed PushResponse layout that Stub.onTransact reads, then reads the
 * returned response back into the caller's object.
 */
package com.tencent.common.push;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class PushResponseCallBackProxy implements IPushResponseCallBack
{
	private IBinder remote;

	PushResponseCallBackProxy(IBinder remote)
	{
		this.remote = remote;
	}

	public IBinder asBinder()
	{
		return this.remote;
	}

	public void onReceiveData(PushResponse response) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try
		{
			data.writeInterfaceToken("com.tencent.common.push.IPushResponseCallBack");
			if(response != null)
			{
				data.writeInt(1);
				response.writeToParcel(data, 0);
			}
			else
			{
				data.writeInt(0);
			}

			this.remote.transact(1, data, reply, 0);
			reply.readException();
			if(0 != reply.readInt())
			{
				response.readFromParcel(reply);
			}
		}
		finally
		{
			// Both parcels are recycled in finally, including when transact or readException
			// throws.
			reply.recycle();
			data.recycle();
		}

	}
}
