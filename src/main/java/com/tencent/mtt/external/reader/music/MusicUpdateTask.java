/*
 * Applies one player state to the panel's views on the handler's thread. The state code picks the
 * metadata lookup, the subtitle and the click state; the task then refreshes the title, cover and
 * spin when metadata was found.
 */
package com.tencent.mtt.external.reader.music;

import android.text.TextUtils;

import com.tencent.common.resources.TESResources;

class MusicUpdateTask implements Runnable
{
	final MusicPanel panel;
	final int action;
	
	MusicUpdateTask(MusicPanel panel, int action)
	{
		this.panel = panel;
		this.action = action;
	}
	
	@Override
	public void run()
	{
		MusicInfo info = null;
		switch (action) {
		case 2:
			panel.setPlaying(false);
			break;
		case 3:
			info = MusicInfoCache.getInstance()
					.getMusicInfo(panel.playerManager.getDisplayName());
			panel.subtitleView.setText(TESResources.getText("music_play_download_plugin_begin"));
			panel.playButton.setClickable(false);
			panel.textContainer.setClickable(false);
			break;
		default:
			info = MusicInfoCache.getInstance()
					.getMusicInfo(panel.playerManager.getCurrentUrl());
			String subtitle = TESResources.getString("video_unknown");
			boolean albumEmpty = TextUtils.isEmpty(info.album);
			boolean artistEmpty = TextUtils.isEmpty(info.artist);
			// Both present gives "artist - album", one present gives that one, and neither keeps
			// the unknown text. Album "A" with an empty artist shows "A".
			if (!albumEmpty || !artistEmpty) {
				if (!(!albumEmpty && !artistEmpty)) {
					subtitle = !albumEmpty ? info.album : info.artist;
				} else {
					subtitle = info.artist + " - " + info.album;
				}
			}
			panel.subtitleView.setText(subtitle);
		}
		if (info != null) {
			panel.titleView.setText(info.title);
			panel.setAlbumBitmap(info.cover);
			// Only state 0 starts the spin, so state 3 stops it here; state 2 stops it through its
			// own branch above.
			panel.setPlaying(action == 0);
		}
	}
	
	
}
