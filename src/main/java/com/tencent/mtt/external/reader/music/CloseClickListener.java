/*
 * Sends clicks on the close icon's padded container to the panel's click handler, as if the close
 * icon itself were tapped.
 */
package com.tencent.mtt.external.reader.music;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{

	final MusicPanel panel;
	
	CloseClickListener(MusicPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public void onClick(View v)
	{
		if(panel.closeButton != null)
			panel.onClick(panel.closeButton);
	}
	

}
