package com.zalrovia.openmaster.base.ui.filecategory.secret;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.secret.SecretPageDialog;
import com.zalrovia.openmaster.data.PublicSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The secret space window asks for its PIN: set twice the first time, then checked on entry. */
@RunWith(RobolectricTestRunner.class)
public class SecretListPageTest {

	private static final int[] DIGITS = { R.id.panel_number_view_group_id_0, R.id.panel_number_view_group_id_1,
			R.id.panel_number_view_group_id_2, R.id.panel_number_view_group_id_3, R.id.panel_number_view_group_id_4,
			R.id.panel_number_view_group_id_5, R.id.panel_number_view_group_id_6, R.id.panel_number_view_group_id_7,
			R.id.panel_number_view_group_id_8, R.id.panel_number_view_group_id_9 };

	@Test
	public void thePinIsKeptHashedAndOnlyTheRightOneOpensTheSpace() {
		PublicSettings settings = (PublicSettings) ComponentProvider.getSettingsStore(RuntimeEnvironment.getApplication());
		settings.setSecretBoxMailAddr("owner@example.com");

		Dialog setup = openWindowDialog();
		type(setup, 1, 2, 3, 4);
		type(setup, 1, 2, 3, 4);
		String stored = settings.getSecretCode();
		assertTrue(stored, stored.matches("[0-9a-f]{32}"));

		Dialog signIn = openWindowDialog();
		type(signIn, 4, 3, 2, 1);
		assertTrue(signIn.isShowing());
		assertEquals(stored, settings.getSecretCode());
		type(signIn, 1, 2, 3, 4);
		assertFalse(signIn.isShowing());
	}

	/** Opens the secret space window (4300) and returns the PIN dialog it shows. */
	private static Dialog openWindowDialog() {
		Dialog before = ShadowDialog.getLatestDialog();
		Bundle extras = new Bundle();
		extras.putInt("windowId", 4300);
		extras.putParcelable("normalPageParams", FilePageParams.pageForType((byte) 11));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class).putExtras(extras);
		Robolectric.buildActivity(FunctionActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotSame(before, dialog);
		assertTrue(dialog instanceof SecretPageDialog && dialog.isShowing());
		return dialog;
	}

	private static void type(Dialog dialog, int... pin) {
		for (int digit : pin) {
			dialog.findViewById(DIGITS[digit]).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
