/*
 * A list item that keeps its parent's apk-style binding and then replaces the item height and the
 * main text bottom margin with the video episode dimensions from resources.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;

public class VideoEpisodeFileListAdapter extends ApkFileListItem {
    
    public VideoEpisodeFileListAdapter(Context context, IconStyle iconStyle) {
        super(context, iconStyle);
    }


    @Override
    protected void onBindContent() {
        super.onBindContent();
        
        // These are set after super.onBindContent so that they override the values the parent just
        // bound.
        itemHeight = MttResources.getDimensionPixelSize(R.dimen.video_episode_file_list_item_height);
        mainTextMarginBottom = MttResources
                .getDimensionPixelSize(R.dimen.video_episode_file_list_item_main_text_margin_bottom_apk_style);
    }
}
