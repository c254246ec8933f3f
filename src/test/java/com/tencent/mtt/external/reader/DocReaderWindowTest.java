/*
 * Opens a .txt file through DocumentReaderOpener, builds FunctionActivity from the intent it
 * starts, and checks that the visible text of the window contains the file's contents. The adapter
 * installed here ignores the window id and always creates a DocReaderWindow, with a selection
 * listener that reports every id as disabled.
 */
package com.tencent.mtt.external.reader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindowAdapter;
import com.zalrovia.openmaster.module.reader.DocumentReaderOpener;
import com.zalrovia.openmaster.settings.SelectionListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocReaderWindowTest {

	@Test
	public void showsTheTextOfATxtFile() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		// createWindow builds a DocReaderWindow for any windowId. onWindowClosed does nothing, and
		// getMainActivityClass returns null.
		FunctionActivity.setFuncWindowAdapter(new FunctionWindowAdapter() {
			public FunctionWindow createWindow(Context context, int windowId, Bundle extras) {
				return new DocReaderWindow(context, extras, new FileOperationHub(context), new SelectionListener() {
					public void select(int id) {
					}

					// Every id is reported as disabled, whatever has been selected.
					public boolean isEnabled(int id) {
						return false;
					}
				});
			}

			public void onWindowClosed(Context context, FunctionWindow content) {
			}

			public Class getMainActivityClass() {
				return null;
			}
		});
		File txt = new File(Files.createTempDirectory("reader").toFile(), "notes.txt");
		Files.write(txt.toPath(), "Chapter one\nIt was a quiet morning.".getBytes(StandardCharsets.UTF_8));
		FSFileInfo info = new FSFileInfo();
		info.filePath = txt.getPath();
		info.fileName = txt.getName();

		Activity list = Robolectric.buildActivity(Activity.class).setup().get();
		// The opener only starts an activity on the list activity; the started intent is then used
		// to create the reader.
		new DocumentReaderOpener(4049).openReader(list, info);
		Intent intent = shadowOf(list).getNextStartedActivity();
		FunctionActivity activity = Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();
		// Lets the reader finish the loading it posted before its views are searched.
		shadowOf(Looper.getMainLooper()).idle();

		// The newline inside the file must survive, since the whole two-line string is matched as
		// one substring.
		assertTrue(allText(activity.getWindow().getDecorView()).contains("Chapter one\nIt was a quiet morning."));
	}

	/**
	 * Depth-first walk that joins the text of visible TextViews, each followed by "\n". A view
	 * that is INVISIBLE or GONE returns "" together with its whole subtree. A visible view that is
	 * neither a TextView nor a ViewGroup adds nothing. For example, a visible group holding
	 * TextViews "a" and "b" yields "a\nb\n".
	 */
	private static String allText(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString() + "\n";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(allText(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
