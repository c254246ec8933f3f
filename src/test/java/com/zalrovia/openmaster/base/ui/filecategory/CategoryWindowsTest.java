/*
 * Drives the category windows under Robolectric by writing real files into the mounted storage and
 * reading back the texts each window shows. Each test writes its files and opens a window by
 * number through CategoryWindows. It waits until the expected text is visible, then taps rows,
 * tabs or buttons by their text. The helpers poll the main looper and ask the file category
 * provider to reload every twentieth try. shown, names, find and tap work on visible TextViews in
 * traversal order. tap climbs to a clickable view or a list row and then runs ten 50 ms frames, so
 * scrolling pages can settle.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.CategoryWindows;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.filecategory.app.AppListItemView;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.ViewTrees;
import com.tencent.common.utils.StringUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The category windows the main screen's grid and menu open list what the file index holds. */
@RunWith(RobolectricTestRunner.class)
public class CategoryWindowsTest {

	/**
	 * Set again before every test and shared by the file helpers. root is the mounted storage
	 * folder that every written path is relative to.
	 */
	private Application app;
	private File root;

	@Before
	public void mountStorage() {
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
		app = RuntimeEnvironment.getApplication();
		root = MountedStorage.root();
	}

	@Test
	public void largeFilesListsOnlyFilesOverTenMegabytesLargestFirst() throws Exception {
		// The shifts give 12 << 20 = 12,582,912 bytes and 20 << 20 = 20,971,520 bytes, both over
		// ten megabytes. 9 << 20 = 9,437,184 bytes falls under, so only two rows should appear.
		write("Download/big.bin", 12 << 20);
		write("Download/bigger.zip", 20 << 20);
		write("Download/small.bin", 9 << 20);
		// The window is opened only after the provider's recent list holds both large files.
		largeFilesIndexed(2);
		// as the overflow menu's Large files item opens it
		Activity window = open(4304, FilePageParams.titledListPage(app.getString(R.string.large_file)));
		List<String> shown = waitFor(window, "big.bin");
		// names keeps only file-name texts, so sizes and titles do not affect the order check.
		assertEquals(Arrays.asList("bigger.zip", "big.bin"), names(shown));
	}

