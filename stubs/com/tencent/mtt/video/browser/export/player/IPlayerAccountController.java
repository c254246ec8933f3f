package com.tencent.mtt.video.browser.export.player;

/**
 * Stand-in for the video engine SDK's IPlayerAccountController (the engine can't be had): the player's account ability. The host supplies
 * none, so it has no members here.
 */
public interface IPlayerAccountController
{
}
