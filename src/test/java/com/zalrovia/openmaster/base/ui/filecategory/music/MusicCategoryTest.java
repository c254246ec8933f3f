package com.zalrovia.openmaster.base.ui.filecategory.music;

import static com.zalrovia.openmaster.CategoryWindows.indexed;
import static com.zalrovia.openmaster.CategoryWindows.name;
import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.rows;
import static com.zalrovia.openmaster.ViewTrees.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Music window (4014) lists the indexed songs; rows ticked there are deleted from the edit toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MusicCategoryTest {

	@Test
	public void twoTickedSongsAreDeleted() throws Exception {
		File music = new File(indexed("Music/a.mp3", "Music/b.mp3", "Music/c.mp3"), "Music");
		FunctionActivity window = open(4014, (byte) 4);

		// the check boxes of two rows, then Delete on the edit toolbar and in the dialog it shows
		List<String> ticked = new ArrayList<String>();
		for (ApkFileListItem row : rows(window, 3).subList(0, 2)) {
			row.findViewById(4037).performClick();
			ticked.add(name(row));
		}
		window.findViewById(4002).performClick();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), window.getString(R.string.file_op_delete)).performClick();

		String kept = name(rows(window, 1).get(0));
		assertFalse(ticked.contains(kept));
		assertTrue(new File(music, kept).exists());
		assertEquals(1, music.list().length);
	}
}
