package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's H5VideoVisitInfo (the engine can't be had): a watched
 * video, as passed to IVideoWupResolver.tellLocalVideoUpdated.
 */
public class H5VideoVisitInfo
{
}
