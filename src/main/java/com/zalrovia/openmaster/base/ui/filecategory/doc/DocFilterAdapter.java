package com.zalrovia.openmaster.base.ui.filecategory.doc;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.RecentFileEntries;
import com.zalrovia.openmaster.base.ui.list.filter.business.FileFilterDocTabHostAdapter;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;

/**
 * Tab host adapter for DocListPage. It reaches into the page's fields to keep the bound adapter in
 * step with the selected tab.
 */
class DocFilterAdapter extends FileFilterDocTabHostAdapter {

    final DocListPage listPage;

    DocFilterAdapter(DocListPage listPage, Context context, FilePageParam param) {
        super(context, param);
        this.listPage = listPage;
    }

    @Override
    public void onFileInfoClicked(FSFileInfo fsfileinfo) {
        // Only the entry whose filePath equals recentDocTitle is handled. Other selections, and
        // null, do nothing, and the base method is not called.
        if (fsfileinfo != null && StringUtils.isStringEqual(RecentFileEntries.recentDocTitle, fsfileinfo.filePath)) {
            // the recent documents entry opens the recent documents page
            this.listPage.category.showRecentDocs();
        }
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // After a switch the new tab's filter adapter is bound, and the controller is set again on
        // tabHostAdapter.
        if (this.listPage.tabHostAdapter.currentFilterAdapter() != null) {
            this.listPage.bindAdapter(this.listPage.tabHostAdapter.currentFilterAdapter());
        }
        this.listPage.tabHostAdapter.setListCallback(this.listPage.controller);
    }

}
