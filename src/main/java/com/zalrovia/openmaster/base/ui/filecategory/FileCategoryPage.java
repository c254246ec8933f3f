/*
 * Window that hosts a stack of file pages. onShow reads the bundle arguments, builds the custom
 * title view, the toolbar, a file-operation helper and a delay handler, and then calls initPages
 * for subclasses. Editable pages register their adapter through setCurrentEditableAdatper, which
 * rebuilds the toolbar's click listener around it. The back key pops any page above the first
 * unless the current adapter is in edit mode. dispatchEvent marks list item widths dirty and, 250
 * ms later, re-shows an open More popup.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.FileBrowserPageController;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenu;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenuHelper;
import com.zalrovia.openmaster.base.ui.ringtone.FileOperationsMenu;
import com.zalrovia.openmaster.base.ui.ToolbarItemClickListener;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

public class FileCategoryPage extends FunctionWindow implements View.OnClickListener , TabVisibilityCallback
{
    /**
     * Read from the "thirdCallMode" argument; when true, the controller view gets no inflated
     * content and is not clickable.
     */
    private boolean thirdCallMode = false;
    protected byte pageType = 0;
    private Handler delayHandler;
    protected TitleParam titleParam2;
    protected FileBrowserPageController toolBar;
    protected ToolbarItemClickListener toolbarListener;
    protected FilePageParam pageParam;
    protected FileOperationHub utils;
    protected EditableFileAdapter adapter; 
    protected LinearLayout controllerView;
    /**
     * Static, so every instance gives its controller view the same id, 7888.
     */
    private static int controllerViewId = 7888;
    
    public FileCategoryPage(Context context)
    {
        super(context, 1);
    }
    
    private View createControllerView()
    {
        controllerView = new LinearLayout(activity);
        controllerView.setClickable(true);
        controllerView.setOnClickListener(this);
        controllerView.setId(controllerViewId);
        controllerView.setOrientation(LinearLayout.VERTICAL);
        
        // setOnClickListener makes a view clickable, so turning clickability off has to come after
        // it.
        if(thirdCallMode)
        {
            controllerView.setClickable(false);
        }
        else
        {
            inflate(activity, R.layout.file_category_controller_custom_view, controllerView);
        }
        return controllerView;
    }

    private void readPageArguments()
    {
        Bundle args = getBundle();
        // The bundle must carry a FilePageParam here, because onShow reads its title and fileType
        // right away.
        pageParam = (FilePageParam)args.getParcelable("normalPageParams");
        thirdCallMode = args.getBoolean("thirdCallMode",false);
        // Missing keys default to false and page type 0.
        pageType = args.getByte("pageType",(byte) 0);
    }
    
    @Override
    public void onShow() 
    {
        super.onShow();
        // Arguments are read first because createControllerView reads thirdCallMode and the title
        // config reads pageParam.
        readPageArguments();
        titleParam2 = FunctionWindowConfigs.createCustomViewConfig(createControllerView(), this, pageParam.title, pageParam.fileType);
        applyTitleParam(titleParam2);
        toolBar = new FileBrowserPageController(activity, (byte)0);
        // Full width (-1), with the height taken from the function toolbar dimension.
        toolBar.setLayoutParams(new RelativeLayout.LayoutParams(-1, MttResources.getDimensionPixelSize(R.dimen.function_toolbar_height)));
        setToolBar(toolBar); 
        utils = new FileOperationHub(activity);
        // dispatchEvent uses this handler, so it can only run after onShow.
        delayHandler = new MorePopupHandler(this); 
        // Last, so subclasses find pageParam, toolBar and utils already set.
        initPages();
    }
    
    /**
     * Builds the window's first page; runs once, at the end of onShow.
     */
    public void initPages()
    {
    }
    
    /**
     * Leaves the page on top of the stack for the one below it.
     */
    public void onPageReturn()
    {
        // The pop happens before onBack, so onBack sees the page that is now on top.
        popPage();
        onBack();
    }
    
    /**
     * Runs after a page was popped off the stack.
     */
    public void onBack()
    {
    }
    
    @Override
    public void onHide()
    {
        super.onHide();
        // onClose runs after the base window has finished hiding.
        onClose();
    }
    
    /**
     * Runs when the window goes away with its activity.
     */
    public void onClose()
    {
    }
    
    @Override
    public void setTabVisible(byte tabVisible) 
    {
        
    }
    
    @Override
    public void dispatchEvent(int msg, int wparam) 
    {
        super.dispatchEvent(msg, wparam);
        // Sets the shared flag on ApkFileListItem before the delayed popup refresh.
        ApkFileListItem.widthDirty = true;
        // The message is sent 250 ms later with what 0; MorePopupHandler ignores what, so several
        // events queue several refreshes.
        delayHandler.sendEmptyMessageDelayed(0, 250);
    }

    @Override
    public boolean handleKey(int keyCode) 
    {
        boolean bHandle = false;
        // Above the first page with no edit in progress, the current page handles the key first
        // (an EditablePageBase runs onPrepareExit), then it is popped. Its return value is ignored
        // and the key always counts as handled.
        if (getCurrentPageIndex() > 0
                && (adapter == null || !adapter.isEditMode())) 
        {
            getCurrentFunctionPage().handleKey(keyCode);
            onPageReturn();
            bHandle = true;
        }
        else
        {
            bHandle = super.handleKey(keyCode);
        }
        return bHandle;
    }

    public boolean isThirdCallMode()
    {
        return thirdCallMode;
    }
    
    public void dismissMorePopup()
    {
        if(toolbarListener != null)
        {
            // Only setCurrentEditableAdatper assigns toolbarListener in this class, and it always
            // stores a FileOperationsMenu.
            PopupMenu popup = ((FileOperationsMenu)toolbarListener).getPopupMenu();
            if (popup != null && popup.isShowing()) 
            {
                popup.dismiss();
                // Shown again, placed for the new screen size.
                PopupMenuHelper.show(activity, toolBar.getMoreView(), popup);
            }
        }
        
    }
    
    public void finishPage() 
    {
        // Does nothing when the window has no activity.
        if (activity != null)
            activity.finish();
    }
    
    public FilePageParam getFilePageParam()
    {
        return pageParam;
    }

    public byte getPageType() 
    {
        return pageType;
    }
    
    public FileBrowserPageController getToolBar() 
    {
        return toolBar;
    }
    
    public void onClick(View view) 
    {
        // Only a view with id 1004 opens the search page for the current file type, with request
        // code 4022; the controller view itself has id 7888, so a tap on its background does
        // nothing here.
        if (view.getId() == 1004) 
        {
            FilePageLauncher.openTransparentPage(activity, FilePageParams.searchPage(pageParam.fileType), 4022);
        }
    }

    public void setCurrentEditableAdatper(EditableFileAdapter adatper) 
    {
        // Each call builds a new FileOperationsMenu for the adapter and replaces the toolbar's
        // listener, so toolBar must already exist from onShow.
        adapter = adatper;
        toolbarListener = new FileOperationsMenu(activity, adatper);
        toolBar.setToolbarItemClickListener(toolbarListener);
    }
    
}
