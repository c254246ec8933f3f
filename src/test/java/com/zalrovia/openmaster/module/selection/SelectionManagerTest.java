/*
 * Checks that SelectionManager keeps the paths given to setItems and reports state 1, and that
 * cancel empties it and sets state -1. The listener is called on both changes, first with true and
 * then with false.
 */
package com.zalrovia.openmaster.module.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionManagerTest {

	@Test
	public void clipboardHoldsPendingFilesUntilCancelled() {
		SelectionManager clipboard = new SelectionManager();
		final ArrayList<Boolean> events = new ArrayList<Boolean>();
		clipboard.addListener(new SelectionListener() {
			@Override
			public void onSelectionChanged(boolean enterSelection) {
				events.add(enterSelection);
			}
		});

		clipboard.setItems(new ArrayList<String>(Arrays.asList("/sdcard/a.txt", "/sdcard/b.txt")), false);
		assertTrue(clipboard.hasItems());
		assertEquals(2, clipboard.getItems().size());
		assertEquals(1, clipboard.getState());

		clipboard.cancel();
		assertFalse(clipboard.hasItems());
		assertEquals(-1, clipboard.getState());
		// Exactly two events are expected, in call order: one for setItems and one for cancel.
		assertEquals(Arrays.asList(true, false), events);
	}
}
