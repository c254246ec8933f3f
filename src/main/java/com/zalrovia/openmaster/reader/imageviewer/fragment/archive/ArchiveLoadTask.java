package com.zalrovia.openmaster.reader.imageviewer.fragment.archive;

import com.tencent.mtt.external.archiver.IMttArchiver;

import java.io.File;

class ArchiveLoadTask implements Runnable {
	
	final GalleryArchiveFragment fragment;
	
	ArchiveLoadTask(GalleryArchiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Runs on the worker thread and blocks during extraction. fragment.data must be an
		// IMttArchiver, or the cast throws.
		File extractFile = fragment.findArchiveFile((IMttArchiver) fragment.data);
		// set archiveFile field in fragment
		fragment.archiveFile = extractFile; 
		// call a callback on UI thread to tell fragment that archiveFile field is ready.
		fragment.handler.post(new ArchiveLoadNotifier(this, extractFile));
	}

}
