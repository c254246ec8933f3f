/*
 * Checks that FileOperationHub.formatSizeText, given the Robolectric application as context,
 * writes small sizes, zero included, in bytes with a space before the unit.
 */
package com.tencent.mtt.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileSizeTextTest {

	@Test
	public void sizeTextInListsKeepsItsUnit() {
		assertEquals("512 B", FileOperationHub.formatSizeText(RuntimeEnvironment.getApplication(), 512));
		assertEquals("0 B", FileOperationHub.formatSizeText(RuntimeEnvironment.getApplication(), 0));
	}
}
