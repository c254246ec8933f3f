/*
 * End-to-end Robolectric tests of the More menu on a selection and of the favorites list, run
 * through MainActivity and FunctionActivity on files under MountedStorage.root(). Setup writes a
 * Docs folder and two text files, sets the service URL property, starts MainActivity and opens the
 * phone-storage tab. Each test ticks rows, picks an item from the popup opened by the view with id
 * 4005, then checks the dialogs, the archive under MasterArchive, or the intents of started
 * activities. Dialog results arrive asynchronously, so they are awaited with waitFor or by
 * advancing the looper.
 */
package com.zalrovia.openmaster.base.ui.ringtone;

import static com.zalrovia.openmaster.CategoryWindows.indexed;
import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.FileLists.names;
import static com.zalrovia.openmaster.FileLists.select;
import static com.zalrovia.openmaster.FileLists.shown;
import static com.zalrovia.openmaster.ViewTrees.find;
import static com.zalrovia.openmaster.ViewTrees.tap;
import static com.zalrovia.openmaster.ViewTrees.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.MainActivity;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.uifw2.base.ui.dialog.LoadingDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "More" menu of a selection in Phone storage: compress, add to favorites. */
@RunWith(RobolectricTestRunner.class)
public class FileMenuControllerTest {

	/**
	 * Storage root shared by setup and tests; archives are read back from its MasterArchive
	 * folder.
	 */
	private File root;
	/**
	 * Main screen started in setup; the one-argument chooseFromMoreMenu opens its menu.
	 */
	private MainActivity activity;

