package com.zalrovia.openmaster.reader.imageviewer.fragment.archive;

import android.os.Handler;
import android.view.View;

import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseFragment;
import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.external.archiver.IMttArchiver;

import java.io.File;

/**
 * Shows one extracted image from an archive. The archive is extracted on a worker thread, and the
 * result is handed back through handler.
 */
public class GalleryArchiveFragment extends GalleryBaseFragment {

	/**
	 * Stays null until ArchiveLoadTask finishes, and stays null if extraction fails. Until then
	 * getFilePath returns null and saving does nothing.
	 */
	File archiveFile = null;

	/**
	 * Bound to the looper of the thread that constructs the fragment. The worker threads post here
	 * to get back onto it.
	 */
	Handler handler = new Handler();
	
	/**
	 * Extracts the archive into the temporary zip directory.
	 *
	 * @param archive the archive to extract
	 * @return the last extracted file, or a file with an empty path if extraction failed
	 */
	private File extractArchive(IMttArchiver archive) {
		String filepath = "";

		// Only a zero result from extract counts as success. OutOfMemoryError is not an Exception,
		// so it needs its own catch.
		try {
			if (archive.extract(AppFileUtils.getZipTempDir(
					getActivity().getApplicationContext()).getAbsolutePath()) == 0) {
				filepath = archive.getLastFileName();
			}
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
		}
		return new File(filepath);
	}
	
	/**
	 * Each call starts a new thread.
	 */
	private void loadArchive() {
		// extract the archive on a background thread
		
		new Thread(new ArchiveLoadTask(this)).start();
	}
	
	private void saveImage() {
		// copy the image to the saved-images directory, then notify the user
		String savedPath= AppFileUtils.getSavedImagePath(activity);
		String srcPath = getFilePath();
		if (srcPath!=null) {
			String message=TESResources.getString("reader_notify_image_save_sucsess");
			// For example, with a source of ".../tmp/a.jpg", the copy lands at savedPath +
			// "/a.jpg".
			String desPath= savedPath+"/"+FileUtils.getFileName(srcPath);
			
			new SaveFileThread(this, "popupSaveDocument", srcPath, desPath, message).start();
		}
	}

	@Override
	protected void setupContent() {
		dismissLoading();
		loadArchive();
	}

	@Override
	protected void initBottomBar() {
		super.initBottomBar();
		bottomBar.setMode(1);
	}

	@Override
	protected String getFilePath() {
		if (archiveFile!=null)
			return archiveFile.getAbsolutePath();
		return null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()) {
		// Here id 2004 saves the image; the normal fragment uses the same id to delete.
		case 2004:
			saveImage();
			break;
		default :
		}
	}

	public File findArchiveFile(IMttArchiver archive) {
		File extractFile = null;
		// Returns null for a null archive, or unless the extracted file exists.
		if (archive!=null) {
			extractFile = extractArchive(archive);
			if (extractFile.exists()) {
				return extractFile;
			}
		}
		return null;
	}
}
