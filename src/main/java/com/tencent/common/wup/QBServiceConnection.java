/*
 * Tracks the binding to the remote service for the shared service proxy. On connect it sets the
 * connected flag under the proxy's lock, wraps the binder as the service interface and prepares
 * it. It then sends the queued requests and any pending stat behavior, and calls the resume,
 * restore and completion steps in that order. On disconnect it clears the service and the flag.
 */
package com.tencent.common.wup;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

class QBServiceConnection implements ServiceConnection {
  final QBServiceProxy proxy;

  QBServiceConnection(QBServiceProxy paramQBServiceProxy) {
    this.proxy = paramQBServiceProxy;
  }

  @Override
  public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
    proxy.serviceLock.lock();
    proxy.isServiceConnected = true;
    proxy.serviceLock.unlock();
    proxy.qbService = IQBService.Stub.asInterface(paramIBinder);
    proxy.prepareService();
    // send the requests queued while the service was not bound
    ArrayList localArrayList = new ArrayList();
    // Sending from a copy avoids iterating the live queue, and the later removeAll drops only the
    // requests that were sent.
    localArrayList.addAll(proxy.pendingRequests);
    Iterator localIterator = localArrayList.iterator();
    while (localIterator.hasNext()) {
      WUPRequestBase localWUPRequestBase = (WUPRequestBase) localIterator.next();
      proxy.send(localWUPRequestBase);
    }
    proxy.pendingRequests.removeAll(localArrayList);
    if (!TextUtils.isEmpty(proxy.pendingStatBehavior)) {
      proxy.statBehavior(proxy.pendingStatBehavior);
      proxy.pendingStatBehavior = "";
    }
    proxy.resumePendingWork();
    proxy.restoreServiceState();
    proxy.completeConnect();
  }

  @Override
  public void onServiceDisconnected(ComponentName paramComponentName) {
    proxy.qbService = null;
    proxy.serviceLock.lock();
    proxy.isServiceConnected = false;
    proxy.serviceLock.unlock();
  }
}
