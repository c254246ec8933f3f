package com.zalrovia.openmaster.reader.imageviewer.fragment.archive;

import android.content.Intent;
import android.net.Uri;

import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;

class MediaScanNotifier implements Runnable {
	
	final SaveFileThread saveTask;
	
	MediaScanNotifier(SaveFileThread saveTask) {
		this.saveTask = saveTask;
	}

	@Override
	public void run() {
		// The path is encoded into a file URI. The broadcast asks the media
		// scanner to index the copy.
		Uri mediauri = Uri.fromFile(new File(saveTask.targetFile));
		saveTask.fragment.activity.getApplicationContext().sendBroadcast(
	             new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	                    mediauri));

		File f = new File(saveTask.targetFile);

		ColoredTextToast.showText(saveTask.fragment.activity, saveTask.message,
				0);
	}

}
