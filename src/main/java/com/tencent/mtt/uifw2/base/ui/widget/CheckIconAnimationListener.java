/*
 * Resets the checked image to the unchecked icon when its fade-out animation ends;
 * AnimatedCheckIcon attaches it only when animating toward unchecked.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.view.animation.Animation;

class CheckIconAnimationListener implements Animation.AnimationListener {

	final AnimatedCheckIcon owner;

	CheckIconAnimationListener(final AnimatedCheckIcon owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.checkedImage.setImageDrawable(owner.uncheckedIcon);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
