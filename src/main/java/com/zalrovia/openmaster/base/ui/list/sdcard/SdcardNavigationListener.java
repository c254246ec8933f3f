/*
 * Edit controller for SdcardFileView that decides where title changes go. A non-null TitleParam is
 * applied to the owner's FunctionWindow when one was set, and otherwise to its TitleBar. A null
 * TitleParam instead resets the status bar to the default page colour.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.app.Activity;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.StatusBarHelper;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.list.FileEditController;
import com.tencent.common.resources.MttResources;

class SdcardNavigationListener extends FileEditController
{
    final SdcardFileView owner;

    SdcardNavigationListener(SdcardFileView owner, EditableFileAdapter adapter, TitleParam titleParam)
    {
        super(adapter, titleParam);
        this.owner = owner;
    }

    @Override
    protected void showWindow(TitleParam titleParam)
    {
        if (titleParam != null)
        {
            if (owner.windowController != null)
            {
                owner.windowController.applyTitleParam(titleParam);
            } else
            {
                // Needs setWindowListeners to have supplied a TitleBar when no FunctionWindow was
                // set, since both fields start null.
                owner.windowHost.applyParam(titleParam);
            }
        } else
        {
            int defaultStatusColor = MttResources.getColor(R.color.statusBar_default_page_color);
            // Casts the owner's context to Activity, so the view must have been created with an
            // Activity context.
            StatusBarHelper.getInstance().setStatusBarColor((Activity) owner.context, defaultStatusColor, 255);
        }
    }
}
