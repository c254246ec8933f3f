/*
 * File list adapter whose items come from the file category provider's listRecent call. Each
 * notifyDataSetChanged starts a SizeCalculateTask through AsyncExecutor. That task sums the item
 * sizes and reports the count and total to whichever LargeFileSizeListener is set when it
 * finishes.
 */
package com.zalrovia.openmaster.base.ui.filecategory.largefile;

import android.content.Context;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.module.AsyncExecutor;

import java.util.ArrayList;

public class LargeFileListData extends FileListPage{
	
	public LargeFileListData(Context context,FilePageParam param) {
		super(context,param);
	}
	
	LargeFileSizeListener listener;
	
	public void setListener(LargeFileSizeListener listener) {
		this.listener = listener;
	}
	@Override
	protected ArrayList loadFileList() {
		ArrayList list = ComponentProvider.getFileCategoryProvider(context).listRecent();
		return list;
	}
	
	@Override
    public void onItemsPrepared(ArrayList items) {
		
    }
	
	/**
	 * Without a context no task starts, so no listener call follows.
	 */
	public void startSizeCalculation() {
		if(context != null){
			new AsyncExecutor(context).execute(new SizeCalculateTask(this));
		}
    }
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		startSizeCalculation();
	}

}
