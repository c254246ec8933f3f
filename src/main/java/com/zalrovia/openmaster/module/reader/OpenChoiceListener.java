/*
 * Handles a row picked in the open-method chooser: the owner copies the bound file info with that
 * row's extension, and the copy goes to the FileOpener callback in a one-element list.
 */
package com.zalrovia.openmaster.module.reader;

import android.view.View;

import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;

import java.util.ArrayList;

class OpenChoiceListener implements ListItemClickListener
{
    private final OpenMethodReader owner;

    final FSFileInfo fileInfo;

	OpenChoiceListener(OpenMethodReader owner, FSFileInfo inFileInfo)
	{
	    this.owner = owner;
		fileInfo = inFileInfo;
	}
	
	
	@Override
	public void onItemClick(View v, int position)
	{
			ArrayList<FSFileInfo> openFileInfo = new ArrayList<FSFileInfo>();
			// Row 1 on a file named notes yields notes.jpg, and the bound fileInfo itself is left
			// unchanged.
			openFileInfo.add(this.owner.withTypeSuffix(fileInfo, position));
			if(this.owner.callback != null){					
			    this.owner.callback.openList(openFileInfo);

			}
	}
}
