/*
 * Turns Android service binding events into QBPluginProxy state. On connect it stores the
 * IQBPluginService interface and calls onServiceBound. On disconnect it clears the service and
 * tells the bind listener. Both paths clear isBinding under bindLock.
 */
package com.tencent.common.plugin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

class PluginServiceConnection implements ServiceConnection {
	final QBPluginProxy proxy;

	PluginServiceConnection(QBPluginProxy proxy) {
		this.proxy = proxy;
	}

	public void onServiceConnected(ComponentName name, IBinder binder) {
		this.proxy.pluginService = IQBPluginService.Stub.asInterface(binder);

		try {
			this.proxy.onServiceBound();
		} catch (RemoteException e) {
			;
		}

		// isBinding is reset after onServiceBound whether or not that call threw a
		// RemoteException.
		this.proxy.bindLock.lock();
		this.proxy.isBinding = false;
		this.proxy.bindLock.unlock();
	}

	public void onServiceDisconnected(ComponentName name) {
		this.proxy.pluginService = null;
		this.proxy.bindListener.onPluignServiceDisconnected();
		this.proxy.bindLock.lock();
		this.proxy.isBinding = false;
		this.proxy.bindLock.unlock();
	}
}
