/*
 * Drives FileIndex against a real folder tree on shadowed external storage. The @Before step
 * points the root shell at /bin/sh, writes a few files, and sends a media-mounted intent so the
 * app reloads its storage roots. It then waits until the index listener reports a scan. The tests
 * query listings by category, recent files, counts and albums, and check that deletes, moves and
 * copies reach both disk and index. Waiting is done by polling, because work queued on the main
 * looper must be advanced by hand.
 */
package com.tencent.mtt.browser.file.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.SDCardEventObserver;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.login.FileFilterConfig;
import com.zalrovia.openmaster.root.session.Sessions;
import com.zalrovia.openmaster.storage.FileOperations;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileIndexTest {

	private Application app;
	private File root;
	private FileIndex index;
	private final boolean[] scanned = new boolean[1];

	@Before
	public void scanTree() throws Exception {
		app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		// Set before anything asks Sessions for a session. getDefault replaces its session
		// whenever this property differs from the current session's shell, so root-mode commands
		// here run through /bin/sh.
		System.setProperty(Sessions.SHELL_PROPERTY, "/bin/sh");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// WeChat's folder is there when the app starts, as on a phone that has it
		write(new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/WeiXin/wx.mp4"));
		index = new FileIndex(app, new FileFilterConfig(app), new PublicSettings(app));
		index.addListener(new FileIndexListener() {
			public void onScanned(boolean dirty) {
				scanned[0] = true;
			}
			public void onFilesUpdated(boolean dirty) {
			}
			public void onReloaded() {
			}
		});
		// the storage is mounted: the app drops the roots it found before (earlier tests' storage)
		// and the index reloads
		SDCardEventObserver.getInstance(app).onReceive(app, new Intent(Intent.ACTION_MEDIA_MOUNTED));
		// Taken after the mount intent, so the first root is the one found now and not one left
		// from an earlier test.
		root = (File) StoragePathManager.getAllDirs(app).get(0);
		write(new File(root, "DCIM/Camera/a.jpg"));
		write(new File(root, "DCIM/Camera/b.png"));
		write(new File(root, "Music/c.mp3"));
		write(new File(root, "Documents/d.txt"));
		write(new File(root, ".hidden/e.jpg"));
		write(new File(root, "Documents/notes.xyz"));
		await(new Callable<Boolean>() {
			public Boolean call() {
				return scanned[0];
			}
		});
	}

	@Test
	public void scannedTreeIsListedByCategory() {
		assertEquals(Arrays.asList("a.jpg", "b.png"), names(index.listFiles(null, (byte) 2, 100)));
		assertEquals(Arrays.asList("c.mp3"), names(index.listFiles(null, (byte) 4, 100)));
		// the storage root's scanner and the one of its tencent folder both hold WeChat's video
		assertEquals(Arrays.asList("wx.mp4"), names(index.listFiles(null, (byte) 3, 100)));
		assertEquals(Arrays.asList("d.txt"), names(index.getRecentFiles()));
		assertEquals(2, index.countByType().get(2));
		// Each file holds the three bytes "abc", so the two pictures total 6.
		assertEquals(6L, index.totalSize((byte) 2));
		// albums: the folders holding pictures
		ArrayList albums = index.listByType((byte) 2);
		assertEquals(1, albums.size());
		FSFileInfo album = (FSFileInfo) albums.get(0);
		assertEquals(new File(root, "DCIM/Camera").getAbsolutePath(), album.filePath);
		// shown as "2 pictures", with one of them as its thumbnail
		assertEquals(2, album.fileType);
		assertEquals(album.filePath, new File(album.fileExt).getParent());
		// The test expects a file with this unknown extension not to be indexed at all.
		assertNull(index.getFileInfo(new File(root, "Documents/notes.xyz").getAbsolutePath()));
	}

	@Test
	public void deleteRenameAndCopyReachDiskAndIndex() throws Exception {
		final File deleted = new File(root, "DCIM/Camera/a.jpg");
		// The delete may finish later, so the check waits until both the file and its index entry
		// are gone.
		FileManager.getInstance().deleteFiles(app, new ArrayList<String>(Arrays.asList(deleted.getAbsolutePath())), null);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return !deleted.exists() && index.getFileInfo(deleted.getAbsolutePath()) == null;
			}
		});

		final File renamed = new File(root, "Music/song.mp3");
		assertTrue(FileOperations.moveFile(null, new File(root, "Music/c.mp3").getAbsolutePath(), renamed.getAbsolutePath(), null));
		final File copied = new File(root, "Documents/d-copy.txt");
		assertTrue(FileOperations.copyFile(null, new File(root, "Documents/d.txt").getAbsolutePath(), copied.getAbsolutePath(), null));
		assertTrue(renamed.exists() && copied.exists());
		// the folder watchers see the changes and rescan
		await(new Callable<Boolean>() {
			public Boolean call() {
				return index.getFileInfo(renamed.getAbsolutePath()) != null
						&& index.getFileInfo(copied.getAbsolutePath()) != null;
			}
		});
		// After the move only the new name is listed in category 4, so the old c.mp3 entry must
		// have been dropped.
		assertEquals(Arrays.asList("song.mp3"), names(index.listFiles(null, (byte) 4, 100)));
	}

	/**
	 * Polls up to 200 times. Each round advances the main looper by 500 ms of shadow time and
	 * sleeps 50 ms of real time for other threads, about 10 s of real waiting at most. The final
	 * call asserts, so a condition that is still false fails the test.
	 */
	private void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 200 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			Thread.sleep(50);
		}
		assertTrue(condition.call());
	}

	private static ArrayList<String> names(ArrayList list) {
		ArrayList<String> names = new ArrayList<String>();
		for (Object info : list) {
			names.add(((FSFileInfo) info).fileName);
		}
		// Sorted so the comparisons do not depend on the order the index lists in.
		java.util.Collections.sort(names);
		return names;
	}

	private static void write(File file) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// Every file gets the same three bytes, which the size totals rely on.
		out.write("abc".getBytes("UTF-8"));
		out.close();
	}
}
