/*
 * Delivers switch-change messages to SwitchView's listener on the looper it was built with; only
 * what 1 is handled, and its obj must be a Boolean.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SwitchHandler extends Handler
{
	final SwitchView switchView;
	
	SwitchHandler(SwitchView switchView, Looper looper)
	{
		super(looper);
		this.switchView = switchView;
	}
  
	@Override
	public void dispatchMessage(Message message)
	{
		if (message.what == 1)
		{
			boolean bool = ((Boolean) message.obj).booleanValue();
			this.switchView.listener.onSwitchChanged(this.switchView, bool);
		}
	}
}
