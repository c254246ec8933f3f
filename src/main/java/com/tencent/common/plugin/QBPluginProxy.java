/*
 * Wraps an IQBPluginService, which bind either takes directly or requests by intent, and
 * onServiceBound registers one IQBPluginCallback stub with it. The stub fans each service event
 * out to listeners kept per package name. List events go to every listener; the other events go
 * only to those registered under the event's annotation or package name. Query methods reach the
 * service through service(), and several of them turn its booleans into 0/1 codes.
 */
package com.tencent.common.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A client's handle on the plugin service. Its int answers are 0 for yes (present, update needed,
 * list ready) and 1 for no; the service's events are handed on to the listeners added for each
 * plugin. Every call throws RemoteException while no service is bound.
 */
public class QBPluginProxy {
	/**
	 * Set by bind when a local service is given. The factory reads it to tell whether this proxy
	 * is already bound.
	 */
	IQBPluginService pluginService = null;
	Lock bindLock = new ReentrantLock();
	boolean isBinding = false;
	PluginBindListener bindListener = null;

	private final Context context;
	/**
	 * Listeners by plugin package name.
	 */
	private final HashMap listeners = new HashMap();

	/**
	 * Each handler takes a snapshot (of or all) under the proxy lock and calls the listeners
	 * outside it, so a listener may add or remove listeners during dispatch.
	 */
	private final IQBPluginCallback callback = new IQBPluginCallback.Stub() {
		public void onGetPluginListSucc(String info) {
			for (IPluginDownInstallCallback l : all()) {
				l.onGetPluginListSucc();
			}
		}

		public void onGetPluginListFailed(String info) {
			for (IPluginDownInstallCallback l : all()) {
				l.onGetPluginListFailed();
			}
		}

		// The annotation is used as the package-name key into listeners; an event for a name with
		// no listeners reaches nobody.
		public void onPluginDownloadCreated(String annotation, String url, int status) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginDownloadCreated(annotation, url, status);
			}
		}

		public void onPluginDownloadStarted(String annotation, String url, int downloaded, int progress, int status) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginDownloadStarted(annotation, url, downloaded, progress, status);
			}
		}

		public void onPluginDownloadProgress(String annotation, String url, int downloaded, int progress, int status) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginDownloadProgress(annotation, url, downloaded, progress, status);
			}
		}

		public void onPluginDownloadSuccessed(String annotation, String dir, String file, String url, int size, int taskId, int status) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginDownloadSuccessed(annotation, dir, file, url, size, taskId, status);
			}
		}

		public void onPluginDownloadFailed(String annotation, String url, int status, int errorCode) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginDownloadFailed(annotation, url, status, errorCode);
			}
		}

		public void onPluginInstallSuccessed(String annotation, int type) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginInstallSuccessed(annotation, type);
			}
		}

		public void onPluginInstallFailed(String annotation, int errorCode) {
			for (IPluginDownInstallCallback l : of(annotation)) {
				l.onPluginInstallFailed(annotation, errorCode);
			}
		}

		public void onPackageAdd(String packageName, int type) {
			for (IPluginDownInstallCallback l : of(packageName)) {
				l.onPackageAdd(packageName, type);
			}
		}

		public void onPackageRemove(String packageName, int type) {
			for (IPluginDownInstallCallback l : of(packageName)) {
				l.onPackageRemove(packageName, type);
			}
		}
	};

	QBPluginProxy(Context context, PluginBindListener listener) {
		this.context = context;
		this.bindListener = listener;
	}

	/**
	 * Uses the in-process service when given; otherwise binds the service by intent and hears of
	 * it through PluginServiceConnection. False when neither can be had.
	 */
	boolean bind(IQBPluginService localService) {
		// bindLock serialises binds. The local-service path leaves the lock before onServiceBound,
		// so the listener calls it triggers run unlocked.
		bindLock.lock();
		try {
			if (localService == null) {
				Intent intent = new Intent(IQBPluginService.DESCRIPTOR).setPackage(context.getPackageName());
				// The result is false when the request cannot be bound; the factory then drops
				// this proxy and fails the waiting callers.
				isBinding = context.bindService(intent, new PluginServiceConnection(this), Context.BIND_AUTO_CREATE);
				return isBinding;
			}
			pluginService = localService;
		} finally {
			bindLock.unlock();
		}
		try {
			onServiceBound();
			return true;
		} catch (RemoteException e) {
			pluginService = null;
			return false;
		}
	}

	void onServiceBound() throws RemoteException {
		// The callback is registered before the bind listener is told, so events caused by calls
		// from the woken clients already reach their listeners.
		service().setPluignCallback(callback);
		bindListener.onBindPluginSuccess(this);
	}

	private IQBPluginService service() throws RemoteException {
		// The field is read once into a local, so a concurrent reset to null cannot slip between
		// the check and the use.
		IQBPluginService service = pluginService;
		if (service == null) {
			throw new RemoteException("plugin service not bound");
		}
		return service;
	}

	private synchronized List<IPluginDownInstallCallback> of(String packageName) {
		// Copies are returned, so callers iterate outside the lock.
		List list = (List) listeners.get(packageName);
		return list == null ? new ArrayList<IPluginDownInstallCallback>() : new ArrayList<IPluginDownInstallCallback>(list);
	}

	private synchronized List<IPluginDownInstallCallback> all() {
		ArrayList<IPluginDownInstallCallback> list = new ArrayList<IPluginDownInstallCallback>();
		for (Object each : listeners.values()) {
			list.addAll((List) each);
		}
		return list;
	}

	public synchronized void addPluginListener(String packageName, IPluginDownInstallCallback listener) {
		List list = (List) listeners.get(packageName);
		if (list == null) {
			list = new ArrayList();
			listeners.put(packageName, list);
		}
		// A listener is held at most once per package name. The same listener registered under two
		// names gets each name's events, and it gets the list events twice, because all() gathers
		// every list.
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	public synchronized void removePluginListener(String packageName, IPluginDownInstallCallback listener) {
		List list = (List) listeners.get(packageName);
		if (list != null) {
			// An emptied list stays in the map; of then returns an empty copy.
			list.remove(listener);
		}
	}

	/**
	 * Installs on a worker thread; the result comes as onPluginInstallSuccessed or -Failed.
	 */
	public void installPlugin(String pluginName, String pluginPath, int installType) throws RemoteException {
		// Called only for its check, so an unbound proxy throws here on the caller's thread rather
		// than on the worker.
		service();
		new Thread(new InstallPluginTask(this, pluginName, pluginPath, installType), "installPlugin").start();
	}

	public String getPluginPath(String pluginName) throws RemoteException {
		return service().getPluginPath(pluginName);
	}

	public int getPluginSize(String pluginName) throws RemoteException {
		return service().getPluginSize(pluginName);
	}

	public int checkLocalPlugin(String pluginName, int type) throws RemoteException {
		// Example: the service reports the plugin present, giving 0; it reports it absent, giving
		// 1.
		return service().checkLocalPlugin(pluginName, type) ? 0 : 1;
	}

	/**
	 * The service's checkUpdate is true while an installed version is current, so 0 (update
	 * needed) means it answered false.
	 */
	public int checkNeedUpdate(String pluginName, int type) throws RemoteException {
		return service().checkUpdate(pluginName, type) ? 1 : 0;
	}

	public boolean tryRecoverPluginPlugin(String pluginName, int type) throws RemoteException {
		return service().recoverLoaclPlugin(pluginName, type);
	}

	public boolean stopDownloadPlugin(String pluginName, boolean removeTask) throws RemoteException {
		return service().stopDownloadPlugin(pluginName, removeTask);
	}

	public boolean supportHW(String pluginName) throws RemoteException {
		return service().supportHW(pluginName);
	}

	public int refreshPluignListIfNeeded(String pluginName) throws RemoteException {
		// 0 when the service returns true, 1 otherwise.
		return service().refreshPluignListIfNeededCallBack(pluginName) ? 0 : 1;
	}

	public boolean startDownloadPlugin(String pluginName, boolean isBussiness) throws RemoteException {
		return service().downloadPlugin(pluginName, isBussiness);
	}
}
