/*
 * Robolectric tests of how FunctionActivity hosts a FunctionWindow whose page stack starts at
 * PageA. setUp installs a static adapter, so every window id in the launching intent builds the
 * test's Window. Each test reaches that window as the parent of the view with
 * FunctionWindow.contentId, pushes pages, and drains the main looper before asserting. Page
 * callbacks append to the shared static log, giving the order of pause, resume and hide calls
 * across a pop and the activity's teardown.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.zalrovia.openmaster.base.ui.settings.AboutPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunctionWindowTest {

	/**
	 * Static, so pages built by the window can write to it without a reference to the test. It is
	 * cleared in setUp and again mid-test, so each assertion sees only the calls it expects.
	 */
	static final List<String> log = new ArrayList<String>();

	/**
	 * Entries use the runtime class's simple name, so PageB inherits every callback but still logs
	 * as PageB.
	 */
	public static class PageA extends FunctionPageBase {
		@Override
		protected View createContentView() {
			return new View(context);
		}

		@Override
		public void onPageHidden() {
			log.add(getClass().getSimpleName() + ".pause");
		}

		@Override
		public void onPageShown() {
			log.add(getClass().getSimpleName() + ".resume");
		}

		@Override
		public void onHide() {
			log.add(getClass().getSimpleName() + ".hide");
		}
	}

	public static class PageB extends PageA {
	}

	/**
	 * Passes window id 1 to the base class whatever windowId the intent carried.
	 */
	static class Window extends FunctionWindow {
		Window(Context context) {
			super(context, 1);
		}

		@Override
		public void onShow() {
			// PageA is set as the initial page before delegating to the base onShow, which makes
			// it index 0 of the stack, as the pop test asserts.
			setInitialPage(createPage(PageA.class));
			super.onShow();
		}
	}

	@Before
	public void setUp() {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		log.clear();
		// The adapter is static on FunctionActivity, so it has to be in place before any activity
		// is built. It ignores windowId and extras, so both 4017 and 4019 yield a Window.
		FunctionActivity.setFuncWindowAdapter(new FunctionWindowAdapter() {
			@Override
			public FunctionWindow createWindow(Context context, int windowId, Bundle extras) {
				return new Window(context);
			}

			@Override
			public void onWindowClosed(Context context, FunctionWindow content) {
			}

			@Override
			public Class getMainActivityClass() {
				return null;
			}
		});
	}

	@Test
	public void popReturnsToThePreviousPageAndHideReachesIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class)
				.putExtra("windowId", 4017);
		ActivityController<FunctionActivity> controller = Robolectric.buildActivity(FunctionActivity.class, intent).setup();
		// The cast holds only because the adapter returns this test's Window, which is the parent
		// of the content view.
		Window window = (Window) controller.get().findViewById(FunctionWindow.contentId).getParent();
		window.pushPage(window.createPage(PageB.class));
		// Idling the main looper runs any work the push posted before the current page is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PageB.class, window.getCurrentFunctionPage().getClass());

		// Cleared so the expected list holds only the calls caused by the pop and the teardown.
		log.clear();
		window.popPage();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, window.getCurrentPageIndex());
		assertSame(PageA.class, window.getCurrentFunctionPage().getClass());

		controller.pause().stop().destroy();
		// The pop pauses PageB and resumes PageA; pause, stop and destroy then pause and hide
		// PageA. PageB gets no hide entry in this sequence.
		assertEquals(Arrays.asList("PageB.pause", "PageA.resume", "PageA.pause", "PageA.hide"), log);
	}

	@Test
	public void aboutPageOpensWithItsTitleAndVersionNotes() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class)
				.putExtra("windowId", 4019);
		FunctionActivity activity = Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();
		Window window = (Window) activity.findViewById(FunctionWindow.contentId).getParent();
		// AboutPage is pushed onto the same Window whose initial page is PageA.
		FunctionPageBase about = window.createPage(AboutPage.class);
		window.pushPage(about);
		shadowOf(Looper.getMainLooper()).idle();

		// The window's current title param follows the page just pushed.
		assertEquals(MttResources.getString(R.string.setting_show_about), window.getCurrentTitleParam().title);
		String firstNote = MttResources.getStringArray(R.array.current_version_detail)[0];
		// allText flattens the whole view tree, so the note may sit in any nested TextView.
		assertTrue(allText(about.getView()).contains(firstNote));
	}

	/**
	 * Depth-first text of a view tree: a TextView gives its text, and a ViewGroup gives each
	 * child's text followed by a newline. Any other view gives an empty string; for example, a
	 * group holding TextViews "x" and "y" yields "x\ny\n".
	 */
	private static String allText(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(allText(((ViewGroup) view).getChildAt(i))).append('\n');
			}
		}
		return sb.toString();
	}
}
