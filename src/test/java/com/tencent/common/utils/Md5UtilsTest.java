package com.tencent.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Md5UtilsTest {

	// Stored secret-box codes and cache file names are this hex; a leading zero must stay.
	@Test
	public void md5HexOfText() {
		assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Utils.getMD5("a").toLowerCase());
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.getMD5("abc").toLowerCase());
		assertNull(Md5Utils.getMD5((String) null));
	}
}
