/*
 * App list adapter for the list page that opens the detail view when an app row is tapped; taps on
 * header rows do nothing. It casts the page's category to AppCategoryWindow, passes the tapped app
 * to showDetail, and logs an analytics event.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.appmanager.InstalledAppInfo;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.umeng.analytics.MobclickAgent;

class AppListItemClickAdapter extends AppListAdapter {

    final AppListPage page;

    AppListItemClickAdapter(AppListPage page, Context context, FilePageParam param) {
        super(context, param);
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView list, View v, int position, long id) {
        final InstalledAppInfo info = (InstalledAppInfo) items.get(position);
        if (!info.isGroup) {
            super.onItemClick(list, v, position, id);
            ((AppCategoryWindow) page.category).showDetail(info);
            MobclickAgent.onEvent(context, "AppDetail");
        }

    }

}
