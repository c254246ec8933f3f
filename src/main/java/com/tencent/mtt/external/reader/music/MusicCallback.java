/*
 * Contract for a binder callback that receives music data either as a Bundle or as a track event;
 * both calls may throw RemoteException.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface MusicCallback
        extends IInterface {
    public abstract void notifyBundle(Bundle paramBundle)
            throws RemoteException;

    public abstract void notifyTrack(MusicNotificationEvent paramMusicNotificationEvent)
            throws RemoteException;
}