	@Test
	public void theLargeFilesSummaryFollowsADeleteAfterTheWindowWasPausedAndResumed() throws Exception {
		write("Download/big.bin", 12 << 20);
		write("Download/bigger.zip", 20 << 20);
		largeFilesIndexed(2);
		ActivityController<FunctionActivity> large = Robolectric.buildActivity(FunctionActivity.class,
				CategoryWindows.intent(4304, FilePageParams.titledListPage(app.getString(R.string.large_file)))).setup();
		// The rows are fetched before the pause and resume, and the same views are then ticked, so
		// the summary must follow a change made after the lifecycle round trip.
		List<ApkFileListItem> rows = CategoryWindows.rows(large.get(), 2);
		large.pause().resume();
		// bigger.zip ticked, then Delete on the edit toolbar and in its dialog
		rows.get(0).findViewById(4037).performClick();
		large.get().findViewById(4002).performClick();
		ViewTrees.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.file_op_delete)).performClick();
		// After bigger.zip is deleted, the summary must read one file with big.bin's 12 << 20
		// size, formatted by StringUtils.getSizeString.
		waitFor(large.get(), app.getString(R.string.large_file_result, "1", StringUtils.getSizeString(12 << 20)));
	}

	@Test
	public void documentTabsNarrowTheListToTheirType() throws Exception {
		for (String name : new String[] { "notes.txt", "report.pdf", "sheet.xls" }) {
			write("Documents/" + name, 1);
		}
		Activity window = open(4011, (byte) 5);
		waitFor(window, "notes.txt");
		// With no tab chosen, all three documents are listed. Each tab tap below must shrink the
		// list to the one matching file.
		assertEquals(3, names(shown(window)).size());
		tap(window, "pdf");
		assertEquals(Arrays.asList("report.pdf"), names(shown(window)));
		tap(window, "txt");
		assertEquals(Arrays.asList("notes.txt"), names(shown(window)));
	}

	@Test
	public void twoEpisodesOfAShowAreOneSeriesRow() throws Exception {
		write("Movies/Good Show 01.mp4", 1);
		write("Movies/Good Show 02.mp4", 1);
		write("Movies/holiday.mp4", 1);
		Activity window = open(4018, (byte) 3);
		List<String> shown = waitFor(window, "holiday.mp4");
		assertEquals(Arrays.asList("holiday.mp4"), names(shown));
		// Only holiday.mp4 keeps a file-name row. The two episodes become one row with the episode
		// label and a count of " 2" followed by the subfile unit.
		assertTrue(shown.toString(), shown.contains(app.getString(R.string.file_video_episode_text))
				&& String.join("\n", shown).contains(" 2" + app.getString(R.string.file_movie_subfile_unit)));
	}

	@Test
	public void aWordEndingInEpIsNoEpisodeMarkButASeparateEpIs() throws Exception {
		write("Movies/Deep Sea.mp4", 1);
		write("Movies/Deep Blue.mp4", 1);
		write("Movies/Show EP 01.mp4", 1);
		write("Movies/Show EP 02.mp4", 1);
		Activity window = open(4018, (byte) 3);
		// The series row's title is the bare word Show, so the wait looks for that text and not
		// for a file name.
		List<String> shown = waitFor(window, "Show");
		// the two films keep their own rows, not one series "De"; the two episodes are the series "Show"
		assertEquals(shown.toString(), "[Deep Blue.mp4, Deep Sea.mp4]", new TreeSet<String>(names(shown)).toString());
		// In traversal order, the text right after the series title must be the episode label.
		assertEquals(app.getString(R.string.file_video_episode_text), shown.get(shown.indexOf("Show") + 1));
	}

	@Test
	public void anApksPageHandsTheInstallIntentOn() throws Exception {
		File apk = write("Download/Tools.apk", 1);
		// an installer app that takes the package
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addDataType("application/vnd.android.package-archive");
		filter.addDataScheme("file");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		ComponentName installer = new ComponentName("com.example.installer", "com.example.installer.Main");
		// A package with an ACTION_VIEW filter for the APK MIME type and the file scheme is
		// registered, so the install intent resolves to that component.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);

		Activity list = open(4010, (byte) 1);
		waitFor(list, "Tools.apk");
		tap(list, "Tools.apk");
		// Tapping the row only records a started intent. The next FunctionActivity is built from
		// that intent so its Install button can be tapped.
		Activity page = Robolectric.buildActivity(FunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		tap(page, app.getString(R.string.file_op_install));
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals(installer, install.getComponent());
	}

	@Test
	public void anInstalledAppIsListedWithItsPackageAndUninstallAsksToDeleteIt() throws Exception {
		PackageInfo notes = new PackageInfo();
		notes.packageName = "com.example.notes";
		notes.applicationInfo = new ApplicationInfo();
		notes.applicationInfo.packageName = notes.packageName;
		notes.applicationInfo.nonLocalizedLabel = "Notes";
		// Registering the package makes Notes appear in the app list window.
		shadowOf(app.getPackageManager()).installPackage(notes);

		Activity window = open(4016, (byte) 8);
		waitFor(window, "Notes");
		tap(window, "Notes");
		assertTrue(shown(window).contains("com.example.notes"));
		// Back leaves the detail page. Idling the looper lets the list come back before the Notes
		// row is searched again.
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		// the Uninstall button of the Notes row
		View row = find(window.getWindow().getDecorView(), "Notes");
		// The search climbs from the label to its AppListItemView, so the Uninstall tap is limited
		// to the Notes row.
		while (!(row instanceof AppListItemView)) {
			row = (View) row.getParent();
		}
		tap(row, app.getString(R.string.file_uninstall));
		Intent delete = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:com.example.notes", delete.getDataString());
	}

	/** Waits until the scan the app starts at launch has found count large files, as before the menu is opened. */
	private void largeFilesIndexed(int count) throws Exception {
		// A one-element array lets the lambda keep a count between polls.
		int[] tries = { 0 };
		CategoryWindows.waitFor(() -> {
			if (ComponentProvider.getFileCategoryProvider(app).listRecent().size() >= count) {
				return true;
			}
			// The post-increment reloads on tries 0, 20, 40 and so on, so even the first miss asks
			// for a rescan.
			if (tries[0]++ % 20 == 0) {
				ComponentProvider.getFileCategoryProvider(app).reload();
			}
			return false;
		});
	}

	private File write(String path, long length) throws Exception {
		File file = new File(root, path);
		file.getParentFile().mkdirs();
		// setLength makes a file of the given size without writing its bytes. mkdirs above creates
		// any missing folders.
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			out.setLength(length);
		}
		return file;
	}

	/** Runs the main looper until the text is on the screen, at most 20 s, with the scan the app starts at launch. */
	private static List<String> waitFor(Activity window, String text) throws Exception {
		int[] tries = { 0 };
		CategoryWindows.waitFor(() -> {
			if (shown(window).contains(text)) {
				return true;
			}
			if (tries[0]++ % 20 == 0) {
				// a reload asked while the mount event's scan still runs is dropped: ask again
				ComponentProvider.getFileCategoryProvider(window).reload();
			}
			return false;
		});
		// The texts are read again after the wait, so callers get the screen as it was when the
		// text appeared.
		return shown(window);
	}

	/** The texts on the screen, in layout order. */
	private static List<String> shown(Activity window) {
		List<TextView> all = new ArrayList<TextView>();
		collect(window.getWindow().getDecorView(), TextView.class, all);
		List<String> shown = new ArrayList<String>();
		for (TextView t : all) {
			// A text counts only if its view and all its parents are visible, part of it lies on
			// screen, and it is not empty.
			if (t.isShown() && t.getGlobalVisibleRect(new Rect()) && t.getText().length() > 0) {
				shown.add(t.getText().toString());
			}
		}
		return shown;
	}

	/** The file names among the texts. */
	private static List<String> names(List<String> shown) {
		List<String> names = new ArrayList<String>();
		for (String s : shown) {
			// The whole text must start with a non-space and end in a dot and three lowercase
			// letters or digits. notes.txt and Good Show 01.mp4 match, while Show, Camera and a
			// four-letter ending such as .jpeg do not.
			if (s.matches("[^ ]+.*\\.[a-z0-9]{3}")) {
				names.add(s);
			}
		}
		return names;
	}

	private static TextView find(View root, String text) {
		List<TextView> all = new ArrayList<TextView>();
		collect(root, TextView.class, all);
		for (TextView t : all) {
			// The first visible match in traversal order wins. If none is found, the test fails
			// with the missing text.
			if (t.isShown() && text.equals(String.valueOf(t.getText()))) {
				return t;
			}
		}
		throw new AssertionError("no " + text + " on the screen");
	}

	private static void tap(Activity window, String text) {
		tap(window.getWindow().getDecorView(), text);
	}

	/** Taps the text under root: its list row, or the clickable view around it. */
	private static void tap(View root, String text) {
		View v = find(root, text);
		// The climb stops at the first clickable view, or at a row whose parent is a list,
		// whichever comes first.
		while (!v.isClickable() && !(v.getParent() instanceof AbsListView)) {
			v = (View) v.getParent();
		}
		if (v.isClickable()) {
			v.performClick();
		} else {
			// A plain list row is not clickable, so the click goes through the list with the row's
			// position and item id, as a real tap would.
			AbsListView list = (AbsListView) v.getParent();
			int position = list.getPositionForView(v);
			list.performItemClick(v, position, list.getItemIdAtPosition(position));
		}
		// frames, as a device draws them: a tab's page scrolls in while they are drawn
		for (int i = 0; i < 10; i++) {
			// Ten rounds of 50 ms give 500 ms of looper time, and the whole window is drawn after
			// each round.
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			root.getRootView().draw(new Canvas());
		}
	}
}
