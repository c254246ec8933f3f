/*
 * Checks a first move into the secret space from Phone storage against a running StandInServer.
 * The test opens Phone storage, ticks two text files and presses button 4009. It sets a PIN by
 * typing it twice and enters a mail address in the dialog that follows. It waits until the
 * server's mail file exists and both files have left their folder. It then opens the space from
 * its category cell, signs in with one PIN entry and expects both names listed. typePin is static
 * and package-visible, so SecretRecordsRecoveryTest reuses it.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.FileLists.names;
import static com.zalrovia.openmaster.FileLists.select;
import static com.zalrovia.openmaster.FileLists.shown;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static com.zalrovia.openmaster.ViewTrees.find;
import static com.zalrovia.openmaster.ViewTrees.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.MainActivity;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Moving files into the secret space from Phone storage, the first time. */
@RunWith(RobolectricTestRunner.class)
public class SecretSpaceTest {

	@Test
	public void theFirstMoveRegistersTheMailAndTheFilesLeaveTheirFolderForTheSpace() throws Exception {
		// The server records registered mail addresses in this temporary folder.
		File state = Files.createTempDirectory("stand-in").toFile();
		StandInServer server = new StandInServer(new File("stubs/server"), state);
		server.start(0);
		try {
			System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
			File root = MountedStorage.root();
			File a = new File(root, "a.txt");
			File b = new File(root, "b.txt");
			Files.write(a.toPath(), new byte[] { 1 });
			Files.write(b.toPath(), new byte[] { 2 });
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			View screen = activity.getWindow().getDecorView();
			// Each step is followed by half a second of main-looper time, so the next screen is
			// drawn before it is searched.
			find(screen, activity.getString(R.string.file_mobile_storage)).performClick();
			idle(500);
			// Only these two files are ticked in the storage list.
			select(shown(screen), "a.txt", "b.txt");

			// the first time: a PIN, typed twice, then the mail address for a forgotten PIN
			activity.findViewById(4009).performClick();
			idle(500);
			typePin();
			typePin();
			// After the second PIN entry, the latest dialog is the mail dialog, and its first
			// EditText takes the address.
			View mail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
			List<EditText> fields = new ArrayList<EditText>();
			collect(mail, EditText.class, fields);
			fields.get(0).setText("owner@example.com");
			find(mail, activity.getString(R.string.confirm)).performClick();

			File registered = new File(state, "mail_addresses.properties");
			// The move is finished only when the server has written its file and both originals
			// are gone.
			waitFor(() -> registered.exists() && !a.exists() && !b.exists());
			// The address must appear as a property value in the server's file.
			assertTrue(new String(Files.readAllBytes(registered.toPath()), "UTF-8").contains("=owner@example.com"));

			// the space, opened from its cell and signed in to, lists them
			find(screen, activity.getString(R.string.file_catrgory)).performClick();
			idle(500);
			tap(find(screen, activity.getString(R.string.file_subview_title_secret)));
			FunctionActivity space = Robolectric
					.buildActivity(FunctionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
			idle(500);
			// One PIN entry is enough once the PIN is set.
			typePin();
			assertEquals(Arrays.asList("a.txt", "b.txt"), names(shown(space.getWindow().getDecorView())));
		} finally {
			server.stop();
		}
	}

	/** Types 1 2 3 4 on the PIN dialog's keypad. */
	static void typePin() {
		Dialog keypad = ShadowDialog.getLatestDialog();
		for (int digit = 1; digit <= 4; digit++) {
			// The keypad button ids are looked up by resource name for digits 1 to 4, which is the
			// PIN the tests use.
			keypad.findViewById(keypad.getContext().getResources().getIdentifier("panel_number_view_group_id_" + digit, "id",
					keypad.getContext().getPackageName())).performClick();
		}
		idle(500);
	}

	private static void idle(long millis) {
		// Robolectric runs the main looper's tasks that fall due in the given time.
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}
}
