package com.zalrovia.openmaster.base.ui.filecategory.secret;

import static com.zalrovia.openmaster.CategoryWindows.indexed;
import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.rows;
import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.secret.SecretPageDialog;
import com.zalrovia.openmaster.data.PublicSettings;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The secret space window asks for its PIN: set twice the first time, then checked on entry; files moved in from a
 * list come back out to their folders.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretListPageTest {

	private static final int[] DIGITS = { R.id.panel_number_view_group_id_0, R.id.panel_number_view_group_id_1,
			R.id.panel_number_view_group_id_2, R.id.panel_number_view_group_id_3, R.id.panel_number_view_group_id_4,
			R.id.panel_number_view_group_id_5, R.id.panel_number_view_group_id_6, R.id.panel_number_view_group_id_7,
			R.id.panel_number_view_group_id_8, R.id.panel_number_view_group_id_9 };

	@Test
	public void thePinIsKeptHashedOnlyTheRightOneOpensTheSpaceAndFilesMoveInAndOut() throws Exception {
		File music = new File(indexed("Music/a.mp3", "Music/b.mp3"), "Music");
		PublicSettings settings = (PublicSettings) ComponentProvider.getSettingsStore(RuntimeEnvironment.getApplication());
		settings.setSecretBoxMailAddr("owner@example.com");

		openWindow();
		Dialog setup = ShadowDialog.getLatestDialog();
		type(setup, 1, 2, 3, 4);
		type(setup, 1, 2, 3, 4);
		String stored = settings.getSecretCode();
		assertTrue(stored, stored.matches("[0-9a-f]{32}"));

		// two songs ticked in the Music window go into the space from its edit toolbar
		FunctionActivity songs = open(4014, (byte) 4);
		for (ApkFileListItem row : rows(songs, 2)) {
			row.findViewById(4037).performClick();
		}
		songs.findViewById(4009).performClick();
		waitFor(() -> music.list().length == 0);

		FunctionActivity space = openWindow();
		Dialog signIn = ShadowDialog.getLatestDialog();
		type(signIn, 4, 3, 2, 1);
		assertTrue(signIn.isShowing());
		assertEquals(stored, settings.getSecretCode());
		type(signIn, 1, 2, 3, 4);
		assertFalse(signIn.isShowing());

		// ticked in the space's list, Move out puts them back in their folder with their bytes
		for (ApkFileListItem row : rows(space, 2)) {
			row.findViewById(4037).performClick();
		}
		space.findViewById(4200).performClick();
		waitFor(() -> music.list().length == 2);
		assertEquals("[a.mp3, b.mp3]", new TreeSet<String>(Arrays.asList(music.list())).toString());
		for (String name : music.list()) {
			assertEquals(name, new String(Files.readAllBytes(new File(music, name).toPath())));
		}
	}

	/** Opens the secret space window (4300) as the main screen's grid does; it shows its PIN dialog first. */
	private static FunctionActivity openWindow() {
		Dialog before = ShadowDialog.getLatestDialog();
		FunctionActivity window = open(4300, (byte) 11);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotSame(before, dialog);
		assertTrue(dialog instanceof SecretPageDialog && dialog.isShowing());
		return window;
	}

	private static void type(Dialog dialog, int... pin) {
		for (int digit : pin) {
			dialog.findViewById(DIGITS[digit]).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
