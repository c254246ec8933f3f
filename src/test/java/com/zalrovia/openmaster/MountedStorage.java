package com.zalrovia.openmaster;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.tencent.mtt.base.utils.SDCardEventObserver;
import com.tencent.mtt.base.utils.StoragePathManager;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: the emulated external storage, mounted. */
public final class MountedStorage {
	private MountedStorage() {
	}

	/**
	 * Mounts the storage and returns the root the app finds; on the mount event the app drops the
	 * roots it found before (earlier tests' storage).
	 */
	public static File root() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		StoragePathManager.registerListener(app);
		SDCardEventObserver.getInstance(app).onReceive(app, new Intent(Intent.ACTION_MEDIA_MOUNTED));
		return (File) StoragePathManager.getAllDirs(app).get(0);
	}
}
