/*
 * Binder interface through which the plugin service reports events to a client, possibly in
 * another process. Stub is the receiving side: onTransact checks the interface token, reads the
 * arguments for the transaction code and calls the matching method. Proxy is the sending side and
 * writes the same arguments, in the same order, into a parcel. Every call is a two-way
 * transaction, so the sender waits until the receiver's method returns.
 */
package com.tencent.common.plugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The plugin service's events to a client: the plugin list, each download step, installs and
 * package changes. Transaction codes 1 to 11 follow the order of the methods.
 */
public interface IQBPluginCallback extends IInterface {
	/**
	 * Both sides write and check this token; a mismatch makes enforceInterface throw.
	 */
	public static final String DESCRIPTOR = "com.tencent.common.plugin.IQBPluginCallback";

	void onGetPluginListSucc(String info) throws RemoteException;

	void onGetPluginListFailed(String info) throws RemoteException;

	void onPluginDownloadCreated(String annotation, String url, int status) throws RemoteException;

	void onPluginDownloadStarted(String annotation, String url, int downloaded, int progress, int status) throws RemoteException;

	void onPluginDownloadProgress(String annotation, String url, int downloaded, int progress, int status) throws RemoteException;

	void onPluginDownloadSuccessed(String annotation, String dir, String file, String url, int size, int taskId, int status) throws RemoteException;

	void onPluginDownloadFailed(String annotation, String url, int status, int errorCode) throws RemoteException;

	void onPluginInstallSuccessed(String annotation, int type) throws RemoteException;

	void onPluginInstallFailed(String annotation, int errorCode) throws RemoteException;

	void onPackageAdd(String packageName, int type) throws RemoteException;

	void onPackageRemove(String packageName, int type) throws RemoteException;

	public static abstract class Stub extends Binder implements IQBPluginCallback {
		public Stub() {
			// Registers this object under the descriptor so that queryLocalInterface finds it in
			// its own process.
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the local Stub itself when the binder lives in this process, so calls skip
		 * parceling; otherwise it wraps the binder in a Proxy. A null binder gives null.
		 */
		public static IQBPluginCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IQBPluginCallback) {
				return (IQBPluginCallback) local;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// The system's interface query is answered with the descriptor before any token check.
			if (code == INTERFACE_TRANSACTION) {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			// Codes outside 1 to 11 go to Binder's default handling.
			if (code < 1 || code > 11) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(DESCRIPTOR);
			switch (code) {
			case 1:
				onGetPluginListSucc(data.readString());
				break;
			case 2:
				onGetPluginListFailed(data.readString());
				break;
			case 3:
				onPluginDownloadCreated(data.readString(), data.readString(), data.readInt());
				break;
			case 4:
				onPluginDownloadStarted(data.readString(), data.readString(), data.readInt(), data.readInt(), data.readInt());
				break;
			case 5:
				onPluginDownloadProgress(data.readString(), data.readString(), data.readInt(), data.readInt(), data.readInt());
				break;
			case 6:
				// The read order must match Proxy.onPluginDownloadSuccessed: four strings, then
				// size, task id and status as ints.
				onPluginDownloadSuccessed(data.readString(), data.readString(), data.readString(), data.readString(),
						data.readInt(), data.readInt(), data.readInt());
				break;
			case 7:
				onPluginDownloadFailed(data.readString(), data.readString(), data.readInt(), data.readInt());
				break;
			case 8:
				onPluginInstallSuccessed(data.readString(), data.readInt());
				break;
			case 9:
				onPluginInstallFailed(data.readString(), data.readInt());
				break;
			case 10:
				onPackageAdd(data.readString(), data.readInt());
				break;
			// Only code 11 reaches this branch, since the range check above rules out the rest.
			default:
				onPackageRemove(data.readString(), data.readInt());
				break;
			}
			// Tells the caller that no exception happened; Proxy's readException checks this
			// marker.
			reply.writeNoException();
			return true;
		}

		/**
		 * Client side in another process: each call writes its arguments in the order onTransact
		 * reads them.
		 */
		private static class Proxy implements IQBPluginCallback {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			/**
			 * Writes each argument by its runtime type: an Integer as an int, and anything else
			 * cast to String. A null String argument is therefore written as a null string and
			 * read back as null.
			 */
			private void call(int code, Object... args) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					for (Object arg : args) {
						if (arg instanceof Integer) {
							data.writeInt((Integer) arg);
						} else {
							data.writeString((String) arg);
						}
					}
					// Flags 0 makes the call synchronous: it blocks until the receiving onTransact
					// returns.
					remote.transact(code, data, reply, 0);
					// Rethrows an exception that the receiver wrote into the reply.
					reply.readException();
				} finally {
					// Both parcels go back to the pool whether or not the call threw.
					reply.recycle();
					data.recycle();
				}
			}

			public void onGetPluginListSucc(String info) throws RemoteException {
				call(1, info);
			}

			public void onGetPluginListFailed(String info) throws RemoteException {
				call(2, info);
			}

			public void onPluginDownloadCreated(String annotation, String url, int status) throws RemoteException {
				call(3, annotation, url, status);
			}

			public void onPluginDownloadStarted(String annotation, String url, int downloaded, int progress, int status) throws RemoteException {
				call(4, annotation, url, downloaded, progress, status);
			}

			public void onPluginDownloadProgress(String annotation, String url, int downloaded, int progress, int status) throws RemoteException {
				call(5, annotation, url, downloaded, progress, status);
			}

			public void onPluginDownloadSuccessed(String annotation, String dir, String file, String url, int size, int taskId, int status) throws RemoteException {
				call(6, annotation, dir, file, url, size, taskId, status);
			}

			public void onPluginDownloadFailed(String annotation, String url, int status, int errorCode) throws RemoteException {
				call(7, annotation, url, status, errorCode);
			}

			public void onPluginInstallSuccessed(String annotation, int type) throws RemoteException {
				call(8, annotation, type);
			}

			public void onPluginInstallFailed(String annotation, int errorCode) throws RemoteException {
				call(9, annotation, errorCode);
			}

			public void onPackageAdd(String packageName, int type) throws RemoteException {
				call(10, packageName, type);
			}

			public void onPackageRemove(String packageName, int type) throws RemoteException {
				call(11, packageName, type);
			}
		}
	}
}
