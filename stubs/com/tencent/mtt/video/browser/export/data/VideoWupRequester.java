package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's VideoWupRequester (the engine can't be had): a request the
 * engine hands to IVideoWupResolver.sendWupRequest.
 */
public class VideoWupRequester
{
}
