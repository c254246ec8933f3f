/*
 * Each test writes a file under MountedStorage.root and builds a VIEW intent for it, and start
 * resolves the activity for it through the package manager and runs that activity to resumed. For
 * text and zip files that activity starts a FunctionActivity, which openedWindow builds from the
 * captured intent, and the test reads the texts in its view tree. For video, the path of the
 * VideoView in the player dialog is checked. A second video intent, delivered through pause,
 * newIntent and resume, must switch playback and close the first dialog.
 */
package com.zalrovia.openmaster.thirdcall;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.ViewTrees.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Other apps' VIEW intents, resolved through the manifest as the system resolves them. */
@RunWith(RobolectricTestRunner.class)
public class ThirdCallActivityTest {

	@Test
	public void aTextFileOpensInTheReaderWithItsText() throws Exception {
		File txt = new File(MountedStorage.root(), "notes.txt");
		Files.write(txt.toPath(), "Chapter one\nIt was a quiet morning.".getBytes(StandardCharsets.UTF_8));

		// The whole file text, newline included, must appear as a single view's text.
		FunctionActivity reader = openedWindow(start(view(txt, "text/plain")).get());
		assertTrue(texts(reader.getWindow().getDecorView()).contains("Chapter one\nIt was a quiet morning."));
	}

	@Test
	public void aZipListsItsEntries() throws Exception {
		File zip = new File(MountedStorage.root(), "pack.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// Two file entries, one inside folder d; the zip has no entry of its own for d.
			for (String name : new String[] { "in1.txt", "d/in2.txt" }) {
				out.putNextEntry(new ZipEntry(name));
				out.write('x');
			}
		}

		FunctionActivity archive = openedWindow(start(view(zip, "application/zip")).get());
		// The entries appear only after the looper has run, so the test waits for in1.txt before
		// reading all texts.
		waitFor(() -> texts(archive.getWindow().getDecorView()).contains("in1.txt"));
		List<String> shown = texts(archive.getWindow().getDecorView());
		// the top level of the archive: its file and its folder
		assertTrue(shown.toString(), shown.contains("d"));
	}

	@Test
	public void aSecondVideoIntentSwitchesPlayback() throws Exception {
		File root = MountedStorage.root();
		File first = new File(root, "a.mp4");
		File second = new File(root, "b.mp4");
		first.createNewFile();
		second.createNewFile();

		ActivityController<? extends Activity> video = start(view(first, "video/mp4"));
		assertEquals(first.getPath(), playingPath());
		// Kept because getLatestDialog returns the new player's dialog after the switch.
		Dialog firstPlayer = ShadowDialog.getLatestDialog();
		// the activity is single-top: the system pauses the one on the screen, hands it the intent, resumes it
		video.pause().newIntent(view(second, "video/mp4")).resume();
		idle();
		assertEquals(second.getPath(), playingPath());
		assertFalse(firstPlayer.isShowing());
	}

	private static Intent view(File file, String type) {
		// CATEGORY_DEFAULT is added as startActivity adds it for implicit intents, so only filters
		// that declare it match.
		return new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT).setDataAndType(Uri.fromFile(file), type);
	}

	/** Starts the manifest's activity for the intent. */
	@SuppressWarnings("unchecked")
	private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// The activity class comes from the manifest entry the package manager picks, and is
		// loaded by name through reflection.
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		ActivityController<? extends Activity> controller = Robolectric
				.buildActivity((Class<? extends Activity>) Class.forName(target.activityInfo.name), intent).setup();
		// 100 ms of main-looper time lets the work the activity posted during setup run before the
		// test looks.
		idle();
		return controller;
	}

	/** The window the activity opened in turn. */
	private static FunctionActivity openedWindow(Activity caller) {
		Intent started = shadowOf(caller).getNextStartedActivity();
		FunctionActivity window = Robolectric.buildActivity(FunctionActivity.class, started).setup().get();
		idle();
		return window;
	}

	private static String playingPath() {
		ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		// The dialog's content frame holds a container whose first child is the VideoView.
		return shadowOf((VideoView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getVideoPath();
	}

	private static void idle() {
		// Only the main looper's clock moves here; there is no real sleep, so only work already
		// posted to the main looper runs.
		shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
	}
}
