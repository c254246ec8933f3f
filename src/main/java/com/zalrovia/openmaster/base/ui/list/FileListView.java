/*
 * A frame layout that stacks a list view under an empty-state hint view and links both to one file
 * list adapter. The constructor stores the adapter and page parameters, builds the list and the
 * hidden hint view, then hands itself to the adapter. The adapter is the list's data source and
 * its item-click listener. Loading calls from the AsyncLoadTarget interface go straight to the
 * adapter. Set the cache key before calling applyCachedData, and call setSelectable(true) to turn
 * on long-press checking.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FileListCache;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.ItemsListener;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.list.sdcard.SdcardListPage;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.thumbnail.ThumbnailLoader;
import com.tencent.mtt.uifw2.base.ui.editablerecyclerview.QBListView;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

import java.util.List;

/**
 * 该类主要是显示文件系统的列表,主要包含ListView 控件和相关的适配器 ,作为文件系统的父类,子类可以复写重绘
 *
 */
public class FileListView extends QBFrameLayout implements AdapterView.OnItemLongClickListener,AsyncLoadTarget{
    private static final String TAG = FileListView.class.getSimpleName();
    
    /**
     * Created by initListView, so it is null until the constructor has run; most methods below
     * dereference it without a check.
     */
    protected QBListView listView = null;
    /**
     * Stays hidden until updateEmptyView shows it; hideEmptyView hides it again.
     */
    protected ImageTextView emptyView= null;
    protected FileListAdapter adapter = null;
    protected FilePageParam pageParam = null;
    /**
     * Long-press checking happens only when this is true, and setSelectable installs the listener
     * only on true.
     */
    protected boolean selectable = false;
    /**
     * Null until setCacheDataKey is called; applyCachedData looks up the cache with whatever value
     * is here.
     */
    private String cacheKey = null;
    protected Context context;
    /**
     * The fields are assigned before initListView because that method reads adapter and pageParam
     * when it wires up the list.
     */
    public FileListView(Context context ,FileListAdapter adapter,FilePageParam param) {
        super(context);
        this.adapter = adapter;
        this.pageParam = param;
        this.context = context;
        initListView();
        bindAdapter();
    }

    /**
     * 
     * make list view binding to adapter.
     */
    private void bindAdapter() {
        // Links the adapter back to this view; with a null adapter the list is built unbound.
        if(adapter != null){
            adapter.setListView(this);
        }
    }

