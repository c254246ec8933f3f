/*
 * Receiving side of the MusicCallback Binder interface: onTransact unpacks incoming transactions
 * into notifyBundle and notifyTrack calls on the subclass. As with the event stub, asInterface
 * returns the local object in-process and a MusicCallbackProxy for a remote binder.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MusicNotificationStub extends Binder implements MusicCallback
{
    public MusicNotificationStub()
    {
        attachInterface(this, "com.tencent.mtt.external.reader.music.IMusicNotification");
    }

    public static MusicCallback asInterface(IBinder ibinder)
    {
        if(ibinder == null)
        {
            return null;
        }
        
        IInterface iinterface = ibinder.queryLocalInterface("com.tencent.mtt.external.reader.music.IMusicNotification");
        if(iinterface != null && (iinterface instanceof MusicCallback))
            return (MusicCallback)iinterface;
        else
            return new MusicCallbackProxy(ibinder);
    }

    
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException
    {
        switch(i)
        {
        default:
            return super.onTransact(i, parcel, parcel1, j);

        // Answers with the descriptor string only.
        case 1598968902: 
            parcel1.writeString("com.tencent.mtt.external.reader.music.IMusicNotification");
            return true;

        case 1:
            parcel.enforceInterface("com.tencent.mtt.external.reader.music.IMusicNotification");
            Bundle bundle;
            // A leading int flags whether a Bundle follows. Zero delivers null; any other value
            // unparcels the Bundle.
            if(0 != parcel.readInt())
                bundle = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
            else
                bundle = null;
            notifyBundle(bundle);
            parcel1.writeNoException();
            return true;

        case 2:
            parcel.enforceInterface("com.tencent.mtt.external.reader.music.IMusicNotification");
            // The received binder is turned into a MusicNotificationEvent, local or proxied, so
            // the implementation gets an object it can send playback commands to.
            notifyTrack(MusicNotificationEventStub.asInterface(parcel.readStrongBinder()));
            parcel1.writeNoException();
            return true;
        }
    }
    
    @Override
    public IBinder asBinder()
    {
        return this;
    }

}
