/*
 * Tests SdcardListPage file operations against real directories in the app's files dir. folder
 * builds a page for a directory and attaches a FileBrowserPageController, whose mode the cut test
 * checks before and after the paste. The cut test passes the file through the activity's
 * SelectionManager: copySelection(false) fills it, and transferFiles on a second page empties it
 * once the move completes. The new-folder test drives the toolbar button and the name dialog to
 * check that the suggested name skips every taken number.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import static com.zalrovia.openmaster.ViewTrees.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FileManager;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FileBrowserPageController;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.ringtone.FileOperationsMenu;
import com.zalrovia.openmaster.module.selection.SelectionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdcardListPageTest {

	/**
	 * Attaches a toolbar, which the tests read and click through page.toolbar.
	 */
	private static SdcardListPage folder(Activity activity, File dir) {
		SdcardListPage page = new SdcardListPage(activity, FilePageParams.folderPage(dir.getName(), dir.getPath(), true));
		page.setToolbar(new FileBrowserPageController(activity, (byte) 1));
		return page;
	}

	@Test
	public void cutHoldsTheFileForPasteAndPasteMovesItIntoTheOpenFolder() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		File src = new File(app.getFilesDir(), "src");
		File dst = new File(app.getFilesDir(), "dst");
		src.mkdirs();
		dst.mkdirs();
		File file = new File(src, "a.txt");
		FileOutputStream out = new FileOutputStream(file);
		out.write(1);
		out.close();

		SdcardListPage from = folder(activity, src);
		// The item is added by hand and the selection remapped so row 0 can be checked; no listing
		// is loaded.
		from.getItems().add(FileManager.getFileInfo(file));
		from.remapSelection(from.getItems());
		from.onItemChecked(true, 0);
		// With false, the clipboard records state 1, the toolbar enters mode 4 and the source page
		// leaves edit mode. The file is later moved, not copied.
		from.copySelection(false);

		SelectionManager clipboard = ComponentProvider.getModuleRegistry(activity);
		assertEquals(1, clipboard.getItems().size());
		assertEquals(1, clipboard.getState());
		assertEquals(4, from.toolbar.getMode());
		assertFalse(from.isEditMode());

		SdcardListPage to = folder(activity, dst);
		// The transfer completes asynchronously. The loop sleeps 10 ms and drains the main looper
		// for up to 500 rounds, about 5 seconds, until the clipboard is empty.
		to.transferFiles(clipboard.getItems(), clipboard.getState());
		for (int i = 0; i < 500 && clipboard.hasItems(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// After the move the file exists only in dst, the clipboard is empty and the source
		// toolbar is back in mode 1.
		assertTrue(new File(dst, "a.txt").exists());
		assertFalse(file.exists());
		assertFalse(clipboard.hasItems());
		assertEquals(1, from.toolbar.getMode());
	}

	@Test
	public void newFolderTakesTheNextFreeNumberPastTen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		File dir = new File(app.getFilesDir(), "dir");
		SdcardListPage page = folder(activity, dir);
		// Creates "New folder" and "New folder1" through "New folder10", eleven names, both on
		// disk and in the page's items.
		for (int i = 0; i <= 10; i++) {
			File taken = new File(dir, "New folder" + (i == 0 ? "" : i));
			taken.mkdirs();
			page.getItems().add(FileManager.getFileInfo(taken));
		}

		// the toolbar's new-folder button asks for a name; OK keeps the suggested one
		page.toolbar.setToolbarItemClickListener(new FileOperationsMenu(activity, page));
		// FileOperationsMenu is installed as the click listener first, so the button click reaches
		// it. OK is then found by its text in the latest dialog.
		page.toolbar.findViewById(4006).performClick();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With numbers up to 10 taken the next free one is 11, so a two-digit suffix has to be
		// read correctly. The directory listing serves as the failure message.
		assertTrue(Arrays.toString(dir.list()), new File(dir, "New folder11").isDirectory());
	}
}
