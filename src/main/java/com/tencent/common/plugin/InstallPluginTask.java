/*
 * Runnable that asks the plugin service held by a QBPluginProxy to install a named plugin from a
 * file path with an install type. It does nothing when the proxy has no service.
 */
package com.tencent.common.plugin;

import android.os.RemoteException;

class InstallPluginTask implements Runnable {
	final QBPluginProxy owner;
	final String pluginName;
	final String pluginPath;
	final int installType;

	InstallPluginTask(QBPluginProxy owner, String pluginName, String pluginPath, int installType) {
		this.owner = owner;
		this.pluginName = pluginName;
		this.pluginPath = pluginPath;
		this.installType = installType;
	}

	public void run() {
		if (this.owner.pluginService != null) {
			try {
				this.owner.pluginService.installPlugin(this.pluginName, this.pluginPath, this.installType);
			} catch (RemoteException e) {
				;
			}
		}

	}
}
