/*
 * Page that pairs an editable adapter with an EditableListController and registers that adapter
 * with its host. The host is cast to FileCategoryPage, so this page only works inside that window.
 * The back key first leaves edit mode; otherwise it runs onPrepareExit and falls through to the
 * loading page's key handling, which cancels any pending load.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Intent;

import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.list.FileEditController;
import com.zalrovia.openmaster.base.ui.list.ItemCheckListener;
import com.tencent.mtt.base.utils.SdCardPermissionManager;

public abstract class EditablePageBase extends AsyncDataLoadingPage
{
    private EditableFileAdapter adapter = null;
    public FileEditController controller = null;
    
    public void onPageHidden() 
    {
    }
    
    protected void onPrepareExit()
    {
        
    }
    
    public void onPageShown()
    {
        ((FileCategoryPage)host).setCurrentEditableAdatper(adapter);
    }
    
    public void bindAdapter(EditableFileAdapter adapter)
    {
        // The host is registered first, so the toolbar menu is built for this adapter before the
        // controller exists.
        this.adapter = adapter;
        ((FileCategoryPage)host).setCurrentEditableAdatper(this.adapter);
        // The controller starts from the host's current title, which EditableListController later
        // replaces through applyTitleParam.
        controller = new EditableListController(this,adapter, host.getCurrentTitleParam());
        this.adapter.setSelectionListener((ItemCheckListener)controller);
    }
    
    /**
     * Loads the view's data off the UI thread, then refreshes it (see AsyncDataLoadingPage).
     */
    public void bindAdapter(AsyncLoadTarget view)
    {
        startLoad(view);
    }
    
    public boolean handleKey(int i)
    {
        boolean isHandled = false;
        // In edit mode the key only ends editing and counts as handled; super is not reached, so a
        // pending load keeps running.
        if(controller != null && controller.isEditMode())
        {
            controller.finishEdit();
            isHandled = true;
        }
        else
        {
            onPrepareExit();
            isHandled = super.handleKey(i);
        }
        return isHandled;
    }
    
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) 
        {
            // Request code 42 passes its result data to SdCardPermissionManager; other codes reach
            // only the base class.
            case 42:
                SdCardPermissionManager.getInstance().onSdCardRootPicked(context, data);
            break;
        }
    }
}
