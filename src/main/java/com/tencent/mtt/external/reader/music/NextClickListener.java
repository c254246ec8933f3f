/*
 * Sends clicks on the next icon's padded container to the panel's click handler with the next
 * icon, so the larger area acts as that button.
 */
package com.tencent.mtt.external.reader.music;

import android.view.View;

class NextClickListener implements View.OnClickListener
{

	final MusicPanel panel;
	
	NextClickListener(MusicPanel panel)
	{
		this.panel = panel;
	}
	
	@Override
	public void onClick(View v)
	{
		if(panel.nextButton != null)
			panel.onClick(panel.nextButton);
	}

}
