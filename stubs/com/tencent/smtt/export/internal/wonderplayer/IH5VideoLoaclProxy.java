package com.tencent.smtt.export.internal.wonderplayer;

import java.util.ArrayList;

/**
 * Stand-in for the wonder player SDK's IH5VideoLoaclProxy (the engine can't be had): the host's
 * list of local videos stored with a playing one.
 */
public interface IH5VideoLoaclProxy
{
	/** @return FSFileInfo entries of the videos that go with the file at path */
	ArrayList getMovieFileInfoListFromStore(String path);
}
