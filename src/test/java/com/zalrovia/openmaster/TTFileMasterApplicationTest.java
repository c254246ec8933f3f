/*
 * Checks that the application Robolectric creates is the app's own class. It also checks that
 * start-up has stored the application context and that both resource helpers return the same app
 * name, one looked up by name and one by resource id.
 */
package com.zalrovia.openmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTFileMasterApplicationTest {

	@Test
	public void startUpSetsTheContextAndResourcesByName() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof TTFileMasterApplication);
		assertSame(app.getApplicationContext(), TTFileMasterApplication.sAppContext);
		String appName = app.getString(com.filemanager.guru.R.string.app_name);
		assertEquals(appName, TESResources.getString("app_name"));
		assertEquals(appName, MttResources.getString(com.filemanager.guru.R.string.app_name));
	}
}
