/*
 * Creates two empty .mp4 files in a cache folder, opens the first with VideoFileReader in a plain
 * activity, and checks that the end of its playback makes the reader start the second. The playing
 * VideoView is found inside the latest dialog, and its shadow reports the path the reader set and
 * the completion listener it installed.
 */
package com.zalrovia.openmaster.module.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFileReaderTest {

	@Test
	public void finishingOneVideoStartsTheNextFileOfItsFolder() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		File folder = new File(app.getCacheDir(), "movies");
		folder.mkdirs();
		ArrayList<FSFileInfo> files = new ArrayList<FSFileInfo>();
		for (String name : new String[] {"a.mp4", "b.mp4"}) {
			File file = new File(folder, name);
			file.createNewFile();
			FSFileInfo info = new FSFileInfo();
			info.filePath = file.getPath();
			info.fileName = name;
			files.add(info);
		}
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The list order decides what plays next, so after a.mp4 comes b.mp4.
		VideoFileReader reader = new VideoFileReader(activity, files, 0, null);

		reader.playFileInfo(activity, files.get(0));
		ShadowVideoView first = playingView();
		assertEquals(files.get(0).filePath, first.getVideoPath());

		// The reader's own completion listener is called directly with a null player, as the end
		// of playback would call it.
		first.getOnCompletionListener().onCompletion(null);
		assertEquals(files.get(1).filePath, playingView().getVideoPath());
	}

	private static ShadowVideoView playingView() {
		// The dialog's content frame holds a container whose first child is the VideoView.
		ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		return shadowOf((VideoView) ((ViewGroup) root.getChildAt(0)).getChildAt(0));
	}
}
