package com.tencent.mtt.video.browser.export.data;

/**
 * Stand-in for the video engine SDK's IVideoWupResolver (the engine can't be had): the host's
 * bridge to the video info server, which the engine calls.
 */
public interface IVideoWupResolver
{
	String getLiveName(int type, Long liveId);

	void requestVideoInfo(long videoId);

	void requestVideoPageListNew(String pageUrl, IVideoDataListener listener);

	void syncFavoriteVideoes();

	boolean tellLocalVideoUpdated(H5VideoVisitInfo visitVideoInfo, long videoId, int vType, String liveName, int modifyFlag, int ts);

	void sendWupRequest(VideoWupRequester requester);
}
