/*
 * Launches the gallery pager activity over files taken from an archive, starting at a given index.
 * The list itself is not put in the intent. It is parked in the GalleryDataHolder singleton as
 * archiveImages, and only the position and type code 2 travel in the bundle.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.reader.imageviewer.GalleryViewPagerActivity;
import com.zalrovia.openmaster.reader.imageviewer.GalleryDataHolder;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.external.archiver.IMttArchiver;

import java.util.ArrayList;

public class ArchiveImageOpener extends BaseFileInfoList {

	public ArchiveImageOpener(ArrayList<FSFileInfo> fileInfos, int currentIndex) {
		super(fileInfos, currentIndex);
	}

	public void openArchiveImages(Context context,IMttArchiver archiver) {
		Intent intent = new Intent(context, GalleryViewPagerActivity.class);

		Bundle bundle = new Bundle();
		bundle.putInt("position", currentIndex);
		bundle.putInt("type", 2);
		GalleryDataHolder.getInstance().archiveImages = fileInfos;

		intent.putExtra("bundle", bundle);
		FilePageLauncher.startActivitySafely(context, intent);
	}

	@Override
	public void refresh(Context context, Object desc) {
		// FileOpener.openZipAt passes null here, which the cast lets through.
		openArchiveImages(context,(IMttArchiver)desc); 
	}
}
