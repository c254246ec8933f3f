/*
 * Copies each animated integer into SwitchView's thumbOffset and redraws, so the thumb follows the
 * animation frame by frame.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.animation.ValueAnimator;

class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener 
{
  final SwitchView switchView;

  SwitchAnimatorUpdateListener(SwitchView switchView)
  {
    this.switchView = switchView;
  }
  
  @Override
  public void onAnimationUpdate(ValueAnimator anim) 
  {
	
	// The value is an Integer because SwitchView builds the animator with ofInt.
	int animatedValue = ((Integer) anim.getAnimatedValue()).intValue();
	this.switchView.thumbOffset = animatedValue;
	this.switchView.invalidate();
  }
}
