/*
 * Shows the secret file list behind a password dialog. createContentView builds the adapter and
 * list, loads the records, locks the orientation and shows the dialog, and the dialog's listener
 * later dismisses it and restores the orientation. While the dialog is up, a key press closes the
 * whole category page; otherwise keys first walk back up the folder stack. Folder titles from the
 * adapter are copied into the host's title bar, and each time the page is shown the storage check
 * is queued again.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.zalrovia.openmaster.base.ui.filecategory.EditablePageBase;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.zalrovia.openmaster.base.ui.secret.SecretPageDialog;

public class SecretListPage
    extends EditablePageBase
    implements SecretTitleListener
{
    /**
     * Set in onPageReady from the host; createContentView reads it, so the page must be ready
     * first. Package-visible for SecretDialogListener.
     */
    FileCategoryPage categoryPage;
    
    private FileListView listView = null;
    private SecretFileListPage secretAdapter = null;
    private SecretPageDialog passwordDialog = null;
    
    @Override
    public void onPageReady()
    {
        this.categoryPage = (FileCategoryPage)this.host;
    }
    
    @Override
    protected View createContentView()
    {
        this.secretAdapter = new SecretFileListPage(this.context, this.categoryPage.getFilePageParam());
        this.secretAdapter.setTitleListener(this);
        this.listView = new FileListView(this.context, this.secretAdapter, this.categoryPage.getFilePageParam());
        this.listView.setSelectable(true);
        // Loads the records before the list is bound.
        this.secretAdapter.loadData();
        bindAdapter(this.secretAdapter);
        this.secretAdapter.setPageListener(this.controller);
        this.secretAdapter.setToolbar(this.categoryPage.getToolBar());
        this.categoryPage.setToolBarVisible(true);
        // The orientation is locked before the dialog shows and restored in dismissDialog.
        lockOrientation();
        showDialog();
        return this.listView;
    }
    
    @Override
    public void onPageShown()
    {
        if (this.secretAdapter != null) {
            // Queues a fresh storage check each time the page is shown.
            this.secretAdapter.refreshCacheListener();
        }
    }
    
    @Override
    public void onPageHidden() {}
    
    @Override
    protected boolean shouldPostResult()
    {
        return super.shouldPostResult();
    }
    
    @Override
    protected void onPrepareExit()
    {
        super.onPrepareExit();
        if (this.listView != null)
        {
            this.listView.refreshAdapter();
            this.listView = null;
        }
    }
    
    /**
     * Orientation in force before lockOrientation ran; -1 until then.
     */
    private int savedOrientation = -1;
    
    private void lockOrientation()
    {
        if ((this.categoryPage instanceof SecretCategoryPage))
        {
            SecretCategoryPage page = (SecretCategoryPage)this.categoryPage;
            this.savedOrientation = page.getCurrentActivituOrientation();
            // 1 is portrait in Android's orientation constants, so the dialog and list stay
            // upright.
            page.setActivityOrientation(1);
        }
    }
    
    private void restoreOrientation()
    {
        // When the host is not a SecretCategoryPage, neither the lock nor the restore does
        // anything.
        if ((this.categoryPage instanceof SecretCategoryPage))
        {
            SecretCategoryPage page = (SecretCategoryPage)this.categoryPage;
            page.setActivityOrientation(this.savedOrientation);
        }
    }
    
    private void showDialog()
    {
        // A new dialog is made only if none is showing and the context is not a finishing
        // activity, since showing a dialog on a finishing activity can fail.
        if (((this.passwordDialog == null) || (!this.passwordDialog.isShowing())) && (((!(this.context instanceof Activity)) || (!((Activity)this.context).isFinishing())))) {
            this.passwordDialog = new SecretPageDialog(this.context);
            this.passwordDialog.setFunctionPage(this);
            this.passwordDialog.show();
            this.passwordDialog.setResultListener(new SecretDialogListener(this));
        }
    }
    
    final void dismissDialog()
    {
        restoreOrientation();
        if (this.passwordDialog != null)
        {
            this.passwordDialog.dismiss();
            this.passwordDialog = null;
        }
    }
    
    @Override
    public boolean handleKey(int key) {
        // Any key while the dialog is up closes the category page, and a failing dismiss is only
        // logged.
        if ((this.passwordDialog != null) && (this.passwordDialog.isShowing())) {
            this.categoryPage.finishPage();
            try {
                this.passwordDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Next, the key steps out of a secret folder; only at the top level does the base handling
        // run.
        if ((this.secretAdapter != null) && (this.secretAdapter.navigateUp()))
        {
            return true;
        }
        return super.handleKey(key);
    }
    
    @Override
    public void onTitleChanged(String title)
    {
        // Empty titles are skipped, and nothing changes while no title param exists.
        if ((!TextUtils.isEmpty(title)) && (this.categoryPage != null))
        {
            TitleParam param = this.categoryPage.getCurrentTitleParam();
            if (param != null)
            {
                param.title = title;
                this.categoryPage.applyTitleParam(param);
            }
        }
    }
}
