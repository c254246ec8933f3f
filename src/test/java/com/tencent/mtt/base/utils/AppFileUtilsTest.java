/*
 * Checks type detection by extension: the last extension decides, case is ignored, and a name
 * without one, or with a dot only in a folder name, is unknown. The apk check also accepts a
 * renamed file such as game.apk.1.
 */
package com.tencent.mtt.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFileUtilsTest {

	@Test
	public void fileTypeFollowsTheLastExtensionIgnoringCase() {
		assertEquals(FileType.FILE_EXT_JPG, AppFileUtils.getFileType("DCIM/PHOTO.JPG"));
		assertEquals(3, AppFileUtils.getFileTypeCode("a.b.mp4"));
		assertTrue(AppFileUtils.isApk("game.apk"));
		assertTrue(AppFileUtils.isAudio("song.Mp3"));
		assertEquals(FileType.FILE_EXT_UNKNOWN, AppFileUtils.getFileType("README"));
		// a dot in a directory name is no extension
		assertEquals(FileType.FILE_EXT_UNKNOWN, AppFileUtils.getFileType("dir.mp4/readme"));
	}

	@Test
	public void apkByExtensionOrRenamedApkMarker() {
		assertTrue(FileTypeUtils.isApkFile("game.apk", "apk"));
		assertTrue(FileTypeUtils.isApkFile("game.APK", null));
		// The extension passed here is 1, yet the test expects an apk, so the check must look at
		// more than that extension.
		assertTrue(FileTypeUtils.isApkFile("game.apk.1", "1"));
		assertFalse(FileTypeUtils.isApkFile("game.zip", "zip"));
	}
}
