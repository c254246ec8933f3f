package com.tencent.mtt.video.browser.export.player.ui;

/**
 * Stand-in for the video engine SDK's IMiUISettingListener (the engine can't be had): the user's
 * answer to the MIUI floating-window hint.
 */
public interface IMiUISettingListener
{
	void onPositive();

	void onNegative();
}
