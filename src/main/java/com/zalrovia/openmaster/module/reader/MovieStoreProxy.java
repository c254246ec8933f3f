package com.zalrovia.openmaster.module.reader;

import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.smtt.export.internal.wonderplayer.IH5VideoLoaclProxy;

import java.util.ArrayList;

class MovieStoreProxy implements IH5VideoLoaclProxy
{
	/** The owner. */
	private final VideoFileReader owner;

	/**
	 * Instantiates a new movie store proxy.
	 *
	 * @param owner the owner
	 */
	MovieStoreProxy(VideoFileReader owner)
	{
		this.owner = owner;
	}

	@Override
	public ArrayList getMovieFileInfoListFromStore(String db) {
		// Scans using the owning reader's context; the db argument is passed on unchanged.
		return VideoFileUtils.scanFolderVideos(this.owner.context,db);
	} 
}
