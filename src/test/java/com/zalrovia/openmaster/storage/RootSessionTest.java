/*
 * Points the Sessions shell property at /bin/sh and builds a tree in a temporary folder holding a
 * subfolder with a file, a file whose name has an apostrophe, and a dot file. One test lists the
 * folder through FileManager and copies it through FileOperations, checking names, kinds, sizes,
 * times and the copied contents. The other makes the copy of a missing path fail with
 * SubErrorException, then checks that a later size query on the same session still answers.
 */
package com.zalrovia.openmaster.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.zalrovia.openmaster.exception.SubErrorException;
import com.zalrovia.openmaster.root.session.Sessions;
import com.zalrovia.openmaster.util.permission.SdcardPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The system-files mode with this machine's sh as its root shell.
 */
@RunWith(RobolectricTestRunner.class)
public class RootSessionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File dir;

	@Before
	public void makeTree() throws Exception {
		System.setProperty(Sessions.SHELL_PROPERTY, "/bin/sh");
		dir = tmp.newFolder("system");
		new File(dir, "sub").mkdir();
		write(new File(dir, "sub/inner.txt"), "inner");
		// The apostrophe in this name must survive both the listing and the copy below.
		write(new File(dir, "it's a.txt"), "abc");
		write(new File(dir, ".hidden"), "x");
	}

	@Test
	public void listingAndCopyRunInTheShellSession() throws Exception {
		// With these arguments .hidden is left out, so exactly sub and it's a.txt come back.
		ArrayList list = FileManager.getInstance().listFiles(dir, (byte) 9, false, false, false, false);
		// the listing asked the shell's grant
		assertTrue(SdcardPermission.isGranted());
		assertEquals(2, list.size());
		for (Object item : list) {
			FSFileInfo info = (FSFileInfo) item;
			if (info.fileName.equals("sub")) {
				assertTrue(info.isDirectory);
			} else {
				assertEquals("it's a.txt", info.fileName);
				assertFalse(info.isDirectory);
				assertEquals(3L, info.fileSize);
				// Times are compared in whole seconds, by dropping the milliseconds from both
				// values.
				assertEquals(new File(dir, "it's a.txt").lastModified() / 1000, info.lastModified / 1000);
			}
		}

		File copy = new File(tmp.getRoot(), "copy");
		// The folder copy must be recursive: the nested sub/inner.txt and the apostrophe file are
		// both read back from it.
		assertTrue(FileOperations.copyFile(null, dir.getAbsolutePath(), copy.getAbsolutePath(), null));
		assertEquals("inner", new String(Files.readAllBytes(new File(copy, "sub/inner.txt").toPath()), "UTF-8"));
		assertEquals("abc", new String(Files.readAllBytes(new File(copy, "it's a.txt").toPath()), "UTF-8"));
	}

	@Test
	public void failedCommandThrowsWithItsRequest() throws Exception {
		try {
			FileOperations.copyFile(null, new File(dir, "missing").getAbsolutePath(), new File(dir, "to").getAbsolutePath(), null);
			fail();
		} catch (SubErrorException e) {
		}
		// the session goes on working after a failed command
		assertEquals(3L, FileOperations.queryByPath(null, new File(dir, "it's a.txt").getAbsolutePath(), null).size);
	}

	private static void write(File file, String text) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}
}
