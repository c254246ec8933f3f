/*
 * Runs on the looper it is given and drives the cover spin: each rotate message advances the
 * panel's angle, redraws the cover and schedules the next one, while a reset message ends that
 * chain.
 */
package com.tencent.mtt.external.reader.music;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class RotationHandler extends Handler
{
	/**
	 * Weak, so delayed messages do not hold on to the panel; handleMessage drops every message
	 * once the reference is cleared.
	 */
	WeakReference panelRef;
	
	public RotationHandler(Looper looper, MusicPanel panel)
	{
		super(looper);
		panelRef = new WeakReference<MusicPanel>(panel);
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		MusicPanel panel = (MusicPanel)panelRef.get();
		if(panel == null)
			return;
		switch(msg.what) {
		case MusicPanel.MSG_ROTATE:
			// 8 degrees every 60 ms gives a full turn in 45 steps, about 2.7 s.
			panel.rotationAngle += 8;
			panel.rotationAngle %= 360;
			if(panel.playButton != null)
				panel.playButton.invalidate();
			this.sendEmptyMessageDelayed(MusicPanel.MSG_ROTATE, 60);
			break;
		case MusicPanel.MSG_RESET:
			this.removeMessages(MusicPanel.MSG_ROTATE);
			if(panel.playButton != null) {
				panel.playButton.invalidate();
			}
		}
		
	}
	
}
