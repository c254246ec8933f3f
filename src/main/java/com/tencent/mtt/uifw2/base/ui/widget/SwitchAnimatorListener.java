/*
 * Animator callbacks for SwitchView. When a thumb animation ends, they commit the target state to
 * the view's checked flag and request a redraw; the other callbacks do nothing.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.animation.Animator;

class SwitchAnimatorListener implements Animator.AnimatorListener 
{
	final SwitchView switchView;
	final boolean targetState;
	
	SwitchAnimatorListener(SwitchView picker, boolean targetState)
	{
		this.switchView = picker;
		this.targetState = targetState;
	}
	  
	@Override
	public void onAnimationCancel(Animator animator) {}
	
	@Override
	public void onAnimationEnd(Animator animator) 
	{
		this.switchView.invalidate();
		this.switchView.checked = this.targetState;
	}
	
	@Override
	public void onAnimationRepeat(Animator animator) {}
	
	@Override
	public void onAnimationStart(Animator animator) {}
}
