package com.zalrovia.openmaster.base.ui.filecategory.doc;

import static com.zalrovia.openmaster.CategoryWindows.indexed;
import static com.zalrovia.openmaster.CategoryWindows.name;
import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.AdapterView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Documents window (4011) heads its list with the recent documents entry, which opens the recent list. */
@RunWith(RobolectricTestRunner.class)
public class DocCategoryPageTest {

	@Test
	public void theRecentEntryOpensTheRecentDocuments() throws Exception {
		indexed("Documents/report.txt", "Documents/notes.txt");
		FunctionActivity window = open(4011, (byte) 5);

		// the entry, the separator under it, the two documents
		ApkFileListItem entry = rows(window, 4).get(0);
		assertEquals(window.getString(R.string.file_recent_doc), name(entry));
		AdapterView<?> list = (AdapterView<?>) entry.getParent();
		list.performItemClick(entry, list.getPositionForView(entry), 0);

		List<String> recent = new ArrayList<String>();
		for (ApkFileListItem row : rows(window, 2)) {
			recent.add(name(row));
		}
		assertEquals("[notes.txt, report.txt]", new TreeSet<String>(recent).toString());
		// the entry is not a file: no "Open as" choice over the list
		assertNull(ShadowDialog.getLatestDialog());
	}
}
