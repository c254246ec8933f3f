/*
 * Implements IVideoWupResolver with no behaviour: requests and sync calls are ignored, getLiveName
 * returns null and tellLocalVideoUpdated returns false, so callers always get empty answers.
 */
package com.tencent.mtt.browser.video.resolver;

import com.tencent.mtt.video.browser.export.data.H5VideoVisitInfo;
import com.tencent.mtt.video.browser.export.data.IVideoDataListener;
import com.tencent.mtt.video.browser.export.data.IVideoWupResolver;
import com.tencent.mtt.video.browser.export.data.VideoWupRequester;

public class NullVideoWupResolver implements IVideoWupResolver{
	
	public NullVideoWupResolver(){
		
	}

	@Override
	public String getLiveName(int type, Long live_id) {
		return null;
	}

	@Override
	public void requestVideoInfo(long video_id) {
		
	}

	@Override
	public void requestVideoPageListNew(String page_url,
			IVideoDataListener listener) {
		
	}

	@Override
	public void syncFavoriteVideoes() {
		
	}

	/**
	 * Returns false for every input, whatever the flags or timestamp.
	 */
	@Override
	public boolean tellLocalVideoUpdated(final H5VideoVisitInfo visitVideoInfo,
			final long video_id, final int v_type, final String live_name,
			final int modify_flag, final int ts) {
		return false;
	}

	@Override
	public void sendWupRequest(VideoWupRequester requester) {
		
	}

}
