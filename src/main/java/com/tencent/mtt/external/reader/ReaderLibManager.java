package com.tencent.mtt.external.reader;

import android.content.Context;

import com.tencent.mtt.base.utils.DynamicLoader;
import com.zalrovia.openmaster.settings.SelectionListener;

/**
 * The folder of the reader libraries (the archive reader's ZIPReader.jar and its native
 * libraries). On first use the ones the app ships in its assets (dex/) are copied there; a
 * first-run flag of the listener's store records it.
 */
public class ReaderLibManager {
	/**
	 * First-run flag: clear until the shipped libraries have been copied.
	 */
	private static final int FLAG_LIBS_COPIED = 256;

	private static final String[] SHIPPED_LIBS = { "ZIPReader.jar" };

	private static ReaderLibManager sInstance = null;

	private SelectionListener listener = null;

	public static synchronized ReaderLibManager getInstance() {
		if (sInstance == null) {
			sInstance = new ReaderLibManager();
		}
		return sInstance;
	}

	public void setListener(SelectionListener listener) {
		this.listener = listener;
	}

	public synchronized void init(Context context) {
		if (listener != null && listener.isEnabled(FLAG_LIBS_COPIED)) {
			for (String lib : SHIPPED_LIBS) {
				DynamicLoader.extractDexAsset(context, getLibsPath(context), null, lib, true);
			}
			listener.select(FLAG_LIBS_COPIED);
		}
	}

	public String getLibsPath(Context context) {
		return context.getDir("reader_libs", Context.MODE_PRIVATE).getAbsolutePath();
	}
}
