package com.zalrovia.openmaster;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static com.zalrovia.openmaster.ViewTrees.find;
import static com.zalrovia.openmaster.ViewTrees.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.filemanager.guru.R;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.FileMainPage;
import com.zalrovia.openmaster.base.ui.filecategory.CategoryItemView;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.functionwindow.transparent.FunctionTransparentActivity;
import com.zalrovia.openmaster.root.session.Sessions;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;

import server.StandInServer;

/** The jobs that start from the launcher: main screen, tabs, system files, overflow menu, update notice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Storage root the app finds, set afresh before each test; every file a test writes goes under
	 * it.
	 */
	private File root;

	@Before
	public void mountStorage() throws Exception {
		// the storage root the app finds, emptied
		root = MountedStorage.root();
		root.mkdirs();
		// Files.walk lists a folder before its contents, so sorting the paths in reverse puts each
		// child before its parent and every folder is already empty when it is deleted.
		for (File f : root.listFiles()) {
			Files.walk(f.toPath()).sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
		}
		// Reset for every test, because the update test sets its own server URL and never restores
		// it.
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
	}

	@Test
	public void mainScreenShowsCategoryCountsFromTheIndexAndTheStorageBar() throws Exception {
		// Two picture files and one music file, each three bytes long, behind the counts of 2, 1
		// and 0 checked below.
		write(new File(root, "DCIM/a.jpg"));
		write(new File(root, "DCIM/b.png"));
		write(new File(root, "Music/c.mp3"));
		// 16 MB in all, 4 MB available
		ShadowStatFs.registerStats(root, 4096, 1024, 1024);
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The counts appear some time after launch, so the test waits for the picture cell to read
		// 2 before it reads the other cells once.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "2".equals(countOf(activity, R.string.file_subview_title_picture));
			}
		});
		assertEquals("1", countOf(activity, R.string.file_subview_title_music));
		assertEquals("0", countOf(activity, R.string.file_subview_title_video));
		// The expected bar uses the same string resource and size formatter. 16L << 20 is 16 MB
		// (4096 blocks of 4096 bytes) and 4L << 20 is 4 MB (1024 blocks).
		String bar = activity.getString(R.string.file_main_page_storage_statistics_bar_text,
				StringUtils.getSizeStringByPrecision(16L << 20, 1), StringUtils.getSizeStringByPrecision(4L << 20, 1));
		assertTrue(bar, texts(activity.getWindow().getDecorView()).contains(bar));
	}

	@Test
	public void theTabLastChosenIsShownAtTheNextStart() {
		// The first instance is taken through pause, stop and destroy, so anything it saves on the
		// way out is done before the second instance starts.
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		View storageTab = find(first.get().getWindow().getDecorView(), first.get().getString(R.string.file_mobile_storage));
		storageTab.performClick();
		idle(500);
		assertEquals(1, page(first.get()).getCurrentPageIndex());
		first.pause().stop().destroy();

		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1, page(second).getCurrentPageIndex());
		// Choosing the category tab again must store offset 0, the same index getCurrentPageIndex
		// gives for that tab.
		find(second.getWindow().getDecorView(), second.getString(R.string.file_catrgory)).performClick();
		idle(500);
		assertEquals(0, ComponentProvider.getSettingsStore(second).getOffset());
	}

	@Test
	public void oneStorageVolumeIsOfferedBesideSystemFilesWhichOpenOnTheRootFolder() throws Exception {
		// The shell property is set before the activity is built.
		System.setProperty(Sessions.SHELL_PROPERTY, "/bin/sh");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final View screen = activity.getWindow().getDecorView();
		find(screen, activity.getString(R.string.file_mobile_storage)).performClick();
		idle(500);
		String systemFiles = activity.getString(R.string.file_systemfile);
		assertTrue(texts(screen).toString(), texts(screen).containsAll(
				Arrays.asList(StoragePathManager.getTitle(root.getAbsolutePath(), activity), systemFiles)));

		// find climbs from the text to its first clickable ancestor, here the list that holds both
		// entries. Row 1 is taken as the system files row, after the storage volume in row 0.
		ListView rows = (ListView) find(screen, systemFiles);
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		// without busybox a one-time notice comes first; its button opens the folder
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.known)).performClick();
		// The expected entry comes from this machine's real root folder: the alphabetically first
		// visible folder must show once the root listing has loaded.
		final List<String> folders = new ArrayList<String>();
		for (File f : new File("/").listFiles()) {
			if (f.isDirectory() && !f.isHidden()) {
				folders.add(f.getName());
			}
		}
		Collections.sort(folders);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return texts(screen).contains(folders.get(0));
			}
		});
	}

	@Test
	public void overflowMenuOpensSearchLargeFilesSettingsFeedbackAndExits() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// findViewById(4000) returns a view inside the menu button; its parent is the view that
		// takes the click.
		View menuButton = (View) activity.findViewById(4000).getParent();
		menuButton.performClick();
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals(Arrays.asList(activity.getString(R.string.file_popup_menu_item_search),
				activity.getString(R.string.large_file), activity.getString(R.string.file_popup_menu_item_setting),
				activity.getString(R.string.file_popup_menu_item_feedback),
				activity.getString(R.string.file_popup_menu_item_exit)), texts(popup.getContentView()));

		// menu item id -> window opened, and the activity that hosts it
		int[][] items = { { 1007, 4022 }, { 1024, 4304 }, { 1008, 4019 }, { 1009, 4302 } };
		// A pick may close the popup, so it is reopened when needed. Each started intent is taken
		// from the shadow's queue. Item 1007 must be hosted by the transparent activity and the
		// others by FunctionActivity.
		for (int[] item : items) {
			if (!shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing()) {
				menuButton.performClick();
			}
			shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(item[0]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals((item[0] == 1007 ? FunctionTransparentActivity.class : FunctionActivity.class).getName(),
					started.getComponent().getClassName());
			assertEquals(item[1], started.getIntExtra("windowId", -1));
		}

		if (!shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing()) {
			menuButton.performClick();
		}
		// The item with id 10010 must end the process within 200 ms of looper time, as
		// ShadowProcess records it.
		shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(10010).performClick();
		idle(200);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void updateNoticeFromTheServerShowsAndOkOpensTheDownload() throws Exception {
		// Built on the stubs/server folder and a new temp folder. The finally block stops it even
		// when an assertion fails.
		StandInServer server = new StandInServer(new File("stubs/server"), Files.createTempDirectory("stand-in").toFile());
		server.start(0);
		try {
			// Set before the activity is built so its update check reaches this server;
			// mountStorage clears it for the next test.
			System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
				}
			});
			Dialog dialog = ShadowDialog.getLatestDialog();
			View content = dialog.getWindow().getDecorView();
			List<String> shown = texts(content);
			assertTrue(shown.toString(), shown.contains(activity.getString(R.string.update_title))
					&& shown.contains("A new version of File Manager is available."));

			// OK must start a VIEW intent whose data is the apk path under the server's base URL.
			find(content, activity.getString(R.string.ok)).performClick();
			Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(server.getBaseUrl() + "/files/FileManager-1.1.apk", view.getDataString());
		} finally {
			server.stop();
		}
	}

	/**
	 * Assumes the main page is the first child of the content frame.
	 */
	private static FileMainPage page(MainActivity activity) {
		return (FileMainPage) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The count shown in the grid cell of the category titled titleId, or null. */
	private static String countOf(MainActivity activity, int titleId) {
		// Each cell is matched by its title. Removing the title leaves the count as the first
		// remaining text, or null if nothing else is shown; with no matching cell the result is
		// also null.
		List<CategoryItemView> cells = new ArrayList<CategoryItemView>();
		collect(activity.getWindow().getDecorView(), CategoryItemView.class, cells);
		String title = activity.getString(titleId);
		for (CategoryItemView cell : cells) {
			List<String> shown = texts(cell);
			if (shown.remove(title)) {
				return shown.isEmpty() ? null : shown.get(0);
			}
		}
		return null;
	}

	/**
	 * Parent folders are made first, since the emptied root holds no category folders; three bytes
	 * give a non-empty file.
	 */
	private static void write(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[] { 1, 2, 3 });
		}
	}

	/**
	 * Moves the main looper's clock ahead by millis and runs what falls due, without real
	 * sleeping.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}
}
