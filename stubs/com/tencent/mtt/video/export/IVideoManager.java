package com.tencent.mtt.video.export;

/**
 * Stand-in for the video engine SDK's IVideoManager (the engine can't be had): the marker type
 * VideoEngine hands out; IQbVideoManager extends it.
 */
public interface IVideoManager
{
}
