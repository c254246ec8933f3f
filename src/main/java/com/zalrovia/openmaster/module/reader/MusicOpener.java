/*
 * Hands a list of files to the music player, positioned on the file that was selected.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.filecategory.music.MusicPlayerHelper;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.browser.file.BaseFileInfoList;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;

import java.util.ArrayList;

public class MusicOpener extends BaseFileInfoList {

	private ArrayList fileList;
	private int index;
	private FSFileInfo currentFile;
	private FilePageParam pageParam;

	public MusicOpener(ArrayList fileList, int index, FilePageParam pageParam) {

		this.fileList = fileList;
		this.index = index;
		// The selected file is fetched here, so index must lie within fileList; FileOpener checks
		// this before the factory is called.
		currentFile = (FSFileInfo) fileList.get(index);
		this.pageParam = pageParam;
	}

	public void openMusic(Context context, FSFileInfo fileInfo) {
		// The start position is the selected file's indexOf in this returned list, or -1 if it is
		// absent. fileType 4 plays at once; any other page, or a null one, launches the player.
		ArrayList musicfileList = FileListUtils.getFilesByExtension(fileList);
		if (musicfileList != null) {
			if (pageParam != null
					&& pageParam.fileType == 4) {
				MusicPlayerHelper.play(musicfileList,
						musicfileList.indexOf(currentFile), context);
			} else {
				MusicPlayerHelper.launchPlayer(context, musicfileList,
						musicfileList.indexOf(currentFile));
			}
		}
	}

	@Override
	public void refresh(Context context, Object desc) {
		openMusic(context, (FSFileInfo) desc);
	}
}
