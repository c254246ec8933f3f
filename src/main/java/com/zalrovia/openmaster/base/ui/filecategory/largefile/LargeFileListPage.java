/*
 * Page showing a one-line header above a selectable large file list. initViews builds the layout
 * and a LargeFileListData adapter with this page as its size listener. When the adapter reports
 * sizes, onSizeCalculated formats the byte total and posts it to a LargeFileHandler on the main
 * looper, which calls showResult to update the header. onPageReady must run before
 * createContentView, because initViews reads the category set there and the handler is also
 * created there.
 */
package com.zalrovia.openmaster.base.ui.filecategory.largefile;

import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class LargeFileListPage extends EditablePageBase implements LargeFileSizeListener{
	private BaseLinearLayout container = null;
	private JustifyTextView resultText = null;
	private LargeFileHandler sizeHandler = null;
	private FileCategoryPage category;
	private FileListView listView;
	private LargeFileListData listData;
	
	/**
	 * Builds the header from the large_file_result string, with the count as text and the already
	 * formatted size. Does nothing before initViews has created the text view.
	 */
	void showResult(int fileCounts, String storageSize) {
        if (resultText != null) {
            String content = MttResources.getString(R.string.large_file_result,
                    "" + fileCounts, storageSize);
            resultText.setText(content);
        }
    }
	
	private void initViews(FilePageParam param) {
        container = new BaseLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        resultText = new JustifyTextView(context);
        resultText.setText(R.string.large_file_analysis);
        resultText.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_14));
        resultText.setTextColor(MttResources.getColor(R.color.file_toolbar_text_normal_color));
        resultText.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                MttResources.getDimensionPixelOffset(R.dimen.file_list_item_indecator_height));
        resultText.setPadding(MttResources.getDimensionPixelSize(R.dimen.file_path_indecator_padding) * 2, 0, 0, 0);
        container.addView(resultText, rParams);

        listData = new LargeFileListData(context, param);
        listView = new FileListView(context, listData, param);
        listView.setSelectable(true);
        // This key must match the one passed to deliverFileList in onLoadFinished.
        listView.setCacheDataKey("cache_data_tag_large_file_list");
        bindAdapter(listData);
        listData.setPageListener((TabVisibilityCallback) controller);
        listData.setToolbar(category.getToolBar());
        container.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Registered here and again in onPageShown, and cleared in onPageHidden, so size results
        // that finish while paused are not delivered.
        listData.setListener(this);
        bindAdapter(listView);
    }
	
	@Override
	public void onSizeCalculated(int fileCounts, long storageSize) {
		// sizeHandler exists only after onPageReady; results before that are dropped.
		if(sizeHandler!=null){
			// Formatting happens on the calling thread. Only the count, in arg1 with arg2 unused,
			// and the size text cross to the handler.
			String sizeString = StringUtils.getSizeString(storageSize);
            Message msg = sizeHandler.obtainMessage(LargeFileHandler.MSG_FILE_SIZE, fileCounts, 0,sizeString);
            msg.sendToTarget();
		}
	}
	@Override
    public void onPageHidden() {
		super.onPageHidden();
		if (listData != null)
			listData.setListener(null);
	}
	
	@Override
	public void onPageShown() {
		super.onPageShown();
		if (listData != null)
			listData.setListener(this);
	}
	
	@Override
	protected void onLoadFinished() {
		listData.deliverFileList("cache_data_tag_large_file_list", this);
	}
	
	@Override
	protected View createContentView() {
		initViews(category.getFilePageParam());
		return container;
	}
	
	@Override
	protected boolean shouldPostResult() {
		// Whether results are posted depends on the list view applying cached data to this page;
		// it is false before the content view exists.
		return (listView != null && listView.applyCachedData(this));
	}
	
	
	@Override
	public void onPageReady() {
		super.onPageReady();
		// host is cast to FileCategoryPage, and createContentView and initViews read the file page
		// parameters and toolbar from it.
		category = (FileCategoryPage)host;
		// The main looper makes showResult touch the text view on the UI thread, whatever thread
		// reports the sizes.
		sizeHandler = new LargeFileHandler(Looper.getMainLooper(),this);
	}

}
