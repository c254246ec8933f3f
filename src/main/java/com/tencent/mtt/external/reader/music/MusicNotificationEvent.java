/*
 * Playback commands callable over Binder: toggle, previous and next. Each can throw
 * RemoteException when the cross-process call fails.
 */
package com.tencent.mtt.external.reader.music;

import android.os.IInterface;
import android.os.RemoteException;

public interface MusicNotificationEvent extends IInterface
{

    public abstract void togglePlayback() throws RemoteException;

    public abstract void playPrevious() throws RemoteException;

    public abstract void playNext() throws RemoteException;
}
