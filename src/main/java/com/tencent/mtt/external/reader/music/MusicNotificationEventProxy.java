/*
 * Turns each of the three playback commands into one blocking binder transaction that carries only
 * the interface token. The transaction code alone picks the action.
 */
package com.tencent.mtt.external.reader.music;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a MusicNotificationEventStub in another process. The descriptor and transaction codes are
 * the ones MusicNotificationEventStub.onTransact reads (1 next, 2 previous, 3 toggle).
 */
class MusicNotificationEventProxy implements MusicNotificationEvent
{
    /**
     * Must equal the descriptor the receiving side reads, or the calls will not match up.
     */
    private static final String DESCRIPTOR = "com.tencent.mtt.external.reader.music.IMusicNotificationEvent";
    private final IBinder remote;

    MusicNotificationEventProxy(IBinder remote)
    {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    @Override
    public void playNext() throws RemoteException
    {
        call(1);
    }

    @Override
    public void playPrevious() throws RemoteException
    {
        call(2);
    }

    @Override
    public void togglePlayback() throws RemoteException
    {
        call(3);
    }

    /**
     * Waits for the reply, and readException rethrows a failure the remote side recorded there. In
     * finally, both parcels go back to the pool even when the call throws.
     */
    private void call(int code) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            reply.readException();
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
    }
}
