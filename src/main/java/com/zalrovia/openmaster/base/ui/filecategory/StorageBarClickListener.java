/*
 * A tap on the storage bar opens the storage detail page with request code 4021, then reports a
 * "CategoryDetailClick" event using the owning view's context.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.view.View;

import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.module.stats.EventReporter;

class StorageBarClickListener implements View.OnClickListener
{
    final FileMainPageView owner;

    StorageBarClickListener(FileMainPageView owner)
    {
        this.owner = owner;
    }

    public void onClick(View v)
    {
        FilePageLauncher.openFunctionPage(owner.context, FilePageParams.saveSituationPage(), 4021);
        EventReporter.reportClick(owner.context,"CategoryDetailClick",null);
    }
}
