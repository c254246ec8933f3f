/*
 * Writes the chosen files and folders into one zip archive in the archive directory, off the main
 * thread. compressInBackground submits a CompressJob to the shared single-thread executor.
 * createZip walks each path recursively through addToZip, which streams file bytes, counts entries
 * and posts throttled progress fractions through the CompressHandler to the registered callback.
 */
package com.zalrovia.openmaster.module.compress;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrovia.openmaster.module.AsyncExecutor;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Compressor extends AsyncExecutor {
	CompressCallback callback = null;
	CompressHandler handler = null;
	/**
	 * Uncompressed size of the whole selection, set by CompressJob before createZip, and used as
	 * the progress denominator.
	 */
	long totalBytes = 0;

	/**
	 * Top-level file names already used in the current archive; cleared at the start of each
	 * createZip.
	 */
	private HashMap<String, Boolean> entryNames = new HashMap<String, Boolean>();

	public Compressor(Context mContext) {
		super(mContext);
		handler = new CompressHandler(Looper.getMainLooper(), this);
	}

	/**
	 * 支持sdcard则返回sdcard下的MasterArchive目录，不支持则返回应用私有目录 getDir
	 */
	public static File getArchiveDir(Context context) {
		// With external storage present, a MasterArchive folder there is used; otherwise an
		// app-private directory of the same name is used.
		return FileUtils.hasSDcard() ? FileUtils.createDir(
				FileUtils.getSDcardDir(), "MasterArchive") : context.getDir(
				"MasterArchive", Context.MODE_PRIVATE);
	}

	/** 将文件添加到zip流，同步调用 */
	private void addToZip(File source, ZipOutputStream zipOutput,
			String sourceName, CompressResult result) throws IOException {
		if (source.isDirectory()) {
			File[] files = source.listFiles();

			// An empty sourceName marks a top-level item; nested items arrive with their full
			// relative path.
			if ("".equals(sourceName)) {
				sourceName = source.getName();
			}

			// Directories count toward fileCount too; an empty one is kept as an entry ending in a
			// slash.
			result.fileCount++;
			if (files == null || files.length <= 0) {
				zipOutput.putNextEntry(new ZipEntry(sourceName + "/"));
			} else {
				for (int i = 0; i < files.length; i++) {
					addToZip(files[i], zipOutput,
							(sourceName + "/" + files[i].getName()), result);
				}
			}
		} else {
			if ("".equals(sourceName)) {
				String fileName = source.getName();
				// Only top-level files are deduplicated: a second a.txt becomes <millis>_a.txt and
				// is prefixed again until the name is unused; top-level directory names are not
				// checked.
				while (entryNames.containsKey(fileName)) {
					fileName = System.currentTimeMillis() + "_" + fileName;
				}
				entryNames.put(fileName, true);
				sourceName = fileName;
			}

			zipOutput.putNextEntry(new ZipEntry(sourceName));
			BufferedInputStream input = new BufferedInputStream(
					new FileInputStream(source));
			try {
			byte[] buffer = new byte[65536];
			while (true) {
				int count = input.read(buffer);
				if (count == -1) {
					break;
				}
				zipOutput.write(buffer, 0, count);
				result.totalBytes += count;

				// A zero total skips progress instead of dividing by zero; removing the pending
				// message first keeps at most one unhandled progress update queued.
				if (totalBytes > 0) {
					handler.removeMessages(CompressHandler.MSG_PROGRESS);
					handler.obtainMessage(
							CompressHandler.MSG_PROGRESS,
							Float.valueOf((result.totalBytes * 1.0f)
									/ (totalBytes * 1.0f))).sendToTarget();
				}
			}
			result.fileCount++;
			zipOutput.flush();
			} finally {
				input.close();
			}
		}
	}

	final CompressResult createZip(Context mContext, String destName,
			ArrayList<FSFileInfo> files) {
		CompressResult result = new CompressResult(this);
		// A missing name or empty file list returns an unsuccessful, empty result without touching
		// disk.
		if (TextUtils.isEmpty(destName) || files == null || files.size() <= 0) {
			return result;
		}

		BufferedOutputStream output = null;
		ZipOutputStream zipOutput = null;

		entryNames.clear();

		boolean success = false;
		try {
			// delete old file first
			File file = new File(getArchiveDir(mContext), destName);
			if (file.exists()) {
				file.delete();
			}

			// begin compress
			output = new BufferedOutputStream(new FileOutputStream(file));
			zipOutput = new ZipOutputStream(output);
			zipOutput.setLevel(Deflater.BEST_SPEED);// 使用最快的压缩速度
			for (FSFileInfo fileInfo : files) {
				// Paths that no longer exist are skipped without failing the archive.
				file = new File(fileInfo.filePath);
				if (file.exists()) {
					addToZip(file, zipOutput, "", result);
				}
			}

			zipOutput.flush();
			zipOutput.close();
			// Nulling marks the zip stream closed so the finally block does not close it again;
			// any exception before this point leaves success false.
			zipOutput = null;
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (zipOutput != null) {
				try {
					zipOutput.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		result.success = success;
		return result;
	}

	public void compressInBackground(Context mContext, String destName,
			ArrayList<FSFileInfo> files) {
		CompressJob job = new CompressJob(this, mContext, files, destName);
		execute(job);
	}

	/** 设置压缩进度与结果的回调 */
	public void setCallback(CompressCallback callback2) {
		this.callback = callback2;
	}
}
