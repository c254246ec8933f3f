/*
 * Tests FileListPage sorting over FSFileInfo entries. In both tested orders folders stay ahead of
 * files, and choosing the current field again reverses the order. A field chosen before loadData
 * still applies to the listing that arrives later. entry builds in-memory records under /sdcard
 * for the first test, while the second writes real files and waits for the asynchronous load;
 * names reads the items back in display order.
 */
package com.zalrovia.openmaster.base.ui.list;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileListPageTest {

	private static FSFileInfo entry(String name, long size, boolean dir) {
		FSFileInfo f = new FSFileInfo();
		f.fileName = name;
		f.filePath = "/sdcard/" + name;
		f.fileSize = size;
		f.isDirectory = dir;
		return f;
	}

	private static List<String> names(FileListPage page) {
		List<String> names = new ArrayList<String>();
		for (Object o : page.getItems()) {
			names.add(((FSFileInfo) o).fileName);
		}
		return names;
	}

	@Test
	public void folderListKeepsFoldersFirstAndARepeatedSortFieldReverses() {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		FileListPage page = new FileListPage(app, FilePageParams.folderPage("sdcard", "/sdcard", true));
		page.getItems().add(entry("b.txt", 10, false));
		page.getItems().add(entry("Zoo", 0, true));
		page.getItems().add(entry("a.txt", 30, false));
		page.getItems().add(entry("Art", 0, true));

		// The list starts sorted by name, so choosing name again turns the order around.
		page.setSortField(0);
		// Entries were added unsorted. Re-choosing field 0 gives descending name order inside each
		// group: folders Zoo then Art, then files b.txt then a.txt.
		assertEquals("[Zoo, Art, b.txt, a.txt]", names(page).toString());
		page.setSortField(0);
		// A second call with the same field flips back to ascending.
		assertEquals("[Art, Zoo, a.txt, b.txt]", names(page).toString());
		// Field 2 is the size order (menu "size"); a new field starts ascending.
		page.setSortField(2);
		// Files ascend by size, b.txt (10) before a.txt (30). The folders, both size 0, keep Art
		// before Zoo.
		assertEquals("[Art, Zoo, b.txt, a.txt]", names(page).toString());
	}

	@Test
	public void aFolderListingArrivingInNameOrderIsShownInTheChosenSizeOrder() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		File dir = new File(app.getFilesDir(), "folder");
		dir.mkdirs();
		Files.write(new File(dir, "a.txt").toPath(), new byte[30]);
		Files.write(new File(dir, "b.txt").toPath(), new byte[10]);
		Files.write(new File(dir, "c.txt").toPath(), new byte[20]);
		// The page points at the real directory, so loadData lists it from disk.
		FileListPage page = new FileListPage(app, FilePageParams.folderPage("folder", dir.getPath(), true));
		// size order chosen before the listing arrives
		page.setSortField(2);

		// the folder is listed off the UI thread, by name, and handed to the page
		page.loadData();
		// The listing arrives asynchronously, so the test polls until all three files are present.
		waitFor(() -> page.getItems().size() == 3);
		// Sizes 10, 20 and 30 bytes give b, c, a. The name order a, b, c that the listing arrives
		// in would fail here.
		assertEquals("[b.txt, c.txt, a.txt]", names(page).toString());
	}
}
