package com.zalrovia.openmaster.reader.imageviewer.fragment.archive;

import java.io.File;

/**
 * A callback to tell the fragment that the archive file is ready, now we can use
 * the archiveFile field in fragment.
 */
class ArchiveLoadNotifier implements Runnable {
	
	final ArchiveLoadTask loadTask;
	
	final File file;
	
	ArchiveLoadNotifier(ArchiveLoadTask loadTask, File file) {
		this.loadTask = loadTask;
		this.file = file;
	}

	/**
	 * Runs on the fragment's handler thread. If imageView is null at this point, the image is not
	 * loaded and nothing retries.
	 */
	@Override
	public void run() {
		// file is null if cannot extract archive file.
		if (file!=null && loadTask.fragment.imageView!=null) {
			loadTask.fragment.imageView.setImagePath(file.getAbsolutePath());
		}
	}

}
