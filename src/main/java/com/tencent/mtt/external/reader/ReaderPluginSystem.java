/*
 * Runs reader plugin preparation for the whole process. A single instance is bound to the
 * in-process plugin service when it is created, and it keeps the registered preparers and, for
 * each plugin id, one zip session listener. prepare starts the plugin's session with that
 * listener. The session's events and the plugin service's download callbacks go to the preparers
 * whose id matches, looked up at the time of each event. Plugin ids run from 3 to 12: getPluginId
 * maps a file extension to one, and idOf maps a package name back.
 */
package com.tencent.mtt.external.reader;

import android.content.Context;

import com.tencent.common.plugin.IPluginDownInstallCallback;
import com.tencent.common.plugin.IQBZipPluginSessionListener;
import com.tencent.common.plugin.QBPluginFactory;
import com.tencent.common.plugin.QBPluginProxy;
import com.tencent.common.plugin.QBZipPluginSession;
import com.tencent.common.plugin.QBZipPluginSessionManager;
import com.tencent.mtt.browser.plugin.PluginService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reader plugins: prepares each through its zip plugin session (on the in-process plugin
 * service) and hands the session's and the download's events to the preparers of that plugin.
 */
public class ReaderPluginSystem implements QBPluginFactory.IBindPluginCallback, IPluginDownInstallCallback {
	private static ReaderPluginSystem sInstance = null;

	private final Context context;
	/**
	 * Session and download callbacks read this list while preparers add or remove themselves, and
	 * the copy-on-write list lets of() iterate it without a lock.
	 */
	private final List listeners = new CopyOnWriteArrayList();
	/**
	 * Maps a plugin id to its session listener. Entries are never removed, so every later prepare
	 * of the same id reuses the listener, which finds its preparers at each event.
	 */
	private final HashMap sessionListeners = new HashMap();

	private ReaderPluginSystem(Context context) {
		this.context = context;
		// The service gets the context and becomes the factory's local service before the bind.
		// The bind's result arrives in onBindPluginSuccess.
		PluginService service = PluginService.getInstance();
		service.setContext(context);
		QBPluginFactory.getInstance(context).setLocalPluginServiceImpl(service);
		QBPluginFactory.getInstance(context).bindPluginService(this);
	}

	public static synchronized ReaderPluginSystem getInstance(Context context) {
		if (sInstance == null) {
			// Keeps the application context, whichever context the first caller passes.
			sInstance = new ReaderPluginSystem(context.getApplicationContext());
		}
		return sInstance;
	}

	/**
	 * The plugin type that reads files of this extension, or 0 when none does.
	 */
	public static int getPluginId(String ext) {
		// The id is the index plus 3: pdf gives 3, doc gives 9 and chm gives 12. The length check
		// skips the empty entry, so index 7 (id 10) is never returned. A null or unlisted
		// extension gives 0.
		String[] exts = { "pdf", "ppt", "docx", "pptx", "xlsx", "xls", "doc", "", "epub", "chm" };
		for (int i = 0; i < exts.length; i++) {
			if (exts[i].length() > 0 && exts[i].equalsIgnoreCase(ext)) {
				return i + 3;
			}
		}
		return 0;
	}

	public void addListener(ReaderPluginPreparer preparer) {
		if (!listeners.contains(preparer)) {
			listeners.add(preparer);
		}
	}

	public void removeListener(ReaderPluginPreparer preparer) {
		listeners.remove(preparer);
	}

	private List<ReaderPluginPreparer> of(int pluginId) {
		// Copies the matching preparers, so a preparer that removes itself while an event is
		// handed out does not disturb the loop.
		ArrayList<ReaderPluginPreparer> list = new ArrayList<ReaderPluginPreparer>();
		for (Object each : listeners) {
			if (((ReaderPluginPreparer) each).pluginId == pluginId) {
				list.add((ReaderPluginPreparer) each);
			}
		}
		return list;
	}

	private int idOf(String packageName) {
		// Searches the session manager's names for ids 3 to 12 and returns 0 when none matches. A
		// preparer registers only with an id above zero, so of(0) is empty and the event is
		// dropped.
		for (int id = 3; id <= 12; id++) {
			if (QBZipPluginSessionManager.getInstance(context).getPluginName(id).equals(packageName)) {
				return id;
			}
		}
		return 0;
	}

