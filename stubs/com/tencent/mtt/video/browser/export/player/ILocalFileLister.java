package com.tencent.mtt.video.browser.export.player;

/**
 * Stand-in for the video engine SDK's ILocalFileLister (the engine can't be had): lists the local files next to a playing one. The host supplies
 * none, so it has no members here.
 */
public interface ILocalFileLister
{
}
