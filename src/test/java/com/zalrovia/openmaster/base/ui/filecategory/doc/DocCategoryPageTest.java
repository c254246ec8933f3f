/*
 * Checks that the Documents window opened as 5 starts with a recent-documents entry, followed by a
 * separator and then the indexed files. Tapping the entry must replace the list with the recent
 * documents and must not show a dialog. The entry must have a single text and a hidden check box,
 * unlike a file row.
 */
package com.zalrovia.openmaster.base.ui.filecategory.doc;

import static com.zalrovia.openmaster.CategoryWindows.indexed;
import static com.zalrovia.openmaster.CategoryWindows.name;
import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.rows;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static com.zalrovia.openmaster.ViewTrees.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.tencent.mtt.uifw2.base.ui.widget.AnimatedCheckIcon;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.SeparatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Documents window (4011) heads its list with the recent documents entry, which opens the recent list, and a separator. */
@RunWith(RobolectricTestRunner.class)
public class DocCategoryPageTest {

	@Test
	public void theRecentEntryOpensTheRecentDocuments() throws Exception {
		indexed("Documents/report.txt", "Documents/notes.txt");
		FunctionActivity window = open(4011, (byte) 5);

		// the entry and the two documents
		ApkFileListItem entry = rows(window, 3).get(0);
		assertEquals(window.getString(R.string.file_recent_doc), name(entry));
		AdapterView<?> list = (AdapterView<?>) entry.getParent();
		// The entry is clicked through its list with its own position and item id 0, as a row tap
		// would.
		list.performItemClick(entry, list.getPositionForView(entry), 0);

		List<String> recent = new ArrayList<String>();
		// After the click, the window holds two rows, the recent documents.
		for (ApkFileListItem row : rows(window, 2)) {
			recent.add(name(row));
		}
		// The names go through a TreeSet, so the check ignores the order in which recent documents
		// are listed.
		assertEquals("[notes.txt, report.txt]", new TreeSet<String>(recent).toString());
		// the entry is not a file: no "Open as" choice over the list
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void theRecentEntryIsANavigationRowOverASeparator() throws Exception {
		indexed("Documents/report.txt");
		FunctionActivity window = open(4011, (byte) 5);

		ApkFileListItem entry = rows(window, 2).get(0);
		AdapterView<?> list = (AdapterView<?>) entry.getParent();
		// Children 0, 1 and 2 are the entry, the separator and the single document row.
		assertSame(entry, list.getChildAt(0));
		assertTrue(list.getChildAt(1) instanceof SeparatorView);
		// no second line and no check box, as against the document's row
		assertEquals("[" + window.getString(R.string.file_recent_doc) + "]", texts(entry).toString());
		assertFalse(checkBoxShown(entry));
		assertTrue(checkBoxShown(list.getChildAt(2)));
	}

	private static boolean checkBoxShown(View row) {
		List<AnimatedCheckIcon> boxes = new ArrayList<AnimatedCheckIcon>();
		collect(row, AnimatedCheckIcon.class, boxes);
		// Only the first AnimatedCheckIcon in the row is checked. Its visibility is what separates
		// a navigation row from a file row.
		return boxes.get(0).isShown();
	}
}
