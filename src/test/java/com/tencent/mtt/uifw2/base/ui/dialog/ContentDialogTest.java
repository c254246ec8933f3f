/*
 * Builds a dialog with ContentDialogBuilder, clicks its "Delete" button by finding that text in
 * the view tree, and checks that the listener ran once with view id -1 while the dialog was still
 * showing, and that the dialog was dismissed afterwards.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentDialogTest {

	@Test
	public void positiveButtonRunsTheListenerWhileShowingThenDismisses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TESResources.getInstance().init(activity.getApplication());
		MttResources.setApplicationContext(activity.getApplication());

		final List<String> clicks = new ArrayList<>();
		// A one-element array lets the listener, created before the dialog exists, read the dialog
		// assigned to it later.
		final CommonDialog[] dialog = new CommonDialog[1];
		ContentDialogBuilder builder = new ContentDialogBuilder(activity);
		builder.setPositiveText("Delete");
		builder.setNegativeText("Cancel");
		builder.setMessage("Delete 2 files?");
		builder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Records the clicked view's id together with whether the dialog is still showing
				// at that moment.
				clicks.add(v.getId() + (dialog[0].isShowing() ? " showing" : " gone"));
			}
		});
		dialog[0] = builder.create();
		dialog[0].show();

		findText(dialog[0].getWindow().getDecorView(), "Delete").performClick();

		// " showing" proves the listener runs before the dismissal that the next assertion checks.
		assertEquals("[-1 showing]", clicks.toString());
		assertFalse(dialog[0].isShowing());
	}

	/**
	 * Depth-first search that returns the first TextView whose whole text equals the given string,
	 * or null if there is none. Equality is exact, so the message "Delete 2 files?" does not match
	 * "Delete".
	 */
	private static View findText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
