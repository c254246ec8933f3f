/*
 * Plain JUnit tests with no Android runner. They cover deleting a folder tree through
 * FileDeleteThread and formatting byte counts with StringUtils.
 */
package com.tencent.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class FileUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// Deleting a folder removes its whole tree, but never the files a link inside it points to.
	@Test
	public void deleteRemovesTreeButNotLinkedFolder() throws Exception {
		File dir = tmp.newFolder("dir");
		File outside = tmp.newFolder("outside");
		assertTrue(FileUtils.save(new File(dir, "a/b.txt"), new byte[] { 1 }));
		assertTrue(FileUtils.save(new File(outside, "keep.txt"), new byte[] { 2 }));
		// The link points outside dir. If the delete followed it, keep.txt would vanish and the
		// last assertion would fail.
		Files.createSymbolicLink(new File(dir, "link").toPath(), outside.toPath());

		// run is called directly, so the delete happens on the test thread and is finished before
		// the assertions.
		new FileDeleteThread(dir).run();

		assertFalse(dir.exists());
		assertTrue(new File(outside, "keep.txt").exists());
	}

	@Test
	public void sizeTextKeepsUnitAndPrecision() {
		assertEquals("512B", StringUtils.getSizeString(512));
		// 1536 bytes at 1024 bytes per KB is 1.5, shown with the one decimal asked for.
		assertEquals("1.5KB", StringUtils.getSizeStringByPrecision(1536, 1));
		assertEquals("10MB", StringUtils.getSizeString(10L * 1024 * 1024));
	}
}
