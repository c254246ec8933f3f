package com.tencent.mtt.video.browser.export.player;

/**
 * Stand-in for the video engine SDK's OnPlayConfirmListener (the engine can't be had): told of the user's answer to a play confirmation. The host supplies
 * none, so it has no members here.
 */
public interface OnPlayConfirmListener
{
}
