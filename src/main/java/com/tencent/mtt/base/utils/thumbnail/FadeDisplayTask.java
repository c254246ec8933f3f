package com.tencent.mtt.base.utils.thumbnail;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class FadeDisplayTask extends ImageDisplayTask {

	public FadeDisplayTask(ImageView view, Bitmap bitmap) {
		super(view, bitmap);
	}

	@Override
	protected void show(ImageView view, Bitmap bitmap) {
	    // Reset the view's background to transparent if its resetTag asks for it
	    resetBackground();
	    view.setImageBitmap(bitmap);
        
        final ImageView displayedView = view;
        // fade the bitmap in
        ObjectAnimator animator = ObjectAnimator.ofFloat(displayedView, "alpha", 0.1f, 1.0f);
        animator.setDuration(200);
        animator.start();
        
        animator.addListener(new FadeAnimatorListener(this));
	}

}
