/*
 * Tests ListMusicPlayer and the MusicManager singleton on Robolectric's shadow MediaPlayer.
 * playlist registers a fixed duration for each file, so advancing the paused main looper's clock
 * makes songs complete, which moves playback to the next song. The first test checks advancing,
 * wrapping from the last song back to the first, pausing on a ringing call and resuming when the
 * call ends. The second launches the player page through MusicPlayerHelper and FunctionActivity
 * and presses its next button.
 */
package com.tencent.mtt.external.reader.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.zalrovia.openmaster.base.ui.FunctionWindowProvider;
import com.zalrovia.openmaster.base.ui.filecategory.music.MusicPlayerHelper;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListMusicPlayerTest {

	@Test
	public void playlistPlaysGoesNextWrapsAndPausesOnRingingCall() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		// Each song lasts 5000 ms, which sets the timing of the idle steps below.
		ArrayList<FSFileInfo> list = playlist(5000, "a.mp3", "b.mp3");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MusicManager music = MusicManager.getInstance();

		ListMusicPlayer player = new ListMusicPlayer(activity, list, 0);
		// 100 ms is enough for preparation and the start of the first song, since preparation has
		// no delay.
		idle(Duration.ofMillis(100));
		assertEquals(list.get(0).filePath, music.getCurrentUrl());
		assertTrue(music.isPlaying());

		// Five seconds later the first song's 5000 ms have passed, so playback has moved to index
		// 1.
		idle(Duration.ofSeconds(5));
		assertEquals(list.get(1).filePath, music.getCurrentUrl());
		assertTrue(music.isPlaying());

		// After the last song ends, playback wraps back to index 0 instead of stopping.
		idle(Duration.ofSeconds(5));
		assertEquals(list.get(0).filePath, music.getCurrentUrl());
		assertTrue(music.isPlaying());

		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// The shadow call state is set first and the broadcast follows, so whatever the broadcast
		// wakes sees the new state when it reads it.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		idle(Duration.ofMillis(100));
		assertFalse(music.isPlaying());

		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		idle(Duration.ofMillis(100));
		// Returning to CALL_STATE_IDLE resumes the playback that the ringing call paused.
		assertTrue(music.isPlaying());
		// MusicManager is a singleton, so the player is destroyed to stop playback at the end of
		// the test.
		player.destroy();
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-hdpi")
	public void playerPageShowsItsThreeButtonsAndNextPlaysTheNextSong() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		ArrayList<FSFileInfo> list = playlist(5000, "a.mp3", "b.mp3");
		MttResources.setApplicationContext(app);
		FunctionActivity.setFuncWindowAdapter(new FunctionWindowProvider());
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		MusicPlayerHelper.launchPlayer(caller, list, 0);
		FunctionActivity activity = Robolectric.buildActivity(FunctionActivity.class,
				shadowOf(caller).getNextStartedActivity()).setup().get();
		idle(Duration.ofMillis(100));
		assertEquals(list.get(0).filePath, MusicManager.getInstance().getCurrentUrl());

		// A width above zero shows that the previous, play and next buttons were each measured and
		// laid out.
		for (int id : new int[] {R.id.music_player_pre_btn, R.id.music_player_play_btn, R.id.music_player_next_btn}) {
			assertTrue(activity.findViewById(id).getWidth() > 0);
		}
		activity.findViewById(R.id.music_player_next_btn).performClick();
		idle(Duration.ofMillis(100));
		assertEquals(list.get(1).filePath, MusicManager.getInstance().getCurrentUrl());
	}

	/** Files in the cache folder that the host's MediaPlayer plays for millis each. */
	static ArrayList<FSFileInfo> playlist(int millis, String... names) throws Exception {
		ArrayList<FSFileInfo> list = new ArrayList<FSFileInfo>();
		for (String name : names) {
			// The file is created empty. The shadow MediaPlayer plays it from the MediaInfo
			// registered for its path, not from its contents.
			File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
			file.createNewFile();
			// Registers the file's duration as millis with a preparation delay of 0.
			// MusicNotificationServiceTest reuses this helper.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
			FSFileInfo info = new FSFileInfo();
			info.filePath = file.getPath();
			list.add(info);
		}
		return list;
	}

	/**
	 * Advances the main looper's clock by the duration and runs every task that falls due within
	 * it.
	 */
	private static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}
}
