/*
 * Binder interface for the plugin service's requests, with Stub as the service side. onTransact
 * checks the interface token, decodes the arguments for codes 1 to 19 and writes the result. Most
 * calls answer a boolean as an int, while the list, info, path and size calls write their own
 * reply layout, and the callback call writes nothing after the exception marker.
 */
package com.tencent.common.plugin;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The plugin service: list, download, install and locate plugins. Transaction codes 1 to 19 follow
 * QBPluginServiceProxy, which is the remote side of this interface.
 */
public interface IQBPluginService extends IInterface {
	public static final String DESCRIPTOR = "com.tencent.common.plugin.IQBPluginService";

	void setPluignCallback(IQBPluginCallback callback) throws RemoteException;

	boolean runPlugin(String pkgName, Bundle bundle) throws RemoteException;

	boolean runWidget(String pkgName, int widgetId, String url, String action) throws RemoteException;

	boolean runApk(String pkgName, String action) throws RemoteException;

	boolean downloadPlugin(String pkgName, boolean resume) throws RemoteException;

	boolean stopDownloadPlugin(String pkgName, boolean retry) throws RemoteException;

	boolean installPlugin(String pluginName, String url, int pluginType) throws RemoteException;

	boolean supportHW(String pkgName) throws RemoteException;

	List getPluginListByPos(int pos) throws RemoteException;

	List getPluginListByType(int type) throws RemoteException;

	List getAllPluginList() throws RemoteException;

	QBPluginItemInfo getPluginInfo(String pkgName) throws RemoteException;

	String getPluginPath(String pkgName) throws RemoteException;

	int getPluginSize(String pkgName) throws RemoteException;

	boolean checkLocalPlugin(String pkgName, int flag) throws RemoteException;

	boolean checkUpdate(String pkgName, int flag) throws RemoteException;

	boolean refreshPluignListIfNeeded() throws RemoteException;

	boolean refreshPluignListIfNeededCallBack(String compareVersion) throws RemoteException;

	boolean recoverLoaclPlugin(String pluginName, int pluginType) throws RemoteException;

	/**
	 * The service side: unpacks each call in the layout QBPluginServiceProxy writes.
	 */
	public static abstract class Stub extends Binder implements IQBPluginService {
		/**
		 * Lets queryLocalInterface return this object to callers in the same process.
		 */
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * The local object when the binder lives in this process, otherwise a proxy.
		 */
		public static IQBPluginService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IQBPluginService) {
				return (IQBPluginService) local;
			}
			return new QBPluginServiceProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code == INTERFACE_TRANSACTION) {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			// Codes outside 1 to 19 go to Binder's default handling.
			if (code < 1 || code > 19) {
				return super.onTransact(code, data, reply, flags);
			}
			// Throws SecurityException when the caller's token is not this descriptor.
			data.enforceInterface(DESCRIPTOR);
			boolean result;
			switch (code) {
			case 1:
				// The callback binder becomes a local IQBPluginCallback or a proxy to the client's
				// process.
				setPluignCallback(IQBPluginCallback.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case 2: {
				String pkg = data.readString();
				// An int flag comes before the bundle: 0 means null, and any other value means a
				// bundle follows.
				Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
				result = runPlugin(pkg, bundle);
				break;
			}
			case 3:
				result = runWidget(data.readString(), data.readInt(), data.readString(), data.readString());
				break;
			case 4:
				result = runApk(data.readString(), data.readString());
				break;
			case 5:
				// Booleans travel as ints, and any non-zero value counts as true.
				result = downloadPlugin(data.readString(), data.readInt() != 0);
				break;
			case 6:
				result = stopDownloadPlugin(data.readString(), data.readInt() != 0);
				break;
			case 7:
				result = installPlugin(data.readString(), data.readString(), data.readInt());
				break;
			case 8:
				result = supportHW(data.readString());
				break;
			case 9:
			case 10:
			case 11: {
				// Codes 9 and 10 read an int argument and code 11 reads none; all three reply with
				// a typed list.
				List list = code == 9 ? getPluginListByPos(data.readInt())
						: code == 10 ? getPluginListByType(data.readInt()) : getAllPluginList();
				reply.writeNoException();
				// The list's elements are written with their own writeToParcel; a null list is
				// written as -1.
				reply.writeTypedList(list);
				return true;
			}
			case 12: {
				QBPluginItemInfo info = getPluginInfo(data.readString());
				reply.writeNoException();
				// A 1 or a 0 tells the reader whether an item follows, so a null result crosses as
				// null.
				if (info != null) {
					reply.writeInt(1);
					info.writeToParcel(reply, 0);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case 13: {
				String path = getPluginPath(data.readString());
				reply.writeNoException();
				reply.writeString(path);
				return true;
			}
			case 14: {
				int size = getPluginSize(data.readString());
				reply.writeNoException();
				reply.writeInt(size);
				return true;
			}
			case 15:
				result = checkLocalPlugin(data.readString(), data.readInt());
				break;
			case 16:
				result = checkUpdate(data.readString(), data.readInt());
				break;
			case 17:
				result = refreshPluignListIfNeeded();
				break;
			case 18:
				result = refreshPluignListIfNeededCallBack(data.readString());
				break;
			// Only code 19 reaches this branch after the range check.
			default:
				result = recoverLoaclPlugin(data.readString(), data.readInt());
				break;
			}
			// Shared tail for the boolean calls: the no-exception marker, then 1 for true or 0 for
			// false.
			reply.writeNoException();
			reply.writeInt(result ? 1 : 0);
			return true;
		}
	}
}