	private QBZipPluginSession session(int pluginId) {
		return QBZipPluginSessionManager.getInstance(context).getPluginSession(pluginId, new QBZipPluginSession.ILoadLibsCallback() {
			/**
			 * A reader plugin is ready when its folder holds its jar or libraries; the reader
			 * loads them when it opens a file.
			 */
			public int load(boolean loadSoftware, boolean loadHardware, String pluginPath, int pluginType, QBZipPluginSession session) {
				// A null, empty or unreadable path gives no files, and so the default result.
				File[] files = pluginPath == null || pluginPath.length() == 0 ? null : new File(pluginPath).listFiles();
				if (files != null) {
					for (File file : files) {
						if (file.getName().endsWith(".jar") || file.getName().endsWith(".so")) {
							return QBZipPluginSession.SO_LOAD_TYPE_SW_SUCCESSED;
						}
					}
				}
				return QBZipPluginSession.SO_LOAD_TYPE_DEFAULT;
			}
		});
	}

	/**
	 * One session listener per plugin, so a second prepare while one runs joins it.
	 */
	public void prepare(int pluginId) {
		IQBZipPluginSessionListener listener;
		// Only the map lookup and insert are locked; the session call runs outside the lock.
		synchronized (sessionListeners) {
			listener = (IQBZipPluginSessionListener) sessionListeners.get(pluginId);
			if (listener == null) {
				listener = createSessionListener(pluginId);
				sessionListeners.put(pluginId, listener);
			}
		}
		session(pluginId).prepare(listener, false, false);
	}

	private IQBZipPluginSessionListener createSessionListener(final int pluginId) {
		return new IQBZipPluginSessionListener() {
			public void onPrepareStart() {
				for (ReaderPluginPreparer p : of(pluginId)) {
					p.onStart();
				}
			}

			public void onDownloadStart(int size) {
				for (ReaderPluginPreparer p : of(pluginId)) {
					p.onTotalSize(size);
				}
			}

			public void onDownloadProgress(int progress) {
				for (ReaderPluginPreparer p : of(pluginId)) {
					p.onProgress(progress);
				}
			}

			/**
			 * Downloads unless every preparer of the plugin has given up.
			 */
			public void onNeedDownloadNotify(boolean localExists) {
				// For example, with two preparers where one is aborted and the other is not, the
				// download starts. With no preparers registered, or with every preparer aborted,
				// the prepare is cancelled.
				for (ReaderPluginPreparer p : of(pluginId)) {
					if (!p.isAborted()) {
						session(pluginId).startDownloadPlugin();
						return;
					}
				}
				session(pluginId).cancelPrepare(false);
			}

			public void onPrepareFinished(int result, int detail) {
				// Each preparer removes itself from listeners and reports the result, so one
				// finish releases all of the plugin's current preparers.
				for (ReaderPluginPreparer p : of(pluginId)) {
					p.onPrepareFinished(result, pluginId);
				}
			}
		};
	}

	public void cancel(int pluginId) {
		session(pluginId).cancelPrepare(false);
	}

	public String getPluginPath(int pluginId) {
		return session(pluginId).getPluginPath();
	}

	@Override
	public void onBindPluginSuccess(QBPluginProxy proxy) {
		// Registers this object for the download callbacks of every reader plugin name, the same
		// id range that idOf searches.
		for (int id = 3; id <= 12; id++) {
			proxy.addPluginListener(QBZipPluginSessionManager.getInstance(context).getPluginName(id), this);
		}
	}

	@Override
	public void onBindPluignFailed() {
	}

	@Override
	public void onPluginDownloadSuccessed(String packageName, String fileDir, String fileName, String url, int size, int taskId, int status) {
		for (ReaderPluginPreparer p : of(idOf(packageName))) {
			p.onDownloadSuccessed(fileName);
		}
	}

	@Override
	public void onPluginDownloadProgress(String packageName, String url, int downloadedSize, int progress, int status) {
		for (ReaderPluginPreparer p : of(idOf(packageName))) {
			p.onReceived(downloadedSize);
		}
	}

	public void onGetPluginListSucc() {
	}

	public void onGetPluginListFailed() {
	}

	public void onPackageAdd(String packageName, int pluginType) {
	}

	public void onPackageRemove(String packageName, int pluginType) {
	}

	public void onPluginDownloadCreated(String packageName, String url, int status) {
	}

	public void onPluginDownloadStarted(String packageName, String url, int downloadedSize, int progress, int status) {
	}

	public void onPluginDownloadFailed(String packageName, String url, int status, int errorCode) {
	}

	public void onPluginInstallSuccessed(String packageName, int pluginType) {
	}

	public void onPluginInstallFailed(String packageName, int errorCode) {
	}
}
