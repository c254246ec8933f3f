/*
 * ApkFileListItem with the picture-album row height and title bottom margin. onBindContent lets
 * the parent load every value for the icon style first and then overwrites these two, so they take
 * precedence over loadSizeParams.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;

import com.tencent.common.resources.MttResources;

public class PictureAlbumListView extends ApkFileListItem{

	public PictureAlbumListView(Context context, IconStyle iconStyle) {
		super(context, iconStyle);
	}
	
	@Override
	protected void onBindContent() {
        super.onBindContent();
		itemHeight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.picture_album_file_list_item_height);
		mainTextMarginBottom = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.picture_album_file_list_item_main_text_margin_bottom_apk_style);
    }
}
