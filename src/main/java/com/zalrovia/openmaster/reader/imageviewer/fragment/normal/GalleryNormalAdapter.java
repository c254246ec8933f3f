/*
 * Backs the pager for ordinary image files with one GalleryNomalFragment per FSFileInfo item.
 * isPositionLoaded deletes the file at a position. It returns false for an out-of-range position
 * or a failed delete. On success it removes the item, refreshes the pager and moves it, finishing
 * the activity once the list is empty.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment.normal;

import android.os.Build;
import android.support.v4.app.Fragment;

import com.zalrovia.openmaster.reader.imageviewer.GalleryViewPagerActivity;
import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseAdapter;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.io.File;
import java.util.ArrayList;

public class GalleryNormalAdapter extends GalleryBaseAdapter {

	public GalleryNormalAdapter(GalleryViewPagerActivity activity) {
		super(activity);
	}

	@Override
	public boolean isPositionLoaded(int pos) {
		if (pos < 0 || pos >= items.size()) {
			return false;
		}
		File file = new File(((FSFileInfo) items.get(pos)).filePath);
		boolean success = false;
		// Read-only paths on Lollipop and newer go through deleteOnSdCard with a one-item list instead
		// of a direct delete.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && StoragePathManager.isReadOnlyPath(file.getAbsolutePath(), activity.getApplicationContext())){
			// The SD-card delete call takes a list, so the single item is wrapped in one.
			ArrayList fileList = new ArrayList();
			fileList.add(this.items.get(pos));
			success = getFileCallback().deleteOnSdCard(activity, fileList);
		} else {
			success = FileUtils.deleteQuietly(file);
		}
		// A failed delete keeps the item but still refreshes the adapter.
		if (!success) {// delete failed
			notifyDataSetChanged();
			return false;
		} else {
			items.remove(pos);//删除后刷新 Adatper
			if (items.size() <= 0) {
				notifyDataSetChanged();
				activity.finish();
			} else {
				notifyDataSetChanged();
				//删除最后一个后应该跳转到最后一个
				if (pos > items.size()) {
					activity.mViewPager.setCurrentItem(items.size()-1);
				} else {
				    //正常删除
				    activity.mViewPager.setCurrentItem(pos);
				}
				notifyDataSetChanged();
			}

			return true;
		}
	}

	@Override
	public Fragment getItem(int position) {
		GalleryNomalFragment f = new GalleryNomalFragment();
		f.bindData(items.get(position), position, items.size(), this);
		return f;
	}
}
