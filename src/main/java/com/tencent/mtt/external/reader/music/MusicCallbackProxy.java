/*
 * Writes each call into a Parcel and sends it to the remote binder, notifyBundle as transaction 1
 * and notifyTrack as transaction 2. It then rethrows any exception the other side wrote into the
 * reply.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a MusicNotificationStub in another process. The descriptor and transaction codes are the
 * ones MusicNotificationStub.onTransact reads.
 */
class MusicCallbackProxy implements MusicCallback
{
    private static final String DESCRIPTOR = "com.tencent.mtt.external.reader.music.IMusicNotification";
    private final IBinder remote;

    MusicCallbackProxy(IBinder remote)
    {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    @Override
    public void notifyBundle(Bundle bundle) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken(DESCRIPTOR);
            // A leading 1 or 0 tells the reader whether a Bundle follows, so a null bundle can
            // still be sent.
            if (bundle != null)
            {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            }
            else
            {
                data.writeInt(0);
            }
            // Flags 0 makes this a blocking call, so the reply is filled in before readException
            // reads it.
            remote.transact(1, data, reply, 0);
            reply.readException();
        }
        finally
        {
            // Both parcels come from a shared pool and go back to it here, even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void notifyTrack(MusicNotificationEvent event) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken(DESCRIPTOR);
            // Passes the event's binder so the other process can call back through it; a null
            // event is sent as a null binder.
            data.writeStrongBinder(event != null ? event.asBinder() : null);
            remote.transact(2, data, reply, 0);
            reply.readException();
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
    }
}
