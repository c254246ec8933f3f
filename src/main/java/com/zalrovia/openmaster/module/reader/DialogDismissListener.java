/*
 * Clears the owning reader's chooserDialog field whenever the dialog is dismissed, by any route,
 * so the reader keeps no reference to a closed dialog.
 */
package com.zalrovia.openmaster.module.reader;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener
{
	
    private final OpenMethodReader owner;

    DialogDismissListener(OpenMethodReader owner)
	{
	    this.owner = owner;
	}


	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if(this.owner.chooserDialog != null) {
		    this.owner.chooserDialog = null;
		}
	}
}
