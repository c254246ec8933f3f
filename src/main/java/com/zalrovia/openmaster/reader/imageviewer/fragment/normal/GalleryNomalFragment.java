/*
 * Shows one image from local storage, taken from the bound FSFileInfo data, and offers delete and
 * properties actions. A delete click either asks for SD-card access or opens the confirm dialog.
 * That dialog's DeleteConfirmListener calls removeCurrentImage, which passes the position to the
 * adapter's isPositionLoaded. The bottom bar is put in read-only mode only for external read-only
 * paths below Lollipop.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment.normal;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseFragment;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileOperationListener;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;

public class GalleryNomalFragment extends GalleryBaseFragment {

	@Override
	protected void setupContent() {
		// Nothing is shown when data is null or its path is empty; data is cast to FSFileInfo, so
		// any other type would throw here.
		if (data!=null && !TextUtils.isEmpty(((FSFileInfo) data).filePath)) {
			imageView.setImagePath(((FSFileInfo) data).filePath);
			bottomBar
					.set44ReadOnly(StoragePathManager.isExternalReadOnly(
							((FSFileInfo) data).filePath, activity)
							&& Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);// 如果5.0系统只读路径，删除按钮也能点击，交给moveFiles做处理
		}
	}

	@Override
	protected String getFilePath() {
		if (data != null && !TextUtils.isEmpty(((FSFileInfo) data).filePath))
			return ((FSFileInfo) data).filePath;
		// An empty string rather than null is returned when there is no path, so callers such as
		// showFileProperties always get a non-null value.
		return "";
	}
	
	@Override
	public void dismissLoading() {
		super.dismissLoading();
	}

	/**
	 * Does nothing when the adapter or its file callback is null.
	 */
	protected void showFileProperties() {
		if (null != adapter) {
			FileOperationListener callback = adapter.getFileCallback();
			if (null != callback) {
				callback.showFileProperties(getActivity(), getFilePath());
			}
		}
	}

	protected void showDeleteDialog() {
		String tip = TESResources.getString("reader_pic_delete_tip");

		ContentDialogBuilder builder = new ContentDialogBuilder(activity);
		builder.setMessage(tip);
		builder.setPositiveText(TESResources.getString("file_delete"));
		builder.setPositiveColor(ButtonStyle.RED);
		builder.setNegativeText(TESResources.getString("cancel"));
		builder.setNegativeColor(ButtonStyle.GREY);
		// The listener decides what the buttons do; only id -1 deletes.
		builder.setOnClickListener(new DeleteConfirmListener(this));
		builder.create().show();
	}

	void removeCurrentImage() {
		if (adapter != null) {
			// the adapter deletes the current image
			adapter.isPositionLoaded(position);
			final Activity activity = getActivity();
			// The count is read after the adapter call, so zero means the deleted image was the
			// last one; a detached fragment has no activity and is skipped.
			if (adapter.getCount() == 0 && activity!= null) {
				// all images have been removed, so finish the activity.
	            activity.finish();
			}
		}
	}


	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()) {
		case 2004:
			String path = getFilePath();
			// On Lollipop and newer, a read-only path without SD-card root access asks for that
			// access. Once root access is held it falls through to the normal confirm dialog.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && StoragePathManager.isReadOnlyPath(path, activity)
					&& adapter != null && !adapter.getFileCallback().hasSdCardRoot()) {
				adapter.getFileCallback().requestSdCardRoot(activity);
			} else {
				showDeleteDialog();
				// 如果可写就直接跳删除确认对话框中
			}
			break;
		case 2006:
			showFileProperties();
			break;
		default:
		}
	}
		

}
