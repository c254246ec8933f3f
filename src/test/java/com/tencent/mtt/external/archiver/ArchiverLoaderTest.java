/*
 * Robolectric tests of the archive layer. Each test writes a real zip, using java.util.zip or
 * zip4j with AES, opens it through ArchiverLoader.openArchive and calls openFile before listing
 * entries with subDirContentList. It then extracts one entry or all of them and compares the
 * extracted text. The third test drives the viewer UI instead: ThirdCallOpener starts
 * FunctionActivity, a tap on an entry starts one reader, and "Extract all" must produce exactly
 * one success dialog.
 */
package com.tencent.mtt.external.archiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.zalrovia.openmaster.ViewTrees;
import com.zalrovia.openmaster.base.ui.FunctionWindowProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.module.reader.ThirdCallOpener;
import com.zalrovia.openmaster.settings.SelectionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArchiverLoaderTest {

	/**
	 * Selection state shared by every openArchive call in this class. select ORs the id bit into
	 * flags, and isEnabled stays true until that bit has been selected. For example, after
	 * select(4), isEnabled(4) is false while isEnabled(2) is still true. The state lives in the
	 * one static instance, so selections persist for as long as the class is loaded.
	 */
	private static final SelectionListener FLAGS = new SelectionListener() {
		int flags = 0;

		public void select(int id) {
			flags |= id;
		}

		public boolean isEnabled(int id) {
			return (flags & id) == 0;
		}
	};

	/**
	 * Decodes the whole file as UTF-8, so assertions can compare it directly with the literal that
	 * was written.
	 */
	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * subDirContentList returns a raw List, so each element is cast to IMttArchiver. A foreign
	 * element would throw ClassCastException. The order is kept, so an index from indexOf on this
	 * list also indexes the original list.
	 */
	private static List<String> names(List entries) {
		List<String> names = new ArrayList<String>();
		for (Object entry : entries) {
			names.add(((IMttArchiver) entry).getShortName());
		}
		return names;
	}

	@Test
	public void listsAndExtractsOneEntryAndAll() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// A fresh temporary folder per test keeps the archive and extraction paths from clashing
		// between tests.
		File dir = Files.createTempDirectory("archive").toFile();
		File zip = new File(dir, "docs.zip");
		// The zip holds no explicit "notes/" folder entry. The folder exists only through the
		// nested path notes/a.txt.
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("readme.txt"));
		out.write("hello".getBytes(StandardCharsets.UTF_8));
		out.putNextEntry(new ZipEntry("notes/a.txt"));
		out.write("first note".getBytes(StandardCharsets.UTF_8));
		out.close();

		IMttArchiver root = ArchiverLoader.openArchive(context, zip.getPath(), FLAGS);
		assertEquals(IMttArchiver.ZLFILE_ERROR_IO_OPEN_SUCCESS, root.openFile());
		List top = root.subDirContentList();
		// Two top-level items: readme.txt and the derived notes folder. The nested a.txt is not
		// listed at this level.
		assertEquals(2, top.size());
		assertTrue(names(top).contains("readme.txt") && names(top).contains("notes"));

		IMttArchiver readme = (IMttArchiver) top.get(names(top).indexOf("readme.txt"));
		File one = new File(dir, "one");
		assertEquals(0, readme.extract(one.getPath()));
		// The extracted file is found through getLastFileName rather than by assuming its layout
		// under the "one" folder.
		assertEquals("hello", read(new File(readme.getLastFileName())));

		File all = new File(dir, "all");
		// extractAll recreates the subfolder, so notes/a.txt lands under all/notes.
		assertEquals(0, root.extractAll(all.getPath()));
		assertEquals("hello", read(new File(all, "readme.txt")));
		assertEquals("first note", read(new File(all, "notes/a.txt")));
		root.closeFile();
	}

	@Test
	public void wrongPasswordGivesThePasswordError() throws Exception {
		File dir = Files.createTempDirectory("archive").toFile();
		File text = new File(dir, "secret.txt");
		Files.write(text.toPath(), "hidden".getBytes(StandardCharsets.UTF_8));
		ZipParameters params = new ZipParameters();
		params.setEncryptFiles(true);
		params.setEncryptionMethod(EncryptionMethod.AES);
		// zip4j encrypts the single entry with AES under the password "right".
		ZipFile locked = new ZipFile(new File(dir, "locked.zip"), "right".toCharArray());
		locked.addFile(text, params);
		locked.close();

		IMttArchiver root = ArchiverLoader.openArchive(RuntimeEnvironment.getApplication(), new File(dir, "locked.zip").getPath(), FLAGS);
		assertEquals(IMttArchiver.ZLFILE_ERROR_IO_OPEN_SUCCESS, root.openFile());
		IMttArchiver entry = (IMttArchiver) root.subDirContentList().get(0);
		assertTrue(entry.isEncrypted());
		// Before any password is given, the encrypted entry already reports the password as
		// invalid.
		assertEquals(IMttArchiver.ERROR_PWD_INVALID, entry.getError(IMttArchiver.ZLFILE_ERROR_TYPE_PWD));

		entry.setPassword("wrong");
		// A wrong password makes extract return nonzero and leaves the invalid state in place.
		assertNotEquals(0, entry.extract(new File(dir, "out").getPath()));
		assertEquals(IMttArchiver.ERROR_PWD_INVALID, entry.getError(IMttArchiver.ZLFILE_ERROR_TYPE_PWD));

		entry.setPassword("right");
		// The same output folder is reused. The correct password extracts successfully and
		// switches the state to valid.
		assertEquals(0, entry.extract(new File(dir, "out").getPath()));
		assertEquals("hidden", read(new File(entry.getLastFileName())));
		assertEquals(IMttArchiver.ERROR_PWD_VALID, entry.getError(IMttArchiver.ZLFILE_ERROR_TYPE_PWD));
	}

	@Test
	public void viewerHandlesEachExtractOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The resource singletons must be initialised before FunctionWindowProvider builds any
		// window that loads resources.
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		FunctionActivity.setFuncWindowAdapter(new FunctionWindowProvider());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File storage = Environment.getExternalStorageDirectory();
		storage.mkdirs();
		// Gives the storage path 4096 total, free and available blocks, so free-space checks
		// before extraction see room.
		ShadowStatFs.registerStats(storage, 4096, 4096, 4096);
		File zip = new File(storage, "docs.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("readme.txt"));
		out.write("hello".getBytes(StandardCharsets.UTF_8));
		out.close();
		// The work ends before the UI thread handles its first status.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		FSFileInfo info = new FSFileInfo();
		info.filePath = zip.getPath();
		// The opener starts an activity on the caller, and that recorded intent is what builds the
		// viewer below.
		new ThirdCallOpener().openInFunctionWindow(caller, info);
		FunctionActivity viewer = Robolectric.buildActivity(FunctionActivity.class,
				shadowOf(caller).getNextStartedActivity()).setup().get();
		// Runs the work posted while the viewer loads the archive, so its entry list is filled
		// before it is searched.
		shadowOf(Looper.getMainLooper()).idle();
		List<ListView> lists = new ArrayList<ListView>();
		ViewTrees.collect(viewer.getWindow().getDecorView(), ListView.class, lists);
		// one tap on readme.txt, then "Extract all" in the title bar
		lists.get(0).performItemClick(lists.get(0).getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The tap on readme.txt starts a reader whose intent carries windowId 4013.
		Intent reader = shadowOf(viewer).getNextStartedActivity();
		assertEquals(4013, reader.getIntExtra("windowId", 0));
		// No second start is queued, so the single tap was handled only once.
		assertNull(shadowOf(viewer).getNextStartedActivity());

		viewer.findViewById(1004).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Counts, across every shown dialog, each TextView whose text equals the extract-all
		// success tip.
		int shown = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			List<TextView> texts = new ArrayList<TextView>();
			ViewTrees.collect(dialog.getWindow().getDecorView(), TextView.class, texts);
			for (TextView text : texts) {
				if (text.getText().toString().equals(app.getString(R.string.reader_unzip_all_success_dialog_tip))) {
					shown++;
				}
			}
		}
		// Exactly one match means the success was reported once, not once per status update.
		assertEquals(1, shown);
		// Extract all writes into a folder named after the archive without ".zip", next to the
		// archive itself.
		assertEquals("hello", read(new File(storage, "docs/readme.txt")));
	}
}
