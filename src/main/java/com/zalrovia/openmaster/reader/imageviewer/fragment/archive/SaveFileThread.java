/*
 * Copies curFile to targetFile on its own named thread. Only a successful copy posts a
 * MediaScanNotifier to the fragment's handler, which sends the media-scan broadcast and shows the
 * message; a failed copy reports nothing.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment.archive;

import com.tencent.common.utils.FileUtils;

class SaveFileThread extends Thread {
	
	final GalleryArchiveFragment fragment;
	
	final String curFile;
	
	final String targetFile;
	
	final String message;
	
	SaveFileThread(GalleryArchiveFragment fragment, String name, String curFile,
			String targetFile, String message) {
		super(name);
		this.fragment = fragment;
		this.curFile = curFile;
		this.targetFile = targetFile;
		this.message = message;
	}

	@Override
	public void run() {
		super.run();
		if (FileUtils.copyFile(curFile, targetFile)) {
			fragment.handler.post(new MediaScanNotifier(this));
		}
	}

}
