package com.tencent.common.push;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback delivering a PushResponse; obtain one via the Stub's asInterface.
 */
public interface IPushResponseCallBack extends IInterface
{
    void onReceiveData(PushResponse pushResponse) throws RemoteException;
}
