/*
 * Edit controller that ties an editable adapter's edit state to the owning page's host window. It
 * hides the host toolbar in edit state 5, and it sends title changes to the host instead of
 * opening a window.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.list.EditableFileAdapter;
import com.zalrovia.openmaster.base.ui.list.FileEditController;

class EditableListController extends FileEditController 
{
    final EditablePageBase page;

    EditableListController(EditablePageBase page, EditableFileAdapter adapter, TitleParam param)
    {
        super(adapter, param);
        this.page = page;
    }

    public void setTabVisible(byte editState)
    {
        super.setTabVisible(editState);
        // The toolbar is shown for every edit state except 5.
        page.host.setToolBarVisible(editState != 5);
    }

    protected void showWindow(TitleParam param)
    {
        page.host.applyTitleParam(param);
    }
    
}
