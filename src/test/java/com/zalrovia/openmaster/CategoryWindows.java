package com.zalrovia.openmaster;

import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mtt.base.utils.SDCardEventObserver;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.scan.FileIndex;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: files of our own in the app's index, and a category window opened on them. */
public final class CategoryWindows {
	private CategoryWindows() {
	}

	/**
	 * Writes each path (its own name as its bytes) under the storage root the app finds once mounted, and waits
	 * until the start-up scan has indexed them all; returns the root.
	 */
	public static File indexed(String... paths) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		StoragePathManager.registerListener(app);
		SDCardEventObserver.getInstance(app).onReceive(app, new Intent(Intent.ACTION_MEDIA_MOUNTED));
		File root = (File) StoragePathManager.getAllDirs(app).get(0);
		for (String path : paths) {
			File file = new File(root, path);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), file.getName().getBytes());
		}
		FileIndex index = ComponentProvider.getFileCategoryProvider(app);
		for (int i = 0, done = 0; done < paths.length; i++) {
			assertTrue("not indexed", i < 400);
			if (i % 20 == 0) {
				// the scan the app starts at launch (ScanStartupTask); one asked while the mount's scan runs is dropped
				index.reload();
			}
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			for (done = 0; done < paths.length && index.getFileInfo(new File(root, paths[done]).getPath()) != null; done++) {
			}
		}
		return root;
	}

	/** Opens window windowId on the category fileType, as a tap on the main screen's grid does. */
	public static FunctionActivity open(int windowId, byte fileType) {
		Bundle extras = new Bundle();
		extras.putInt("windowId", windowId);
		extras.putParcelable("normalPageParams", FilePageParams.pageForType(fileType));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class).putExtras(extras);
		return Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();
	}

	/** The rows on the window's screen (not on a pager's hidden page) once it shows count of them (at most 20 s). */
	public static List<ApkFileListItem> rows(Activity window, int count) throws Exception {
		List<ApkFileListItem> rows = new ArrayList<ApkFileListItem>();
		for (int i = 0; rows.size() != count; i++) {
			assertTrue("not listed: " + rows.size(), i < 400);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			List<ApkFileListItem> all = new ArrayList<ApkFileListItem>();
			collect(window.getWindow().getDecorView(), ApkFileListItem.class, all);
			rows.clear();
			for (ApkFileListItem row : all) {
				if (row.getGlobalVisibleRect(new Rect())) {
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** The first text of a view: a row's file name. */
	public static String name(View row) {
		List<TextView> texts = new ArrayList<TextView>();
		collect(row, TextView.class, texts);
		return texts.get(0).getText().toString();
	}
}
