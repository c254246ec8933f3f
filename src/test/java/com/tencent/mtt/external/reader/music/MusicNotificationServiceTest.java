/*
 * Tests the buttons of the music notification against MusicManager. The service is built by
 * Robolectric, and its binder is registered so that the bind from ListMusicPlayer reaches this
 * very instance. The test then reads the service's last foreground notification. tap inflates that
 * notification's RemoteViews, clicks a button found by resource name and idles the looper, after
 * which the playback state is checked. The songs last 60 s, so none of them ends on its own during
 * the test.
 */
package com.tencent.mtt.external.reader.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicNotificationServiceTest {

	@Test
	public void theNotificationsPlayPauseNextAndCloseButtonsActOnThePlayer() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// 60000 ms per song keeps any song from completing during the short idles below.
		ArrayList<FSFileInfo> list = ListMusicPlayerTest.playlist(60000, "a.mp3", "b.mp3");
		// the service the player binds to, as the system creates it
		MusicNotificationService service = Robolectric.buildService(MusicNotificationService.class).create().get();
		// Any bindService for this component gets the binder returned by this service's onBind.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicNotificationService.class),
				service.onBind(new Intent(app, MusicNotificationService.class)));

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MusicManager music = MusicManager.getInstance();
		new ListMusicPlayer(activity, list, 0);
		idle();
		assertTrue(music.isPlaying());
		// The notification is read once, and each tap inflates its content view afresh.
		Notification shown = shadowOf(service).getLastForegroundNotification();

		// The same play/pause button pauses on the first tap and resumes on the second.
		tap(shown, "qb_music_player_notification_playandpause");
		assertFalse(music.isPlaying());
		tap(shown, "qb_music_player_notification_playandpause");
		assertTrue(music.isPlaying());

		tap(shown, "qb_music_player_notification_next");
		assertEquals(list.get(1).filePath, music.getCurrentUrl());
		assertTrue(music.isPlaying());

		// The cancel button stops playback and makes the service stop itself.
		tap(shown, "qb_music_player_notification_cancel");
		assertFalse(music.isPlaying());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	/** Taps the button of the notification's current view, as on the status bar. */
	private static void tap(Notification notification, String id) {
		Application app = RuntimeEnvironment.getApplication();
		// apply inflates the RemoteViews into real views under a FrameLayout parent, so their
		// click actions can be triggered.
		View view = notification.contentView.apply(app, new FrameLayout(app));
		// The button id is looked up by its resource name through TESResources.
		view.findViewById(TESResources.loadIdentifierResource(id, "id")).performClick();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
}
