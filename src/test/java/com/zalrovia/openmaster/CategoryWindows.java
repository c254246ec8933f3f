package com.zalrovia.openmaster;

import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mtt.browser.file.scan.FileIndex;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: files of our own in the app's index, and a category window opened on them. */
public final class CategoryWindows {
	private CategoryWindows() {
	}

	/**
	 * Writes each path (its own name as its bytes) under the storage root the app finds once mounted, and waits
	 * until the start-up scan has indexed them all; returns the root.
	 */
	public static File indexed(String... paths) throws Exception {
		File root = MountedStorage.root();
		List<File> files = new ArrayList<File>();
		for (String path : paths) {
			File file = new File(root, path);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), file.getName().getBytes());
			files.add(file);
		}
		FileIndex index = ComponentProvider.getFileCategoryProvider(RuntimeEnvironment.getApplication());
		int[] tries = { 0 };
		waitFor(() -> {
			if (tries[0]++ % 20 == 0) {
				// the scan the app starts at launch (ScanStartupTask); one asked while the mount's scan runs is dropped
				index.reload();
			}
			return files.stream().allMatch(file -> index.getFileInfo(file.getPath()) != null);
		});
		return root;
	}

	/** Opens window windowId on the category fileType, as a tap on the main screen's grid does. */
	public static FunctionActivity open(int windowId, byte fileType) {
		return open(windowId, FilePageParams.pageForType(fileType));
	}

	/** Opens window windowId on the page param, with the extras of FilePageLauncher. */
	public static FunctionActivity open(int windowId, FilePageParam param) {
		return Robolectric.buildActivity(FunctionActivity.class, intent(windowId, param)).setup().get();
	}

	/** The intent that opens window windowId on the page param. */
	public static Intent intent(int windowId, FilePageParam param) {
		Bundle extras = new Bundle();
		extras.putInt("windowId", windowId);
		extras.putParcelable("normalPageParams", param);
		return new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class).putExtras(extras);
	}

	/** The rows on the window's screen (not on a hidden page) once it shows count of them. */
	public static List<ApkFileListItem> rows(Activity window, int count) throws Exception {
		List<ApkFileListItem> rows = new ArrayList<ApkFileListItem>();
		waitFor(() -> {
			rows.clear();
			collect(window.getWindow().getDecorView(), ApkFileListItem.class, rows);
			rows.removeIf(row -> !row.isShown() || !row.getGlobalVisibleRect(new Rect()));
			return rows.size() == count;
		});
		return rows;
	}

	/** The first text of a view: a row's file name. */
	public static String name(View row) {
		List<TextView> texts = new ArrayList<TextView>();
		collect(row, TextView.class, texts);
		return texts.get(0).getText().toString();
	}

	/** Runs the main looper (its clock with the real one) until the condition holds, at most 20 s. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			Thread.sleep(50);
		}
	}
}
