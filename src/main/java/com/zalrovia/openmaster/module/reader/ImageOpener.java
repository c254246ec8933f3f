/*
 * Opens a list of images in the gallery pager at the current index. The list is handed over
 * through the GalleryDataHolder singleton as normalImages with type code 1, where
 * ArchiveImageOpener uses archiveImages and code 2.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.reader.imageviewer.GalleryViewPagerActivity;
import com.zalrovia.openmaster.reader.imageviewer.GalleryDataHolder;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;

public class ImageOpener extends BaseFileInfoList {
	
	private FilePageParam filePageParam;

	public ImageOpener(ArrayList<FSFileInfo> fileInfos, int currentIndex,
			FilePageParam filePageParams) {
		super(fileInfos, currentIndex);
		this.filePageParam = filePageParams;
	}

	/**
	 * When the page parameters have sourceType 1 or 6, or fileType 11, the inherited
	 * keepSameTypeAsSelected runs; null parameters skip it.
	 */
	private void checkPageParam(FilePageParam pageParams) {
		if (pageParams != null
				&& (pageParams.sourceType == 1
						|| pageParams.sourceType == 6 || pageParams.fileType == 11)) {
			keepSameTypeAsSelected();
		
		}
	}

	public void openImage(Context context,FSFileInfo fileInfo) {
		// Runs first so that the list and index written below reflect whatever that call does to
		// them.
		checkPageParam(filePageParam);
		Intent intent = new Intent(context, GalleryViewPagerActivity.class);

		Bundle bundle = new Bundle();
		bundle.putInt("position", currentIndex);
		bundle.putInt("type", 1);
		GalleryDataHolder.getInstance().normalImages = fileInfos;

		intent.putExtra("bundle", bundle);
		FilePageLauncher.startActivitySafely(context, intent);
	}

	@Override
	public void refresh(Context context, Object desc) {
		openImage(context,(FSFileInfo)desc); 
	}
}
