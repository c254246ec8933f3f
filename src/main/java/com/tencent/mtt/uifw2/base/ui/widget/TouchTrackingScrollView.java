/*
 * Scroll view that stops its scroll bars from being awakened until it receives its first touch
 * event. After that, every awaken request goes through to the normal ScrollView behaviour.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchTrackingScrollView extends ScrollView
{
	/**
	 * Starts true and is only ever cleared, by onTouchEvent; nothing sets it back.
	 */
	boolean touched = true;
	
	public TouchTrackingScrollView(Context context)
	{
		super(context);
	}

	@Override
	protected boolean awakenScrollBars()
	{
	    if(touched)
	        return false;
	    else
	        return super.awakenScrollBars();
	}
	
	@Override
	protected boolean awakenScrollBars(int i)
	{
	    if(touched)
	        return false;
	    else
	        return super.awakenScrollBars(i);
	}
	    
	@Override
	protected boolean awakenScrollBars(int i, boolean z)
	{
	    if(touched)
	        return false;
	    else
	        return super.awakenScrollBars(i, z);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent motioneevent)
	{
	    touched = false;
	    return super.onTouchEvent(motioneevent);
	}
}
