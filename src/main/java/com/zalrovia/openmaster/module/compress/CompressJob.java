/*
 * Background unit that sums the selected files' size, writes the archive with createZip and posts
 * the result to the handler as a complete message.
 */
package com.zalrovia.openmaster.module.compress;

import android.content.Context;

import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileSystemProxy;

import java.util.ArrayList;

class CompressJob implements Runnable {
	final Compressor compressor;
	final Context context;
	final ArrayList<FSFileInfo> files;
	final String archiveName;

	CompressJob(Compressor compessor, Context context,
			ArrayList<FSFileInfo> files, String archiveName) {
		this.compressor = compessor;
		this.context = context;
		this.files = files;
		this.archiveName = archiveName;
	}

	@Override
	public void run() {
		// Must come before createZip: addToZip divides by this total and sends no progress while
		// it is zero.
		compressor.totalBytes = FileSystemProxy.getInstance().calcTotalSize(
				context, files);
		CompressResult result = compressor.createZip(context, archiveName,
				files);
		compressor.handler.obtainMessage(CompressHandler.MSG_COMPLETE, result)
				.sendToTarget();
	}
}
