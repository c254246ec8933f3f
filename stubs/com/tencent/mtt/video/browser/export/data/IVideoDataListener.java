package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's IVideoDataListener (the engine can't be had): told when a
 * requested video page list arrives.
 */
public interface IVideoDataListener
{
}