   /**
    * 
    * 构造ListView 为空时的界面,只有中间的提示信息和logo 
    */
    private void initEmptyView() {
        emptyView = new ImageTextView(context, ImageTextView.LAYOUT_IMAGE_TOP);
        emptyView.setTextSize(MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
        emptyView.setTextColor(MttResources.getColor(R.color.file_water_mark_text_colcor));
        emptyView.setDistanceBetweenImageAndText(MttResources.getDimensionPixelOffset(R.dimen.file_water_mark_top_margin));
        FrameLayout.LayoutParams p = new  FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        p.gravity = Gravity.CENTER;
        emptyView.setLayoutParams(p);
        // The hint view starts hidden so that an empty page shows nothing until a caller decides
        // which hint to show.
        emptyView.setVisibility(View.GONE);
        // It is added after the list, so as a later FrameLayout child it is drawn over the list
        // when visible.
        addView(emptyView);
    }

    /**
     * 
     * @param pageParam contains source type , page style , file type , detail
     * refers to {@link FilePageParam}
     * @return  the resource id of the empty hint for the page's file type
     */
    protected int  getEmptyHintResId(FilePageParam pageParam) {
        int id = R.string.file_no_file_default;
        if(pageParam != null){
            // For example, fileType 9 gives file_no_fav_file and 11 gives file_no_secect_file; any
            // other value, or a null pageParam, keeps file_no_default. Subclasses can override
            // this to supply their own hints.
            switch(pageParam.fileType){
                case 9:
                    id =  R.string.file_no_fav_file;
                    break;
                case 11:
                    id = R.string.file_no_secect_file;
                    break;
                default:break;
            }
        }
        return id;
    
    }
    
    public void refreshAdapter(){
        if(adapter != null){
            adapter.release();
        }
        
    }
    /** 
     * 
     * update the content of the empty view  ,  the listview is empty because permision denied  or else
     * @param pageParam
     * @param permisionDeny
     */
    public void updateEmptyView(FilePageParam pageParam, boolean permisionDeny ){
        // The permission case is checked before the null check, so a denied page shows the text
        // even when pageParam is null.
        if(permisionDeny){
            String normal =MttResources.getString(R.string.file_get_permission_failed) ;
            String guide = "";
            if(AppConfig.isMiui(getContext())){
                guide =  MttResources.getString(R.string.file_miui_root_course) ;
            }
            else{
                guide = MttResources.getString(R.string.file_nonmiui_root_course) ;
            }             
           
            // The message is the failure line, a newline, then a guide string chosen by
            // AppConfig.isMiui.
            emptyView.setText(normal + "\n" + guide);
            emptyView.setImageDrawable(null);
            emptyView.setGravity(Gravity.LEFT);
            FrameLayout.LayoutParams p = new  FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            p.gravity = Gravity.CENTER;
            p.topMargin = MttResources.getDimensionPixelOffset(R.dimen.file_menu_right_top_margin);
            // Replaces the view's layout params with ones that add a top margin; the other branch
            // leaves whatever params were set last.
            updateViewLayout(emptyView, p);
        }
        else if(pageParam == null){
            // With no permission problem and no page params there is nothing to describe, so the
            // hint keeps its current visibility.
            return ;
        }
        else{
            // Goes through the overridable getEmptyHintResId, so a subclass's mapping picks the
            // text shown here.
            int id =  getEmptyHintResId(  pageParam);
            emptyView.setImageSize( MttResources.getDimensionPixelSize(R.dimen.file_water_mark_image_width),  MttResources.getDimensionPixelOffset(R.dimen.file_water_mark_image_height));
            emptyView.setText(MttResources.getString(id));
            emptyView.setDistanceBetweenImageAndText(MttResources.getDimensionPixelOffset(R.dimen.file_water_mark_top_margin));
            emptyView.setImageDrawable(MttResources.getDrawable(R.drawable.filesystem_watermark_default));
            emptyView.setGravity(Gravity.CENTER);
            
        }
        
        emptyView.setVisibility(View.VISIBLE);
    }
    
    public void setSelectable(boolean selectable){
        this.selectable = selectable;
        if(this.selectable){
            listView.setOnItemLongClickListener(this);
        }
    }
    
    /**
     * 将缓存中 cacheKey 对应的列表数据交给适配器
     * @param homepageDataCenter
     * @return 有缓存数据并已交给适配器时返回 true
     */
    public boolean applyCachedData(FileListCache homepageDataCenter){
        boolean ret = false;
        // Throws if homepageDataCenter is null; if cacheKey was never set, the lookup uses null.
        List data = homepageDataCenter.getCachedList(cacheKey);
        // Returns false and leaves the adapter alone when the cached list is null or empty, or
        // when the adapter cannot take a list of items.
        if(data != null && !data.isEmpty() && (adapter instanceof ItemsListener)){
            ret =true;
            ItemsListener listener  = (ItemsListener) adapter;
            listener.onItemsChanged(data);
        }
       return ret;
    }
    
    public void notifyAdapterState(){
        if(adapter != null){
            adapter.reload((byte) 4);
        }
    }
    /**
     * 初始化ListView  
     */
    @SuppressWarnings("deprecation")
    public void initListView(){
        setContentDescription(TAG);
        setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
        // Inflating with a null parent drops the root's layout params, so addView below sets
        // match-parent on both axes.
        LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
        listView = (QBListView) inflater.inflate(R.layout.file_list_view, null);
        listView.setAdapter(adapter);
        if(pageParam != null){
            // Three bytes in this order: source type, page style, file type.
            byte[] debugData =  new byte[]{pageParam.sourceType,pageParam.pageStyle,pageParam.fileType};
            listView.setDebugData(debugData);
        }
        listView.setDivider(null);
        addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(adapter);
        // Runs last so the hint view is added after the list.
        initEmptyView();
    }
    
    public void hideEmptyView(){
        emptyView.setVisibility(GONE);
        
    }
    
    @Override
    public boolean reloadData() {
        // Expects the adapter to be non-null; the return value is the adapter's own.
        return adapter.loadData();
    }

    @Override
    public void onDataLoaded() {
        adapter.refreshViews();
    }

    public View getContentView(){
        return null;
    }
    
    public FileAdapterHost getFileAdapter() {    
        return this.adapter;
    }

    /**
     * 
     * 此方法作用描述：返回第一个可见的Item
     *
     */
    public int getFirstVisiblePosition() {
        
        return listView.getFirstVisiblePosition();
    }

    public FilePageParam getPageParam() {
        return null;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View itemView, int position, long id) {
        boolean ret =false;
        if(!(selectable && itemView instanceof FileListItemView)){
            ret =  false;
        }
        else{
            
            // Only for an SdcardListPage adapter: returns false to refuse the long press when
            // checking is disabled or the current source type is 5.
            if(adapter instanceof SdcardListPage){
                boolean isDisable =  ((SdcardListPage)adapter).isCheckDisabled();
                if(isDisable){
                    return false;
                }
                FilePageParam param =  ((SdcardListPage)adapter).currentPageParam();
                if(param != null && param.sourceType == 5){
                    return false;
                }
            }
            
            FileListItemView view = ((FileListItemView)itemView);
             
            // The order is the row's checked flag, its change notice for this position, a checkbox
            // redraw, then the adapter's record of the check.
            view.setItemChecked(true);
            view.notifyCheckChanged(position);
            view.refreshCheckBox();
            adapter.onItemChecked(true,position);
            // Returning true consumes the long press, so a checked row does not also trigger an
            // item click.
            ret =  true; 
        }
        return ret;
    }

    /**
     * 
     * 动态设置缓存key值
     *
     * @param key
     */
    public void setCacheDataKey(String key) {
         // Sets the key that applyCachedData uses for lookups, so call this before applying cached
         // data.
         cacheKey  = key;
        
    }
    
    public void setFileAdapter(FileAdapterHost adapter){
        // The cast throws ClassCastException for any FileAdapterHost that is not a
        // FileListAdapter.
        this.adapter = (FileListAdapter) adapter;
        listView.setAdapter(this.adapter);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener){
        listView.setOnItemLongClickListener(listener);
    }

    public void setOnScrollListener(ThumbnailLoader loader )
    {
        // The thumbnail loader gets the list's scroll events.
        listView.setOnScrollListener(loader);
    }
    public void setSelection(int position) {        
        listView.setSelection(position);
    }
}
