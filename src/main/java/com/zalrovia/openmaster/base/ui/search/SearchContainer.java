/*
 * Window page that hosts SearchPage. Each onShow creates the search page, makes it the initial
 * page and installs a cancelable title bar whose input view comes from that page, then reports a
 * click event with the file type.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.content.Context;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.common.resources.MttResources;

public class SearchContainer extends FileCategoryPage implements View.OnClickListener {
    private SearchPage searchPage = null;

    public SearchContainer(Context context) {
        super(context);
    }

    @Override
    public void onShow() {
        super.onShow();
        setFunctionBackgroundColor(MttResources.getColor(R.color.search_function_window_shade));
        searchPage = (SearchPage) createPage(SearchPage.class);
        setInitialPage(searchPage);
        applyTitleParam(FunctionWindowConfigs.createCancelableViewConfig(this, searchPage.createInputView(), pageParam.fileType));
        EventReporter.reportClick(activity, "SearchOrder", Byte.valueOf(pageParam.fileType));
    }

    @Override
    public void onClick(View v) {
        // Expects onShow to have created searchPage, and destroys it before finishing the
        // activity.
        if (v.getId() == 1004) {
            searchPage.onDestroy();
            activity.finish();
        }
    }
}
