/*
 * Checks, under Robolectric, that a tab host built over a two-page adapter shows one tab per page,
 * and that clicking the second tab moves the pager there, fires the page listener and marks only
 * that tab selected. Both resource holders get the application before any view is built. The
 * adapter's ready callback and the selection callback write to one shared list, so the final
 * assertion checks the order they happened in.
 */
package com.tencent.mtt.uifw2.base.ui.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.zalrovia.openmaster.base.ui.FileMainPageAdapter;
import com.zalrovia.openmaster.base.ui.PageReadyListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QBTabHostTest {

	@Test
	public void tappingATabSwitchesThePageAndMarksTheTab() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Done before the host and its pages are created, since they are built only after both
		// holders have the application.
		TESResources.getInstance().init(activity.getApplication());
		MttResources.setApplicationContext(activity.getApplication());

		ArrayList<View> pages = new ArrayList<View>();
		for (String title : new String[] {"Categories", "Storage"}) {
			View page = new View(activity);
			page.setTag(title);
			pages.add(page);
		}
		// Shared by the adapter's ready callback and the page listener, so the order of the two
		// events is captured and not just that each happened.
		final List<String> events = new ArrayList<>();
		QBTabHost host = new QBTabHost(activity);
		host.setAdapter(new FileMainPageAdapter(pages, activity, new PageReadyListener() {
			@Override
			public void onPageReady() {
				events.add("ready");
			}
		}));
		host.setTabEnabled(true);
		host.setPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				events.add("selected " + position);
			}
		});
		activity.setContentView(host);

		assertEquals(2, host.getTabContainer().getChildCount());
		host.getTabContainer().getChildAt(1).performClick();

		assertEquals(1, host.getCurrentPageIndex());
		// Expects "ready" before "selected 1": the adapter reports readiness before the click
		// selects page 1.
		assertEquals("[ready, selected 1]", events.toString());
		assertTrue(host.getTabContainer().getChildAt(1).isSelected());
		assertFalse(host.getTabContainer().getChildAt(0).isSelected());
	}
}
