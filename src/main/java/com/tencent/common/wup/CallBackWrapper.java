/*
 * Binder stub that forwards each incoming success or fail callback to the wrapped callback, so
 * that callback can be passed wherever a binder object is required.
 */
package com.tencent.common.wup;

import android.os.RemoteException;

class CallBackWrapper extends IWUPRequestCallBack.Stub {
  final QBServiceProxy proxy;
  private IWUPRequestCallBack callback = null;

  public CallBackWrapper(QBServiceProxy paramQBServiceProxy, IWUPRequestCallBack paramIWUPRequestCallBack) {
    this.proxy = paramQBServiceProxy;
    this.callback = paramIWUPRequestCallBack;
  }

  @Override
  public void onWUPTaskFail(WUPRequestBase paramWUPRequestBase)
      throws RemoteException {
    // A null callback makes each notification a no-op rather than an error.
    if (this.callback != null) {
      this.callback.onWUPTaskFail(paramWUPRequestBase);
    }
  }

  @Override
  public void onWUPTaskSuccess(WUPRequestBase paramWUPRequestBase, WUPResponseBase paramWUPResponseBase)
      throws RemoteException {
    if (this.callback != null) {
      this.callback.onWUPTaskSuccess(paramWUPRequestBase, paramWUPResponseBase);
    }
  }
}
