/*
 * Binder client proxy for the callback interface: each callback packs its arguments into a Parcel,
 * sends them over the remote binder, then reads back any updated argument state. Each argument is
 * written as a presence flag (1 or 0) followed by its parcel data. The reply mirrors that layout
 * after the exception header.
 */
package com.tencent.common.wup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class CallBackProxy implements IWUPRequestCallBack {
  private IBinder remote;

  CallBackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }

  @Override
  public void onWUPTaskFail(WUPRequestBase req) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      // The interface token lets the receiving stub check the caller's descriptor before it reads
      // any arguments.
      data.writeInterfaceToken("com.tencent.common.wup.IWUPRequestCallBack");
      if (req != null) {
        data.writeInt(1);
        req.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // Code 2 selects the fail callback and code 1 the success one. Flags 0 make the call
      // synchronous, so the reply is filled before transact returns.
      remote.transact(2, data, reply, 0);
      // Rethrows any exception the remote side wrote, before the result flags are read.
      reply.readException();
      if (0 != reply.readInt()) {
        req.readFromParcel(reply);
      }
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void onWUPTaskSuccess(WUPRequestBase req, WUPResponseBase rsp) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.tencent.common.wup.IWUPRequestCallBack");
      if (req != null) {
        data.writeInt(1);
        req.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      if (rsp != null) {
        data.writeInt(1);
        rsp.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      if (0 != reply.readInt()) {
        req.readFromParcel(reply);
      }
      if (0 != reply.readInt()) {
        rsp.readFromParcel(reply);
      }
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