	@Before
	public void openPhoneStorage() throws Exception {
		root = MountedStorage.root();
		new File(root, "Docs").mkdirs();
		Files.write(new File(root, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(root, "b.txt").toPath(), "beta".getBytes(StandardCharsets.UTF_8));
		// Set before the activity is built, so any service call made while it starts goes to a
		// local address.
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The tab is found by its label text. idle(500) then advances the looper half a second so
		// delayed work can run.
		find(activity.getWindow().getDecorView(), activity.getString(R.string.file_mobile_storage)).performClick();
		idle(500);
	}

	@Test
	public void compressMakesAZipOfTheSelectedFiles() throws Exception {
		select(shown(activity.getWindow().getDecorView()), "a.txt", "b.txt");
		chooseFromMoreMenu(R.string.file_op_compress);
		// the name dialog suggests the first file's name
		View nameDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertTrue(texts(nameDialog).contains("a.zip"));
		find(nameDialog, activity.getString(R.string.ok)).performClick();

		// The archive is expected under MasterArchive, named after the first selected file.
		File zip = new File(root, "MasterArchive/a.zip");
		// Waits until the latest dialog mentions a.zip, meaning the result has replaced the name
		// dialog. Its first text line gives the count and the archive name.
		waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("a.zip"));
		List<String> result = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(result.toString(), result.get(0).startsWith("2 files compressed into a.zip"));
		// A TreeMap orders the entries by name, so the comparison does not depend on write order:
		// {a.txt=alpha, b.txt=beta}.
		TreeMap<String, String> entries = new TreeMap<String, String>();
		try (ZipFile archive = new ZipFile(zip)) {
			for (ZipEntry e : Collections.list(archive.entries())) {
				entries.put(e.getName(), new String(archive.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
			}
		}
		assertEquals("{a.txt=alpha, b.txt=beta}", entries.toString());
	}

	@Test
	public void compressKeepsSameNamedFilesFromFiveFoldersAsFiveEntries() throws Exception {
		// the Documents page lists each folder's notes.txt; five, as the first rename takes over a
		// millisecond and only the later ones share one
		indexed("One/notes.txt", "Two/notes.txt", "Three/notes.txt", "Four/notes.txt", "Five/notes.txt");
		// Opens window 4011 with type byte 5. Its list fills asynchronously, so the test waits for
		// all five notes.txt rows.
		FunctionActivity window = open(4011, (byte) 5);
		ListView list = shown(window.getWindow().getDecorView());
		waitFor(() -> Collections.frequency(names(list), "notes.txt") == 5);
		int first = names(list).indexOf("notes.txt");
		// A long click ticks the first match and enters edit mode. Plain clicks on rows first+1 to
		// first+4 tick the rest, so the five matches must be listed next to each other.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(first), first, first);
		for (int row = first + 1; row < first + 5; row++) {
			list.performItemClick(list.getChildAt(row), row, row);
		}
		idle(500);
		chooseFromMoreMenu(window, R.string.file_op_compress);
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)).performClick();

		// until the progress closes
		waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog) || !ShadowDialog.getLatestDialog().isShowing());
		List<String> result = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		// The five same-named inputs must become five entries, so the archive size is checked, not
		// only the message.
		assertTrue(result.toString(), String.join("\n", result).startsWith("5 files compressed into notes.zip"));
		try (ZipFile archive = new ZipFile(new File(root, "MasterArchive/notes.zip"))) {
			assertEquals(5, archive.size());
		}
	}

	@Test
	public void aFileAndAFolderAddedToFavoritesAreListedThereOpenAndAreRemoved() throws Exception {
		// One file and one folder are selected so both kinds reach favorites.
		select(shown(activity.getWindow().getDecorView()), "a.txt", "Docs");
		chooseFromMoreMenu(R.string.file_subview_title_favorite);

		find(activity.getWindow().getDecorView(), activity.getString(R.string.file_catrgory)).performClick();
		idle(500);
		tap(find(activity.getWindow().getDecorView(), activity.getString(R.string.file_subview_title_favorite)));
		// The tap only records an intent; building a FunctionActivity from it shows the favorites
		// list.
		Intent started = shadowOf(activity).getNextStartedActivity();
		FunctionActivity favorites = Robolectric.buildActivity(FunctionActivity.class, started).setup().get();
		ListView list = shown(favorites.getWindow().getDecorView());
		assertEquals(Arrays.asList("a.txt", "Docs"), names(list));

		// the folder opens in its file page, the file in the reader
		list.performItemClick(null, 1, 1);
		// A folder opens a page whose FilePageParam sourcePath is the folder. A file's intent
		// carries its path under key_reader_path.
		assertEquals(new File(root, "Docs").getPath(), folderOf(shadowOf(favorites).getNextStartedActivity()));
		list.performItemClick(null, 0, 0);
		assertEquals(new File(root, "a.txt").getPath(),
				shadowOf(favorites).getNextStartedActivity().getStringExtra("key_reader_path"));

		// ticked there, Remove from favorites takes the file off the list, for good, and not off the disk
		select(list, "a.txt");
		find(favorites.getWindow().getDecorView(), activity.getString(R.string.remove_from_favorite)).performClick();
		waitFor(() -> names(list).equals(Arrays.asList("Docs")));
		// Rebuilding from the same intent loads favorites afresh, so only Docs remaining shows the
		// removal outlived the first list.
		FunctionActivity again = Robolectric.buildActivity(FunctionActivity.class, started).setup().get();
		assertEquals(Arrays.asList("Docs"), names(shown(again.getWindow().getDecorView())));
		assertTrue(new File(root, "a.txt").exists());
	}

	private void chooseFromMoreMenu(int item) {
		chooseFromMoreMenu(activity, item);
	}

	/**
	 * Static, so it can drive a FunctionActivity as well as the main screen. The menu is the
	 * application's latest popup window, and the item is found by its string.
	 */
	private static void chooseFromMoreMenu(Activity window, int item) {
		window.findViewById(4005).performClick();
		View menu = shadowOf(window.getApplication()).getLatestPopupWindow().getContentView();
		find(menu, window.getString(item)).performClick();
		idle(500);
	}

	private static String folderOf(Intent page) {
		return ((FilePageParam) page.getParcelableExtra("normalPageParams")).sourcePath;
	}

	/**
	 * Advances the main looper's clock by the given time, running every task due by then, not only
	 * tasks due now.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}
}
