/*
 * Set as the chooser builder's click listener: it dismisses the owner's dialog when one is held,
 * then clears the field even if it was already null.
 */
package com.zalrovia.openmaster.module.reader;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    private final OpenMethodReader owner;

    DismissClickListener(OpenMethodReader owner)
	{
	    this.owner = owner;
	}


	@Override
	public void onClick(View v){
		if(this.owner.chooserDialog != null) {
		    this.owner.chooserDialog.dismiss();
		}
		
		this.owner.chooserDialog = null;
	}
}
