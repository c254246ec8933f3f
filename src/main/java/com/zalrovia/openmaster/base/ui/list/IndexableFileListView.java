/*
 * List view that overlays a pinned group header at the top, an index side bar on the right and a
 * centred popup handed to the side bar through setTextView. The constructor builds these overlays
 * and registers itself as the list's scroll listener. onScroll then asks the GroupTitleAdapter
 * which title to pin and how far to push it up as the next group arrives. Headers stay idle until
 * setGroupTitleAdapter is called, and the side bar stays hidden until bindAdapter runs.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class IndexableFileListView extends FileListView implements AbsListView.OnScrollListener {
    private FileSideBar sideBar = null;
    private JustifyTextView popupView = null;
    
    private FrameLayout headerContainer = null;
    private GroupTitleAdapter groupAdapter = null;
    
    private View headerView = null;
    
    /**
     * -1, so the first onScroll always counts as forward.
     */
    private int lastPosition = -1;
    
    public IndexableFileListView(Context context, FileListAdapter adapter, FilePageParam filePageParam){
        super(context, adapter, filePageParam);
        setContentDescription("IndexableFileListView");
        
        initEmptyView();
    }

    /**
     * True when the position is unchanged or has grown; it stores the position each call.
     */
    private boolean updateScrollDirection(int currentPosition)
    {
    	boolean isScrollDown = currentPosition >= lastPosition; 
    	lastPosition = currentPosition;  
    	return isScrollDown;
    }
    
    /**
     * Later FrameLayout children draw on top, so the side bar and popup cover the header
     * container. The side bar's top margin keeps it below the pinned header.
     */
    private void initEmptyView() {         
        headerContainer = new FrameLayout(context);
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(headerParams);        
        this.addView(headerContainer);
        
        sideBar = new FileSideBar(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MttResources.getDimensionPixelOffset(com.filemanager.guru.R.dimen.file_side_bar_width), FrameLayout.LayoutParams.FILL_PARENT);
        
        params.gravity = Gravity.RIGHT;
        params.topMargin = FileListAdapter.GROUP_TITLE_HEIGHT;
        params.bottomMargin = FileListAdapter.GROUP_TITLE_HEIGHT / 2;
        sideBar.setLayoutParams(params);
        this.addView(sideBar);
        sideBar.setVisibility(View.GONE);
            
        sideBar.setOnTouchingLetterChangedListener(adapter);
        popupView = new JustifyTextView(context);
        popupView.setTextSize(MttResources.getDimensionPixelOffset(com.filemanager.guru.R.dimen.textsize_24));
        popupView.setTextColor(MttResources.getColor(com.filemanager.guru.R.color.file_master_main_color));
        popupView.setBackgroundResource(com.filemanager.guru.R.drawable.file_list_index_popup_bg);
        popupView.setGravity(Gravity.CENTER);
        int popupWith = MttResources.getDimensionPixelOffset(com.filemanager.guru.R.dimen.file_side_bar_pop_view_width);
        FrameLayout.LayoutParams popupParams = new FrameLayout.LayoutParams(popupWith, popupWith);
        popupParams.gravity = Gravity.CENTER;
        popupView.setLayoutParams(popupParams);        
        popupView.setVisibility(View.GONE);
        this.addView(popupView);
        sideBar.setTextView(popupView);
        
        listView.setOnScrollListener(this);
    }
    
    /**
     * A null or unchanged title view means nothing to do. Otherwise the oldest child is removed
     * once two exist, so the container holds at most the previous and the new header, the new one
     * on top with height bottom.
     */
    public void showHeader(int currentTop, int bottom) {
        View v = groupAdapter.getTitleView(headerView, currentTop);
        if(v == null || v == headerView)
            return;
        
        if (headerContainer.getChildCount() > 1) {
            headerContainer.removeViewAt(0);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, bottom);
        headerContainer.addView(v, layoutParams);
        headerView = v;
    }
    
    public void bindAdapter() {
        if(sideBar != null && sideBar.getVisibility() != VISIBLE)
            sideBar.setVisibility(VISIBLE);
    }
    
    /**
     * When the next row opens a new group and the scroll is forward, end is where the current
     * group ends on screen and offset is how far to push the header up. With startPullY 48, group
     * height 120 and top -90, end is 30 and offset is 18, so the header shifts up 18 pixels; with
     * top -40, offset is -32 and the header stays. Any other case pins the first row's header
     * unscrolled.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(groupAdapter == null || headerContainer == null)
        	return;

        View firstView = view.getChildAt(0);
        int top = firstView != null ? firstView.getTop() : 0;
        
        int startPullY = groupAdapter.getGroupOffset(firstVisibleItem + 1);
        
        boolean forward = updateScrollDirection(firstVisibleItem);
        if(groupAdapter.isGroupStart(firstVisibleItem + 1) && forward)
        {
        	int end = groupAdapter.getGroupHeight(firstVisibleItem) + top;
        	int offset = startPullY - end;
        	if(offset > 0 && offset < startPullY)
        		headerContainer.scrollTo(0, offset);        		
        }
        else
        {
        	//display current view
            showHeader(firstVisibleItem, startPullY);
            headerContainer.scrollTo(0, 0);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Registers the scroll listener again together with the adapter.
     */
    public void setGroupTitleAdapter(GroupTitleAdapter adapter) {
        groupAdapter = adapter;
        listView.setOnScrollListener(this);
    }
}
