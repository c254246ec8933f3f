/*
 * Wraps the caller's item listener so that picking a row in the chooser first dismisses the
 * owner's dialog, if one is held, and then passes the same view and position on unchanged.
 */
package com.zalrovia.openmaster.module.reader;

import android.view.View;

import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;

class DismissingChoiceListener implements ListItemClickListener
{
    private final OpenMethodReader owner;

    final ListItemClickListener listener;
	
	DismissingChoiceListener(OpenMethodReader owner, ListItemClickListener listener)
	{
	    this.owner = owner;
		this.listener = listener;
	}


	@Override
	public void onItemClick(View v, int position)
	{
		
		if(this.owner.chooserDialog != null) {
		    this.owner.chooserDialog.dismiss();
		}
		
		listener.onItemClick(v, position);			
	}
}
