/*
 * Feeds the video thumbnail grid. loadFileList returns data only for source type 6: current items,
 * or else the "movieInfos" list from the page parameter. getView fills a recycled or new
 * VideoWallItemView with a thumbnail, a duration loaded in the background and a size-and-date
 * line. Clicks on the child with id 4036 go to onItemClick with the position from its tag. In edit
 * mode that toggles the check box; otherwise it opens the file. A long click on that child toggles
 * selection unless keepSelection is set.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.filecategory.OnItemCheckedListener;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.DateUtils;
import com.tencent.mtt.base.utils.VideoFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.uifw2.base.ui.gridview.GridHeaderAdapter;

import java.util.ArrayList;
import java.util.Date;

public class VideoWallAdapter extends FileListPage implements View.OnClickListener,
        View.OnLongClickListener, OnItemCheckedListener, GridHeaderAdapter {
    public VideoWallAdapter(Context context, FilePageParam pageParam) {
        super(context, pageParam);
    }
    
    @Override
    public View getHeaderView(int position, View contentView, ViewGroup parent) {
        // Every position shares header id 0 and gets a blank header view, so the grid forms a
        // single group.
        return new View(this.context);
    }

    @Override
    public void onItemsPrepared(ArrayList mdatas) {
        // Uses the same ordering rules as VideoListAdapter.onItemsPrepared.
        if (mdatas.size() > 1) {
            if (pageParam.sourceType == 6) {
                if (pageParam.showHidden) {
                    FileListUtils.sortByDirectoryOrder(mdatas, true);
                } else {
                    VideoFileUtils.sortByGroupName(mdatas);
                }
            } else {
                VideoFileUtils.arrangeFileList(mdatas, false);
            }
        }
    }
    
    @Override
    public long getHeaderId(int position) {
        return 0;
    }
    
    @Override
    protected ArrayList loadFileList() {
        // Any other source type gets an empty list. Source type 6 also ends up with an empty list
        // when items are empty and extras are null.
        if (pageParam.sourceType == 6) {
            if (!items.isEmpty()) {
                return items;
            }
            if (pageParam.extras != null) {
                return pageParam.extras.getParcelableArrayList("movieInfos");
            }
        }
        return new ArrayList();
    }
    
    @Override
    public View getView(int nPos, View convertView, ViewGroup parent) {
    	FSFileInfo fileInfo = null;
    	View convertView1 = null;
    	
    	// An out-of-range position leaves fileInfo null. The view is still returned with its tag,
    	// position and check state set, but with no thumbnail, duration or text refresh.
    	if (nPos < items.size() && nPos >= 0) {
    		fileInfo = (FSFileInfo) items.get(nPos);
    	}
    	
        if (convertView == null) {
        	VideoWallItemView view = new VideoWallItemView(context);
            view.initViews();
            view.setOnPicWallItemClickedListener(this);
            view.setOnPicWallItemLongClickedListener(this);
            view.setItemCheckedListener(this);
            convertView1 = view;
        } else{
        	convertView1 = convertView;
        }
        
        VideoWallItemView itemView = (VideoWallItemView) convertView1;
        // A recycled view is re-tagged on every bind, because the same view object moves between
        // positions.
        itemView.setTag(Integer.valueOf(nPos));
        itemView.setPosition(nPos);
        // Check boxes show only in edit mode, and never while keepSelection is set.
        itemView.setBoxVisible(!keepSelection && isEditMode());
        itemView.setChecked(isSelected(nPos));
        
        if (fileInfo != null) {
        	itemView.loadThumbnail(fileInfo, scrollListener, VideoWallGridLayout.getItemSizeFor(context).x, 
        			VideoWallGridLayout.getItemSizeFor(context).y);
        	// Each bind submits a new background duration read; the label appears when
        	// DurationHandler receives the result.
        	itemView.loadDuration(fileInfo);
            String size = StringUtils.getFileSizeString(fileInfo.fileSize);
            String date = DateUtils.formatDate(new Date(fileInfo.lastModified), "yyyy-MM-dd");
            itemView.setSizeAndDate(size + "    " + date);
        }
        
        return itemView;
    }
    
    @Override
    public void onClick(View v) {
        v.clearFocus();
        if (v.getId() == 4036) {
            // The clicked child's grandparent is passed as the row view, and onItemClick casts it
            // to VideoWallItemView in edit mode.
            this.onItemClick(null, (View) v.getParent().getParent(), ((Integer) v.getTag()).intValue(), 0);
        } else {
            super.onClick(v);
        }
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // In edit mode the check state is flipped and the position is reported through
        // onCheckClick. Otherwise the reader opens the whole item list at this position.
        if (isEditMode()) {
        	VideoWallItemView vwiv = (VideoWallItemView)view;
            vwiv.setChecked(!vwiv.isChecked());
            vwiv.resetCheckBox();
            vwiv.onCheckClick(position);
        } else {
            reader.openFileAt(items, position, pageParam);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        v.clearFocus();
        boolean result = true;
        // Returning false for other views, or while keepSelection is set, leaves the long click
        // unconsumed.
        if (v.getId() != 4036 || keepSelection) {
            result = false;
        } else {
            VideoWallItemView itemView = (VideoWallItemView) v.getParent().getParent();
            itemView.setChecked(!itemView.isChecked());
            itemView.onCheckClick(((Integer) v.getTag()).intValue());
        }
        return result;
    }
    
}
