/*
 * Shows the picture wall as a page: a vertical container holds a PictureWallLayout grid fed by a
 * PicWallClickAdapter, with no date headers. setPageParam must be called before createContentView
 * and onPageShown, because both read pageParam and neither checks it for null. Host events are
 * forwarded to the grid as column updates, and the adapter is released when the page exits. The
 * host is cast to FileCategoryPage and the controller to TabVisibilityCallback.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.view.View;
import android.widget.LinearLayout;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

public class FilePicWallPage extends EditablePageBase {

    private BaseLinearLayout 		listContainer;
    private FilePageParam 		pageParam;
    private PictureWallLayout 		picWallLayout;
    private PicWallListAdapter picWallAdapter;

    @Override
    public void onPageShown() {
        super.onPageShown();
        setTitle(this.pageParam.title);
    }

    public void setPageParam(FilePageParam param) {
        this.pageParam = param;
    }

    @Override
    public void onEvent(int updatedCount, int flags) {
        // picWallLayout stays null until createContentView runs, so any event that arrives earlier
        // is dropped.
        if (picWallLayout != null) {
            picWallLayout.updateColumns(updatedCount, flags);
        }
    }

    @Override
    protected View createContentView() {
        listContainer = new BaseLinearLayout(this.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        listContainer.setLayoutParams(layoutParams);
        listContainer.setOrientation(LinearLayout.VERTICAL);

        // Passing false turns headers off, so getHeaderView returns the shared empty view for
        // every position.
        picWallAdapter = new PicWallClickAdapter(this,  this.context, this.pageParam, false);
        // In third-call mode keepSelection hides the item checkboxes and makes long clicks do
        // nothing, so taps go only to picking.
        picWallAdapter.setKeepSelection(((FileCategoryPage)host).isThirdCallMode());
        picWallAdapter.loadData();
        picWallAdapter.setToolbar(((FileCategoryPage)host).getToolBar());
        bindAdapter(picWallAdapter);
        picWallAdapter.setPageListener((TabVisibilityCallback)controller);

        picWallLayout = new PictureWallLayout(this.context, picWallAdapter, pageParam);
        LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(-1, -1);
        picWallLayout.setLayoutParams(fillParams);
        picWallLayout.initGridView();
        picWallLayout.setFileAdapter(picWallAdapter);
        listContainer.addView(picWallLayout);

        return listContainer;
    }

    @Override
    protected void onPrepareExit() {
        // The adapter is null if the page exits before its content view was built.
        if (picWallAdapter != null) {
            picWallAdapter.release();
        }
    }
}
