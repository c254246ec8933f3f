/*
 * Tests that toggles in the Settings window change what MainActivity shows. Each test starts from
 * a main screen over a storage root holding seen.txt and the dot file .unseen.txt.
 * toggleInSettings pauses the main activity, opens Settings, clicks a row by id, destroys Settings
 * and resumes the main activity, as a user round trip would. Screen changes are awaited with
 * waitFor because lists and the category grid update after the resume.
 */
package com.zalrovia.openmaster.base.ui.settings;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static com.zalrovia.openmaster.ViewTrees.find;
import static com.zalrovia.openmaster.ViewTrees.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.filemanager.guru.R;
import com.tencent.mtt.uifw2.base.ui.widget.SwitchView;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MainActivity;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.filecategory.CategoryItemView;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.secret.SecretPageDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The switches of the Settings window (4019) change what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest {

	/**
	 * Controller kept so tests can pause and resume the main activity around Settings.
	 */
	private ActivityController<MainActivity> main;
	/**
	 * Decor view of the main window, searched by texts, find and collect.
	 */
	private View screen;

	@Before
	public void startMainScreen() throws Exception {
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
		File root = MountedStorage.root();
		root.mkdirs();
		Files.write(new File(root, "seen.txt").toPath(), new byte[] { 1 });
		// A dot-prefixed file that the storage list shows only once hidden files are on.
		Files.write(new File(root, ".unseen.txt").toPath(), new byte[] { 1 });
		main = Robolectric.buildActivity(MainActivity.class).setup();
		screen = main.get().getWindow().getDecorView();
	}

	@Test
	public void showHiddenFilesMakesPhoneStorageListADotFile() throws Exception {
		find(screen, main.get().getString(R.string.file_mobile_storage)).performClick();
		waitFor(() -> texts(screen).contains("seen.txt"));
		// Not listed with the default setting.
		assertFalse(texts(screen).contains(".unseen.txt"));

		// Row 4038 is the toggle this test expects to turn hidden files on.
		toggleInSettings(4038);
		waitFor(() -> texts(screen).contains(".unseen.txt"));
	}

	@Test
	public void hidingTheSecretSpaceBlanksItsCellAndThreeQuickTapsOpenItsSignIn() throws Exception {
		// the tab chosen last is kept (the other test leaves Phone storage open)
		find(screen, main.get().getString(R.string.file_catrgory)).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
		List<CategoryItemView> cells = new ArrayList<CategoryItemView>();
		// Cells are collected before the toggle. The secret cell is taken to be the last one, so
		// the test depends on grid order.
		collect(screen, CategoryItemView.class, cells);
		String title = main.get().getString(R.string.file_subview_title_secret);
		assertTrue(texts(screen).contains(title));

		toggleInSettings(4701);
		// the grid binds its cells again a moment after the return
		waitFor(() -> !texts(screen).contains(title));
		CategoryItemView cell = cells.get(cells.size() - 1);
		// Three down/up pairs 100 ms apart, each press lasting 50 ms. Before each pair no activity
		// has started, so fewer than three taps open nothing.
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 3; i++, t += 100) {
			assertNull(shadowOf(main.get()).peekNextStartedActivity());
			cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
			cell.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		}
		Intent started = shadowOf(main.get()).getNextStartedActivity();
		// The third tap starts FunctionActivity with window 4300. Once that activity is built and
		// the looper idled, it shows a SecretPageDialog.
		assertEquals(4300, started.getIntExtra("windowId", -1));
		Robolectric.buildActivity(FunctionActivity.class, started).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof SecretPageDialog && ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void twoQuickTapsOnAToggleRowLeaveTheSettingAsItWas() throws Exception {
		// The setting's value before any tap, compared with the value after both taps.
		boolean before = ComponentProvider.getSettingsStore(main.get()).isEnabled();
		// Paused as it would be while Settings covers it.
		main.pause();
		FunctionActivity settings = openSettings().get();
		View row = settings.findViewById(4038);
		// the second tap comes while the switch's 300 ms animation still runs
		row.performClick();
		row.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);

		assertEquals(before, ComponentProvider.getSettingsStore(main.get()).isEnabled());
		// Both the stored setting and the switch view 4042 must end where they began.
		assertEquals(before, ((SwitchView) settings.findViewById(4042)).getSwitchState());
	}

	/** Opens Settings as the overflow menu does, taps the row with this id and goes back. */
	private void toggleInSettings(int rowId) {
		// Idling after the click lets the change settle before Settings is torn down. Idling after
		// the resume runs the main screen's follow-up work.
		main.pause();
		ActivityController<FunctionActivity> settings = openSettings();
		settings.get().findViewById(rowId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		settings.pause().stop().destroy();
		main.resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens Settings (window 4019) as the overflow menu does. */
	private ActivityController<FunctionActivity> openSettings() {
		// windowId 4019 selects Settings, and normalPageParams carries the setting-page params.
		// The controller is returned so callers can tear the activity down.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class).putExtra("windowId", 4019)
				.putExtra("normalPageParams", (Parcelable) FilePageParams.settingPage());
		return Robolectric.buildActivity(FunctionActivity.class, intent).setup();
	}
}
