/*
 * File list adapter for the music list that keeps its owning MusicListPage; getView defers
 * entirely to FileListPage.
 */
package com.zalrovia.openmaster.base.ui.filecategory.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListPage;

class MusicListData extends FileListPage {
	
	final MusicListPage page;

	MusicListData(MusicListPage page,Context context, FilePageParam param) {
		super(context, param);
		this.page = page;
	}

	
	 @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return super.getView(position, convertView, parent);
	}
	
}
