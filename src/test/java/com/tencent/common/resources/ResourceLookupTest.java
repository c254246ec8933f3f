/*
 * Checks resource lookups after the @Before step hands the Robolectric application to both
 * TESResources and MttResources. It covers a formatted string, an identifier found by name, the
 * filter_apk tab labels for status codes 0 to 3, and the uid table naming uids 0 and 1000.
 */
package com.tencent.common.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.filemanager.guru.R;
import com.tencent.mtt.base.utils.ApkUtils;
import com.zalrovia.openmaster.storage.UidNameCache;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceLookupTest {

	private Application app;

	@Before
	public void initResources() {
		app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
	}

	@Test
	public void namesLookedUpAtRunTimeResolveWithTheTableNumbers() {
		assertEquals("12 in total", TESResources.getFormatString("video_total", 12));
		assertEquals(com.tencent.FileManager.R$style.TTFileMasterDialog,
				TESResources.loadIdentifierResource("TTFileMasterDialog", "style"));
		// Ids in the two R classes must be equal, or a lookup through one class would reach a
		// different resource than the other.
		assertEquals(com.tencent.FileManager.R$id.checkTag, R.id.checkTag);
	}

	@Test
	public void everyApkStatusHasAFilterTab() {
		List<String> tabs = Arrays.asList(MttResources.getStringArray(R.array.filter_apk));
		for (int code = 0; code <= 3; code++) {
			// Each status text ApkUtils gives must be one of the filter tabs, so an apk in any of
			// these states has a tab that lists it.
			assertTrue(tabs.contains(ApkUtils.getStatusText(String.valueOf(code))));
		}
	}

	@Test
	public void uidTableNamesSystemUids() {
		UidNameCache.getUidMap(app, true);
		assertEquals("root", UidNameCache.getNameByUid(0));
		assertEquals("system", UidNameCache.getNameByUid(1000));
	}
}
