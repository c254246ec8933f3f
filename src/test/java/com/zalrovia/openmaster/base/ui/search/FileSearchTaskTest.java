/*
 * Tests FileSearchTask's whole-phone search against a media-store ContentProvider registered under
 * the authority media and against the FileIndex scan of MountedStorage. search runs the task on a
 * daemon worker and collects results through a main-looper Handler. Messages with what 2 carry
 * partial lists, 3 the final list, and 0 stands for no match. The test thread polls and drains the
 * looper until a final result arrives, then releases the task; names compares results as sorted
 * sets, so report order does not matter.
 */
package com.zalrovia.openmaster.base.ui.search;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.scan.FileIndex;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MountedStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileSearchTaskTest {

	/** Stands in for the system media store: one row per path in {@link #paths}. */
	public static class MediaStore extends ContentProvider {
		/**
		 * Static so each test can fill it before registering the provider, and query reads it on
		 * every call. It persists across tests, so each test clears it.
		 */
		static final List<String> paths = new ArrayList<String>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// MatrixCursor.addRow throws unless the projection has exactly four columns. Each row
			// holds id, path, size and modified time in seconds, in that order.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (int i = 0; i < paths.size(); i++) {
				File f = new File(paths.get(i));
				// A path to a file that was never written yields length 0 and lastModified 0.
				cursor.addRow(new Object[] { i, f.getPath(), f.length(), f.lastModified() / 1000 });
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Writes the name as content so the file is non-empty, then sets its modification time in
	 * milliseconds.
	 */
	private static File file(File dir, String name, long modified) throws Exception {
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(name.getBytes());
		out.close();
		f.setLastModified(modified);
		return f;
	}

	@Test
	public void matchesFileNamesIgnoringCaseAndCountsEveryHit() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		File dir = new File(app.getFilesDir(), "reports");
		dir.mkdirs();
		long time = 1600000000000L;
		MediaStore.paths.clear();
		MediaStore.paths.add(file(dir, "photo.jpg", time).getPath());
		MediaStore.paths.add(file(dir, "Report.txt", time).getPath());
		MediaStore.paths.add(file(dir, "old_report.doc", time).getPath());
		// Listed by the provider but never written. Its name matches, yet the expected result
		// excludes it.
		MediaStore.paths.add(new File(dir, "report_deleted.txt").getPath());
		Robolectric.setupContentProvider(MediaStore.class, "media");

		final List<ArrayList> partial = new ArrayList<ArrayList>();
		// The uppercase keyword matches Report.txt and old_report.doc regardless of case;
		// photo.jpg does not contain it.
		ArrayList done = search(app, "REPORT", partial);

		assertEquals("[Report.txt, old_report.doc]", names(done));
		// Every partial batch must hold at least one hit; an empty intermediate list fails the
		// test.
		for (ArrayList list : partial) {
			assertFalse(list.isEmpty());
		}
	}

	@Test
	public void findsTheIndexedMatchesWhenTheMediaStoreHasNone() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		File dir = new File(MountedStorage.root(), "Documents");
		dir.mkdirs();
		file(dir, "report_2023.txt", 1600000000000L);
		File last = file(dir, "report_final.txt", 1600000000000L);
		MediaStore.paths.clear();
		// The provider is empty, so any hit can come only from the file index.
		Robolectric.setupContentProvider(MediaStore.class, "media");
		// the scan the app starts at launch (ScanStartupTask)
		FileIndex index = ComponentProvider.getFileCategoryProvider(app);
		// The scan finishes in the background. waitFor polls until the second file written is in
		// the index.
		index.reload();
		waitFor(() -> index.getFileInfo(last.getPath()) != null);

		assertEquals("[report_2023.txt, report_final.txt]", names(search(app, "report", new ArrayList<ArrayList>())));
		// no match: the empty state (what 0)
		assertEquals("[]", names(search(app, "invoice", new ArrayList<ArrayList>())));
	}

	/** A whole-phone search (type 0) as the search page submits it: the final list, or an empty one for what 0. */
	private static ArrayList search(Application app, String keyword, final List<ArrayList> partial) throws Exception {
		// One-slot array through which the Handler passes the final list to the test thread; null
		// means no final result yet.
		final ArrayList[] done = new ArrayList[1];
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Messages with any other what value are ignored.
				if (msg.what == 2) {
					partial.add((ArrayList) msg.obj);
				} else if (msg.what == 3) {
					done[0] = (ArrayList) msg.obj;
				} else if (msg.what == 0) {
					done[0] = new ArrayList();
				}
			}
		};
		FileSearchTask task = new FileSearchTask(app, handler);
		Thread worker = new Thread(task);
		// Daemon, so a task still running cannot keep the JVM alive after the test.
		worker.setDaemon(true);
		worker.start();
		SearchCondition condition = new SearchCondition();
		condition.keyword = keyword;
		condition.fileType = 0;
		task.submit(condition);
		// Up to 500 rounds of 10 ms, about 5 seconds. Each round drains the main looper so the
		// Handler sees posted messages.
		for (int i = 0; i < 500 && done[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Released whether or not a result came, before the null check can fail.
		task.release();
		assertNotNull(done[0]);
		return done[0];
	}

	/**
	 * A TreeSet sorts and de-duplicates the names. For example, it gives [Report.txt,
	 * old_report.doc] because uppercase R sorts before lowercase o.
	 */
	private static String names(ArrayList infos) {
		TreeSet<String> names = new TreeSet<String>();
		for (Object o : infos) {
			names.add(((FSFileInfo) o).fileName);
		}
		return names.toString();
	}
}
