package com.tencent.mtt.video.browser.export.player.ui;

/**
 * Stand-in for the video engine SDK's IMiUIFloatWndHinter (the engine can't be had): the host's
 * hint about MIUI's floating-window setting.
 */
public interface IMiUIFloatWndHinter
{
	void show();
}
