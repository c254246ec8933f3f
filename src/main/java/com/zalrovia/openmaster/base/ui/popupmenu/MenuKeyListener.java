/*
 * Key listener on the popup's content layout: pressing the menu key while the popup is showing
 * dismisses it and consumes the event, and all other keys pass through.
 */
package com.zalrovia.openmaster.base.ui.popupmenu;

import android.view.KeyEvent;
import android.view.View;

/**
 * Dismisses the menu when the menu key is pressed.
 */
class MenuKeyListener implements View.OnKeyListener
{
	final PopupMenu popupMenu;

	MenuKeyListener(PopupMenu menu)
	{
		this.popupMenu = menu;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_MENU && this.popupMenu.isShowing())
		{
			this.popupMenu.dismiss();
			return true;
		}
		return false;
	}
}
