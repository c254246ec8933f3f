/*
 * Sets the title bar's final visibility when an animateBars slide ends: VISIBLE after showing,
 * INVISIBLE after hiding, which keeps its layout space.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.animation.Animator;
import android.view.View;

class TitleBarAnimListener implements android.animation.Animator.AnimatorListener {

    /**
     * 外部类实例
     */
    final FunctionWindow functionWindow;

    /**
     * Chosen when the slide starts.
     */
    final boolean visible;

    TitleBarAnimListener(FunctionWindow functionWindow, boolean visible) {
        this.functionWindow = functionWindow;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    /**
     * Not repeated in onAnimationCancel, so a cancelled slide leaves visibility unchanged.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        functionWindow.titleBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

}
