/*
 * Receiving side of the notification-event Binder interface. Subclasses implement the three
 * playback commands, and onTransact maps incoming transaction codes to them. The stub registers
 * itself under its descriptor, so asInterface returns the object directly within the same process
 * and a MusicNotificationEventProxy otherwise.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MusicNotificationEventStub extends Binder implements MusicNotificationEvent
{
    public MusicNotificationEventStub()
    {
        attachInterface(this, "com.tencent.mtt.external.reader.music.IMusicNotificationEvent");
    }

    /**
     * Returns null for a null binder. The instanceof check means a local interface of another type
     * under the same descriptor is wrapped in a proxy instead of being cast.
     */
    public static MusicNotificationEvent asInterface(IBinder ibinder)
    {
        if(ibinder == null)
        {
            return null;
        }
        
        IInterface iinterface = ibinder.queryLocalInterface("com.tencent.mtt.external.reader.music.IMusicNotificationEvent");
        if(iinterface != null && (iinterface instanceof MusicNotificationEvent))
            return (MusicNotificationEvent)iinterface;
        else
            return new MusicNotificationEventProxy(ibinder);
    }
    
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException
    {
        switch(i)
        {
        default:
            return super.onTransact(i, parcel, parcel1, j);

        // Replies with the descriptor string and no other data.
        case 1598968902: 
            parcel1.writeString("com.tencent.mtt.external.reader.music.IMusicNotificationEvent");
            return true;

        // Codes 1, 2 and 3 call playNext, playPrevious and togglePlayback. Each first checks the
        // caller's interface token, and the reply holds only the no-exception marker.
        case 1:
            parcel.enforceInterface("com.tencent.mtt.external.reader.music.IMusicNotificationEvent");
            playNext();
            parcel1.writeNoException();
            return true;

        case 2:
            parcel.enforceInterface("com.tencent.mtt.external.reader.music.IMusicNotificationEvent");
            playPrevious();
            parcel1.writeNoException();
            return true;

        case 3:
            parcel.enforceInterface("com.tencent.mtt.external.reader.music.IMusicNotificationEvent");
            togglePlayback();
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
