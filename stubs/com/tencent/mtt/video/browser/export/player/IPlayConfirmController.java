package com.tencent.mtt.video.browser.export.player;

/**
 * Stand-in for the video engine SDK's IPlayConfirmController (the engine can't be had): asks the user before playing (e.g. on a mobile network). The host supplies
 * none, so it has no members here.
 */
public interface IPlayConfirmController
{
}
