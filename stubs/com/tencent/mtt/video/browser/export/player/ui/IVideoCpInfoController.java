package com.tencent.mtt.video.browser.export.player.ui;

/**
 * Stand-in for the video engine SDK's IVideoCpInfoController (the engine can't be had): the
 * content-provider info ability. The host supplies none, so it has no members here.
 */
public interface IVideoCpInfoController
{
}
