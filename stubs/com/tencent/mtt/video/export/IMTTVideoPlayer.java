package com.tencent.mtt.video.export;

import com.tencent.mtt.video.browser.export.player.ui.IH5VideoQbAbilityControllerHolder;

/**
 * Stand-in for the video engine SDK's IMTTVideoPlayer (the engine can't be had): a player that
 * also takes the host's ability holder.
 */
public interface IMTTVideoPlayer extends IH5VideoPlayer
{
	void setQbAbilityHolder(IH5VideoQbAbilityControllerHolder holder);
}
