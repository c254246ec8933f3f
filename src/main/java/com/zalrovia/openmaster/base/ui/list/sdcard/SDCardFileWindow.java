/*
 * Function window that, when shown, reads normalPageParams from its bundle, builds the title from
 * that parameter's title, and opens an SDCardFilePage as its initial page.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.content.Intent;

import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.WallpaperUtils;

public class SDCardFileWindow extends FunctionWindow
{
    private SDCardFilePage filePage;
    private FilePageParam pageParam = null;

    public SDCardFileWindow(Context context, int id)
    {
        super(context, id);
    }

    @Override
    public void onShow()
    {
        super.onShow();
        // SDCardFilePage reads this same normalPageParams entry again in onPageReady.
        this.pageParam = (FilePageParam) getBundle().getParcelable("normalPageParams");
        this.titleParam = FunctionWindowConfigs.createTitleConfig(pageParam.title);
        this.filePage = ((SDCardFilePage) createPage(SDCardFilePage.class));
        applyTitleParam(this.titleParam);
        setInitialPage(this.filePage);
    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.dispatchActivityResult(requestCode, resultCode, data);
        // Only request code 201 gets extra handling, which passes the activity to
        // WallpaperUtils.setPendingWallpaper after the parent has dispatched the result.
        switch (requestCode)
        {
            case 201: {
                WallpaperUtils.setPendingWallpaper(this.activity);
                break;
            }
        }
    }
}
