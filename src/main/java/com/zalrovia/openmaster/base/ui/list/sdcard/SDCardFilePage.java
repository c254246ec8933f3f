/*
 * Hosts an SDCardFileListView inside a function window page. onPageReady reads the sdCardMode, the
 * source files and the page parameter from the host bundle and builds the title config, all of
 * which createContentView then uses to build the list. Modes 1 and 2 also show the source files
 * right away.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.view.View;

import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

import java.util.List;

public class SDCardFilePage extends FunctionPageBase implements TabVisibilityCallback
{
    private SDCardFileListView listView;
    private TitleParam pageWindow = null;
    private FilePageParam pageParam = null;
    private int sdCardMode;
    private List srcFiles;

    @Override
    public void onPageShown()
    {
    }

    @Override
    public void setTabVisible(byte bVisible)
    {
        listView.setViewMode(bVisible);
    }

    /**
     * A busy list consumes the key in select mode, and otherwise is refreshed and the key goes to
     * the parent. An idle list in edit mode is reset by onStart and consumes the key, and in
     * select mode the key is also consumed. In any other state the list is refreshed and the
     * parent handles the key.
     */
    @Override
    public boolean handleKey(int keyCode)
    {
        if (listView.isBusy())
        {
            if (!listView.isSelectMode())
            {
                clearSelection();
                return super.handleKey(keyCode);
            }
        }
        else if (listView.isEditMode())
        {
            listView.onStart();
            return true;
        }
        else if (!listView.isSelectMode())
        {
            clearSelection();
            return super.handleKey(keyCode);
        }

        return true;
    }

    @Override
    public void onPageHidden()
    {
    }

    @Override
    protected View createContentView()
    {
        listView = new SDCardFileListView(context, pageWindow, pageParam);
        listView.setOnModeChangedListener(this);
        listView.setWindowListeners(host.getTitleBar(), host);
        listView.setLunchMode(true);
        // Mode 1 passes true and mode 2 passes false to showPages. Any other mode, including the
        // default 0, shows nothing here.
        switch (sdCardMode)
        {
            case 1: {
                listView.showPages(srcFiles, true);
                break;
            }
            case 2: {
                listView.showPages(srcFiles, false);
                break;
            }
        }
        return listView;
    }

    @Override
    public void onPageReady()
    {
        sdCardMode = host.getBundle().getInt("sdCardMode", 0);
        srcFiles = host.getBundle().getParcelableArrayList("srcfiles");
        this.pageParam = (FilePageParam) host.getBundle().getParcelable("normalPageParams");
        // The bundle must hold normalPageParams, since its title is read directly.
        this.pageWindow = FunctionWindowConfigs.createTitleConfig(pageParam.title);
    }

    protected void clearSelection()
    {
        listView.refreshList();
    }
}
