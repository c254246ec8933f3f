/*
 * Client-side Binder proxy that turns each IQBPluginService call into a blocking transaction on a
 * remote IBinder and decodes the reply. Each method takes two Parcels from the pool, writes the
 * interface token and then its arguments in a fixed order, sends them under a numeric transaction
 * code, and reads the reply. The reply is checked for a remote exception before any result is
 * read. The receiving stub must use the same codes and read the arguments in the same order. Both
 * parcels are recycled in a finally block, so they are returned to the pool on the exception path
 * as well.
 */
package com.tencent.common.plugin;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class QBPluginServiceProxy
        implements IQBPluginService {
    /**
     * Binder handle to the service. Every call goes through it, and asBinder hands it back so the
     * proxy can be written into other parcels.
     */
    private IBinder remote;

    QBPluginServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends pkgName and then flag under code 15. The service answers with an int that is turned
     * into the boolean. The other boolean-returning methods below follow the same steps and differ
     * only in their code and arguments.
     */
    public boolean checkLocalPlugin(String pkgName, int flag) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            _data.writeInt(flag);
            // Flag 0 makes this a two-way call, so the calling thread blocks until the service has
            // written its reply. The boolean that transact returns is ignored.
            this.remote.transact(15, _data, _reply, 0);
            // The reply starts with an exception header, so it must be read before the result. If
            // the service threw, the exception is rethrown here and the result int is never read.
            _reply.readException();
            // Any non-zero value counts as true. For example, a reply of 1 gives true and a reply
            // of 0 leaves _result false.
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            // Recycle order does not matter, but neither parcel may be touched after this point.
            // Doing it in finally also returns them when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public boolean checkUpdate(String pkgName, int flag) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            _data.writeInt(flag);
            this.remote.transact(16, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public boolean downloadPlugin(String pkgName, boolean resume) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            // A Parcel has no boolean writer here, so the flag travels as an int: true is sent as
            // 1 and false as 0.
            _data.writeInt(resume ? 1 : 0);
            this.remote.transact(5, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Code 11 sends no arguments. The reply is a typed list that createTypedArrayList rebuilds
     * element by element through QBPluginItemInfo.CREATOR. It returns null if the service wrote a
     * null list.
     */
    public List getAllPluginList() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            this.remote.transact(11, _data, _reply, 0);
            _reply.readException();
            // The return sits inside try, so the finally block still recycles both parcels before
            // the caller gets the list. The list elements are newly created objects, not views
            // into the parcel.
            List _result = _reply.createTypedArrayList(QBPluginItemInfo.CREATOR);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public QBPluginItemInfo getPluginInfo(String pkgName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            this.remote.transact(12, _data, _reply, 0);
            _reply.readException();
            // The service writes a presence int before the object. A non-zero value means a
            // QBPluginItemInfo follows and is read with CREATOR. A zero means no object was sent
            // and null is returned.
            QBPluginItemInfo localQBPluginItemInfo = _reply.readInt() != 0
                    ? (QBPluginItemInfo) QBPluginItemInfo.CREATOR.createFromParcel(_reply)
                    : null;
            return localQBPluginItemInfo;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Same list decoding as getAllPluginList, but the int pos is sent as the only argument under
     * code 9.
     */
    public List getPluginListByPos(int pos) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeInt(pos);
            this.remote.transact(9, _data, _reply, 0);
            _reply.readException();
            List _result = _reply.createTypedArrayList(QBPluginItemInfo.CREATOR);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Same as getPluginListByPos except that the int is a type and the code is 10.
     */
    public List getPluginListByType(int type) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeInt(type);
            this.remote.transact(10, _data, _reply, 0);
            _reply.readException();
            List _result = _reply.createTypedArrayList(QBPluginItemInfo.CREATOR);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public String getPluginPath(String pkgName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            this.remote.transact(13, _data, _reply, 0);
            _reply.readException();
            // readString returns null when the service wrote a null string, so callers can get
            // null back.
            String _result = _reply.readString();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public int getPluginSize(String pkgName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            this.remote.transact(14, _data, _reply, 0);
            _reply.readException();
            // The int is passed through as is, without the zero/non-zero boolean conversion used
            // elsewhere.
            int _result = _reply.readInt();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * The arguments are sent in the order pluginName, url, pluginType under code 7, and the stub
     * must read them in that order.
     */
    public boolean installPlugin(String pluginName, String url, int pluginType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pluginName);
            _data.writeString(url);
            _data.writeInt(pluginType);
            this.remote.transact(7, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends pluginName and then pluginType under code 19, with the usual int-to-boolean reply.
     */
    public boolean recoverLoaclPlugin(String pluginName, int pluginType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pluginName);
            _data.writeInt(pluginType);
            this.remote.transact(19, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends no arguments, only the token, under code 17.
     */
    public boolean refreshPluignListIfNeeded() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            this.remote.transact(17, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends compareVersion under code 18. A null string is written as a null string marker.
     */
    public boolean refreshPluignListIfNeededCallBack(String compareVersion) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(compareVersion);
            this.remote.transact(18, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends pkgName and then action under code 4.
     */
    public boolean runApk(String pkgName, String action) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            _data.writeString(action);
            this.remote.transact(4, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public boolean runPlugin(String pkgName, Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            // Nullable parcelable convention: a 1 followed by the bundle's contents, or a lone 0
            // for null. The stub must read this flag before it tries to read a Bundle.
            if (bundle != null) {
                _data.writeInt(1);
                bundle.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Four arguments are written in the order pkgName, widgetId, url, action under code 3.
     */
    public boolean runWidget(String pkgName, int widgetId, String url, String action) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            _data.writeInt(widgetId);
            _data.writeString(url);
            _data.writeString(action);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    public void setPluignCallback(IQBPluginCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            // The callback is sent as a binder object, so the service gets a handle through which
            // it can call back into this process. A null callback is written as a null binder.
            _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remote.transact(1, _data, _reply, 0);
            // Nothing follows the exception header for this void call, so the method only checks
            // for a remote error.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Like downloadPlugin, the boolean retry is sent as 1 or 0, this time under code 6.
     */
    public boolean stopDownloadPlugin(String pkgName, boolean retry) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            _data.writeInt(retry ? 1 : 0);
            this.remote.transact(6, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Sends only pkgName under code 8.
     */
    public boolean supportHW(String pkgName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result = false;
        try {
            _data.writeInterfaceToken("com.tencent.common.plugin.IQBPluginService");
            _data.writeString(pkgName);
            this.remote.transact(8, _data, _reply, 0);
            _reply.readException();
            int _result2 = _reply.readInt();
            if (_result2 != 0) {
                _result = true;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
