/*
 * Builds a vertical file-browser screen for storage folders with a path bar, a separator line, the
 * file list and a bottom toolbar, all driven by one SdcardListPage adapter. The constructor picks
 * the starting pages, loads data, and then wires the list view, the toolbar menu and an edit
 * controller to that adapter. Later calls such as setViewMode, showPages, onStop and onStart are
 * passed on to the toolbar, adapter and controller. A configuration change schedules a delayed
 * message that dismisses and re-shows any popup menus still open.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FileBrowserPageController;
import com.zalrovia.openmaster.base.ui.ToolbarItemClickListener;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleBar;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.FileEditController;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenu;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenuHelper;
import com.zalrovia.openmaster.base.ui.ringtone.FileOperationsMenu;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SdcardFileView extends BaseLinearLayout implements AsyncLoadTarget
{
    private final static String TAG = SdcardFileView.class.getSimpleName();

    /**
     * Created in initAdapter, and the rest of the constructor reads it, so it is null until then.
     */
    protected SdcardListPage adapter;
    private FilePageParam pageParam;
    private FileListView fileList;
    private FileBrowserPageController toolbar;
    private ToolbarItemClickListener toolbarListener;
    private FileEditController listController;
    FunctionWindow windowController;
    TitleBar windowHost;
    protected Context context;
    /**
     * Raw list of FilePageParam objects forming the navigation stack. It is set only when no
     * pageParam was passed in; otherwise it stays null and is handed to the path bar as null.
     */
    private List pageList;
    private Handler configHandler;
    /**
     * Last value seen of the settings store's isEnabled flag; isModeChanged compares against it.
     */
    private boolean cachedMode;

    public SdcardFileView(Context context, TitleParam param, FilePageParam params)
    {
        super(context);
        setContentDescription(TAG);
        this.context = context;
        this.pageParam = params;
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
        // initAdapter must run before the first load and before the list view is built, because it
        // creates the adapter and may fill in pageParam.
        initHandler();
        initAdapter();
        adapter.loadData();

        fileList = new FileListView(context, adapter, pageParam);
        fileList.setSelectable(true);
        fileList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
        fileList.setFileAdapter(adapter);

        toolbarListener = new FileOperationsMenu(context, adapter);

        // The toolbar starts in mode 4 when the module registry has items and in mode 1 otherwise;
        // setViewMode makes the same choice for mode 5.
        toolbar = new FileBrowserPageController(context, ComponentProvider.getModuleRegistry(context).hasItems() ? (byte) 4 : (byte) 1);
        toolbar.setToolbarItemClickListener(toolbarListener);
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, MttResources
                .getDimensionPixelSize(R.dimen.function_toolbar_height)));
        toolbar.setVisibility(View.GONE);
        adapter.setToolbar(this.toolbar);

        // The controller reads the adapter field, so it must be created after initAdapter; the
        // adapter gets it back on the next statement.
        createListController(adapter, param);

        adapter.setListController(this.listController);
        FilePathIndicatorView navigateBar = adapter.getPathBar();
        navigateBar.setPageParams(pageList);

        // The order of the children sets the layout from top to bottom: path bar, separator, the
        // list taking the remaining height through weight 1, then the toolbar.
        addView(navigateBar);
        addView(getSeperateLine());
        addView(fileList);
        addView(toolbar);

        // Taken last, so the first isModeChanged call compares against the state at construction.
        cachedMode = ComponentProvider.getSettingsStore(this.context).isEnabled();
    }

    private void createListController(FileListPage adapter, TitleParam param)
    {
        // Uses the field this.adapter, not the parameter; from the constructor both hold the same
        // SdcardListPage.
        this.listController = new SdcardNavigationListener(this, this.adapter, param);
    }

    private View getSeperateLine()
    {
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getSeperateLineHeight()));
        view.setBackgroundColor(MttResources.getColor(R.color.file_list_seperator_line_color));
        return view;
    }

    private int getSeperateLineHeight()
    {
        return MttResources.getDimensionPixelSize(R.dimen.sdcard_file_list_seperator_height);
    }

    private void initHandler()
    {
        this.configHandler = new ConfigChangeHandler(this, Looper.getMainLooper());
    }

    /**
     * Reports each change only once, because it stores the new value. Example: cachedMode false
     * and the store now enabled, so it returns true and sets cachedMode true; a second call with
     * no further change returns false.
     */
    private boolean isModeChanged()
    {
        boolean flag = false;
        if (cachedMode != ComponentProvider.getSettingsStore(context).isEnabled())
        {
            cachedMode = ComponentProvider.getSettingsStore(context).isEnabled();
            flag = true;
        }
        return flag;
    }

    /**
     * Picks the starting pages when none were given. It prefers the SdcardBrowser's remembered
     * pages, with the last one becoming pageParam. Otherwise it opens a folder page for the single
     * storage directory when there is exactly one and SdcardFeature is off, or else the general
     * sdcard page; that fallback page becomes a one-element pageList. When a pageParam was given,
     * the adapter is built from it alone.
     */
    protected void initAdapter()
    {
        if (pageParam == null)
        {
            pageList = ComponentProvider.getSdcardBrowser(context).getPages();
            if (pageList == null || pageList.isEmpty())
            {
                ArrayList dirList = StoragePathManager.getAllDirs(context);
                if (dirList.size() == 1 && !SdcardFeature.isEnabled())
                {
                    // Example: one storage directory with SdcardFeature off opens that folder
                    // directly, titled by StoragePathManager; two directories open the sdcard page
                    // instead.
                    pageParam = FilePageParams.folderPage(StoragePathManager.getTitle(((File) dirList.get(0)).getAbsolutePath(), context), ((File) dirList.get(0)).getAbsolutePath(), true);
                } else
                {
                    pageParam = FilePageParams.sdcardPage();
                }
                pageList = new ArrayList();
                pageList.add(pageParam);
            } else
            {
                pageParam = (FilePageParam) pageList.get(pageList.size() - 1);
            }
            adapter = new SdcardListPage(context, (ArrayList) pageList);
        } else
        {
            adapter = new SdcardListPage(context, pageParam);
        }
    }

    /**
     * Maps the view mode onto the toolbar. 4 stays 4 and 0 stays 0, while 5 becomes 4 only when
     * the module registry has items; any other value becomes 1. Mode 0 also disables the path bar
     * items.
     */
    public void setViewMode(byte modeByte)
    {
        this.listController.setTabVisible(modeByte);
        switch (modeByte)
        {
            case 4:
                toolbar.setMode((byte) 4);
                break;
            default:
                if (ComponentProvider.getModuleRegistry(context).hasItems() && modeByte == 5)
                {
                    toolbar.setMode((byte) 4);
                } else
                {
                    toolbar.setMode((byte) 1);
                }
                break;
            case 0:
                toolbar.setMode((byte) 0);
                break;
        }

        // The operating flag ends up set only when the current page's path is read-only,
        // SdcardFeature is off and the device is older than Lollipop. Example: a read-only path
        // with the feature off on Lollipop gives 0 after the next if/else.
        byte isSdcard = StoragePathManager.isReadOnlyPath(this.adapter.currentPageParam().sourcePath, context) && !SdcardFeature.isEnabled() ? (byte) 1 : (byte) 0;
        if (!AppInfoUtils.isLollipopOrLater() && (isSdcard == 1))
        {
            isSdcard = 1;
        } else
        {
            isSdcard = 0;
        }
        toolbar.setOperating(isSdcard == 1);
        FilePathIndicatorView navigateBar = adapter.getPathBar();
        if (modeByte == 0)
        {
            navigateBar.setItemEnable(false);
        } else
        {
            navigateBar.setItemEnable(true);
        }

    }

    public void setWindowListeners(TitleBar windowHost, FunctionWindow windowController)
    {
        this.windowHost = windowHost;
        this.windowController = windowController;
    }

    public FileAdapterHost getFileAdapter()
    {
        return this.adapter;
    }

    public FilePageParam getPageParam()
    {
        return this.pageParam;
    }

    public View getContentView()
    {
        return null;
    }

    public boolean isBusy()
    {
        return this.listController.isEditing();
    }

    /**
     * Cancels any edit in progress before the adapter switches to the new pages.
     */
    public void showPages(List pageList, boolean tabChanged)
    {
        this.onStop();
        adapter.showList(pageList, tabChanged);
    }

    public boolean isSelectMode()
    {
        return this.adapter.navigateUp();
    }

    public void onStop()
    {
        this.listController.cancelEdit();
    }

    public void onStart()
    {
        this.listController.finishEdit();
    }

    @Override
    public boolean reloadData()
    {
        return true;
    }

    public void refreshList()
    {
        fileList.refreshAdapter();
    }

    @Override
    public void onDataLoaded()
    {
    }

    public boolean isEditMode()
    {
        return this.listController.isEditMode();
    }

    public void setLunchMode(boolean flag)
    {
        adapter.setDirty(flag);
    }

    public void setFileAdapter(FileAdapterHost fileAdapterhost)
    {
    }

    /**
     * Notifies the list only when the settings flag differs from the last value seen, so repeated
     * calls without a change do nothing.
     */
    public void refreshOnModeChange()
    {
        if (isModeChanged())
        {
            fileList.notifyAdapterState();
        }
    }

    /**
     * Called by ConfigChangeHandler after a configuration change. Each popup still showing is
     * dismissed and shown again, anchored to its toolbar button; popups that are hidden or not yet
     * created are left alone. The cast holds because the constructor always creates a
     * FileOperationsMenu.
     */
    public void dismissPopups()
    {
        FileOperationsMenu menu = (FileOperationsMenu) toolbarListener;
        PopupMenu morePopu = menu.getPopupMenu();
        PopupMenu sortPopu = menu.getSortMenu();
        if (morePopu != null && morePopu.isShowing())
        {
            morePopu.dismiss();
            PopupMenuHelper.show(context, toolbar.getMoreView(), morePopu);
        }
        if (sortPopu != null && sortPopu.isShowing())
        {
            sortPopu.dismiss();
            PopupMenuHelper.show(context, toolbar.getSortView(), sortPopu);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The popups are re-shown 250 ms later on the main thread, not inside this callback; the
        // handler ignores the message's what value.
        configHandler.sendEmptyMessageDelayed(0, 250L);
    }

    public void setOnModeChangedListener(TabVisibilityCallback listener)
    {
        if (adapter != null)
        {
            adapter.setPageListener(listener);
        }
    }
}
