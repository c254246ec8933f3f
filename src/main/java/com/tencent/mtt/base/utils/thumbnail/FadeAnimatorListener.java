package com.tencent.mtt.base.utils.thumbnail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Leaves the faded-in view fully opaque when the fade ends or is cancelled.
 */
class FadeAnimatorListener extends AnimatorListenerAdapter {
    final FadeDisplayTask task;

    FadeAnimatorListener(FadeDisplayTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        task.view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        task.view.setAlpha(1.0f);
    }
}
