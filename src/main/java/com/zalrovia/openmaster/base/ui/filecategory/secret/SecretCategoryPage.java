/*
 * Category page for secret files: initPages puts the toolbar into mode 6 and makes SecretListPage
 * the first page, and two helpers read and set the activity's requested orientation for that page.
 * The toolbar stays shown whatever visibility is asked for.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import android.content.Context;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;

public class SecretCategoryPage
    extends FileCategoryPage
{
    private SecretListPage secretListPage = null;
    
    public SecretCategoryPage(Context context)
    {
        super(context);
    }
    
    @Override
    public void initPages()
    {
        super.initPages();
        this.toolBar.setMode((byte)6);
        this.secretListPage = ((SecretListPage)createPage(SecretListPage.class));
        setInitialPage(this.secretListPage);
    }
    
    @Override
    public void setTabVisible(byte state)
    {
        super.setTabVisible(state);
    }
    
    @Override
    public void setToolBarVisible(boolean visible)
    {
        // The argument is ignored; the toolbar is always shown.
        super.setToolBarVisible(true);
    }
    
    public int getCurrentActivituOrientation()
    {
        return this.activity.getRequestedOrientation();
    }
    
    public void setActivityOrientation(int orientation)
    {
        if (this.activity.getRequestedOrientation() != orientation) {
            this.activity.setRequestedOrientation(orientation);
        }
    }
}
