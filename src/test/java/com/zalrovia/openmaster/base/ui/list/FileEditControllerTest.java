/*
 * Tests FileEditController driving edit mode for an EditableFileAdapter whose rows are plain
 * strings. Rows marks the separator row unselectable and stubs the rest of the adapter. The
 * controller's showWindow is overridden to record the last title param in a one-slot array, which
 * the test reads to see the left title text. setPageListener links the adapter to the controller
 * before any row is checked.
 */
package com.zalrovia.openmaster.base.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileEditControllerTest {

	/** Rows of a list; the separator row cannot be selected. */
	static class Rows extends EditableFileAdapter {
		@Override
		protected boolean isItemSelectable(int position) {
			// Compares the row string by value, so every row equal to the separator marker is left
			// out of select-all.
			return !"__.separator".equals(items.get(position));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return null;
		}

		@Override
		public void reload(byte state) {
		}

		@Override
		public boolean loadData() {
			return false;
		}

		@Override
		public void removeSelected(boolean selected) {
		}

		@Override
		public void release() {
		}

		@Override
		public void refreshViews() {
		}

		@Override
		public Context getHostContext() {
			return RuntimeEnvironment.getApplication();
		}
	}

	@Test
	public void selectAllSkipsUnselectableRowsAndUncheckingTheLastRowLeavesEditMode() {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		Rows rows = new Rows();
		rows.items.addAll(Arrays.asList("a.txt", "__.separator", "b.txt", "c.txt"));
		// Called after the four items are added, so the selection is built against all of them.
		rows.remapSelection(rows.items);
		// A one-element array lets the anonymous subclass store the last shown TitleParam where
		// the test method can read it.
		final TitleParam[] shown = new TitleParam[1];
		TitleParam normal = new TitleParam();
		FileEditController controller = new FileEditController(rows, normal) {
			@Override
			protected void showWindow(TitleParam param) {
				shown[0] = param;
			}
		};
		rows.setPageListener(controller);

		// A long press on a row starts edit mode with that row checked.
		rows.onItemChecked(true, 2);
		assertTrue(rows.isEditMode());
		assertEquals(Arrays.asList("b.txt"), rows.getSelectedItems());
		assertEquals(MttResources.getString(R.string.edit_title_select_all), shown[0].leftText);

		// A bare View carrying id 1003 is enough for onClick, which here toggles select-all. The
		// first click checks the three selectable rows a, b and c but not the separator; the
		// second clears them all.
		View selectAll = new View(app);
		selectAll.setId(1003);
		controller.onClick(selectAll);
		assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), rows.getSelectedItems());
		assertEquals(MttResources.getString(R.string.edit_title_deselect_all), shown[0].leftText);

		controller.onClick(selectAll);
		// After deselect-all nothing is checked. Checking and then unchecking row 3 (c.txt) leaves
		// zero rows checked, which ends edit mode and shows the very same normal TitleParam
		// instance again.
		assertEquals(0, rows.countSelected());
		rows.onItemChecked(true, 3);
		rows.onItemChecked(false, 3);
		assertFalse(rows.isEditMode());
		assertSame(normal, shown[0]);
	}
}
