package com.zalrovia.openmaster.base.ui.settings;

import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.zalrovia.openmaster.MainActivity;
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
import org.robolectric.shadows.ShadowEnvironment;

/** The switches of the Settings window (4019) change what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWindowTest {

	private ActivityController<MainActivity> main;

	@Before
	public void startMainScreen() throws Exception {
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File root = (File) StoragePathManager.getAllDirs(RuntimeEnvironment.getApplication()).get(0);
		root.mkdirs();
		Files.write(new File(root, "seen.txt").toPath(), new byte[] { 1 });
		Files.write(new File(root, ".unseen.txt").toPath(), new byte[] { 1 });
		main = Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void showHiddenFilesMakesPhoneStorageListADotFile() throws Exception {
		tapText(main.get().getString(R.string.file_mobile_storage));
		waitFor("seen.txt", true);
		assertFalse(texts().contains(".unseen.txt"));

		toggleInSettings(4038);
		waitFor(".unseen.txt", true);
	}

	@Test
	public void hidingTheSecretSpaceBlanksItsCellAndThreeQuickTapsOpenItsSignIn() throws Exception {
		// the tab chosen last is kept (the other test leaves Phone storage open)
		tapText(main.get().getString(R.string.file_catrgory));
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
		List<CategoryItemView> cells = new ArrayList<CategoryItemView>();
		collect(main.get().getWindow().getDecorView(), CategoryItemView.class, cells);
		String title = main.get().getString(R.string.file_subview_title_secret);
		assertTrue(texts().contains(title));

		toggleInSettings(4701);
		// the grid binds its cells again a moment after the return
		waitFor(title, false);
		CategoryItemView cell = cells.get(cells.size() - 1);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 3; i++, t += 100) {
			assertNull(shadowOf(main.get()).peekNextStartedActivity());
			cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
			cell.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		}
		Intent started = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(4300, started.getIntExtra("windowId", -1));
		Robolectric.buildActivity(FunctionActivity.class, started).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof SecretPageDialog && ShadowDialog.getLatestDialog().isShowing());
	}

	/** Opens Settings as the overflow menu does, taps the row with this id and goes back. */
	private void toggleInSettings(int rowId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class).putExtra("windowId", 4019)
				.putExtra("normalPageParams", (Parcelable) FilePageParams.settingPage());
		main.pause();
		ActivityController<FunctionActivity> settings = Robolectric.buildActivity(FunctionActivity.class, intent).setup();
		settings.get().findViewById(rowId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		settings.pause().stop().destroy();
		main.resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tapText(String text) {
		List<TextView> all = new ArrayList<TextView>();
		collect(main.get().getWindow().getDecorView(), TextView.class, all);
		for (TextView v : all) {
			if (text.contentEquals(v.getText())) {
				View clickable = v;
				while (!clickable.isClickable()) {
					clickable = (View) clickable.getParent();
				}
				clickable.performClick();
				return;
			}
		}
		throw new AssertionError("no " + text);
	}

	/** Runs the main looper until the text is shown (or gone), at most 20 s. */
	private void waitFor(String text, boolean shown) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (texts().contains(text) != shown) {
			assertTrue(text + (shown ? " not in " : " in ") + texts(), System.currentTimeMillis() < end);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
		}
	}

	/** The texts shown on the main screen. */
	private List<String> texts() {
		List<TextView> all = new ArrayList<TextView>();
		collect(main.get().getWindow().getDecorView(), TextView.class, all);
		List<String> shown = new ArrayList<String>();
		for (TextView t : all) {
			if (t.isShown()) {
				shown.add(t.getText().toString());
			}
		}
		return shown;
	}
}
