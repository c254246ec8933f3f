/*
 * Builds FileFilterConfig on the Robolectric application and checks that its scan asset was read:
 * scan mode 1, and non-null root directories and cached items.
 */
package com.zalrovia.openmaster.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileFilterConfigTest {

	@Test
	public void scanFilterAssetIsRead() {
		FileFilterConfig config = new FileFilterConfig(RuntimeEnvironment.getApplication());
		// the version opens the file index database, so it must be 1 or more
		assertEquals(1, config.getScanMode());
		// Only presence is checked, so empty lists pass.
		assertNotNull(config.getRootDirs());
		assertNotNull(config.getCachedItems());
	}
}
