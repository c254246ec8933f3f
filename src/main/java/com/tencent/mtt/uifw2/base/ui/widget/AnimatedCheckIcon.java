/*
 * Draws a check icon as two stacked ImageViews and animates between checked and unchecked by
 * scaling and fading them. loadIcons must run before initViews because the views take their size
 * and first drawable from it, and the constructor calls them in that order. setBoxChecked records
 * the state and swaps the top image's drawable at once; animateCheckChange then plays the
 * transition toward that recorded state.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.common.resources.TESResources;

public class AnimatedCheckIcon extends FrameLayout {

	private Context context;
	ImageView checkedImage;
	private ImageView uncheckedImage;

	private int iconSize;

	Drawable uncheckedIcon;
	private Drawable checkedIcon;
	private boolean checked;

	private AnimationSet checkedAnimation;
	private AnimationSet uncheckedAnimation;

	public AnimatedCheckIcon(Context context) {
		super(context);
		this.context = context;
		loadIcons();
		initViews();

	}

	public void initViews() {
		setForegroundGravity(Gravity.CENTER);
		checkedImage = new ImageView(context);
		uncheckedImage = new ImageView(context);

		// One square params object of the loaded icon size is shared by both images.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
		params.gravity = Gravity.CENTER_VERTICAL;

		uncheckedImage.setLayoutParams(params);
		uncheckedImage.setScaleType(ImageView.ScaleType.FIT_XY);
		uncheckedImage.setImageDrawable(this.uncheckedIcon);

		checkedImage.setLayoutParams(params);
		checkedImage.setScaleType(ImageView.ScaleType.FIT_XY);
		checkedImage.setImageDrawable(this.uncheckedIcon);

		addView(uncheckedImage);
		// Added last, the checked image sits on top of the unchecked one.
		addView(checkedImage);
	}

	public void animateCheckChange() {
		checkedImage.setImageDrawable(checkedIcon);
		checkedImage.setVisibility(View.VISIBLE);

		checkedAnimation = new AnimationSet(true);
		// Each run builds new 100 ms sets for both images.
		checkedAnimation.setDuration(100);

		uncheckedAnimation = new AnimationSet(true);
		uncheckedAnimation.setDuration(100);
		uncheckedAnimation.setFillAfter(true);

		// Pivot 0.5 relative to self scales around the image centre, from half size to full.
		ScaleAnimation scaleUp = new ScaleAnimation(0.5f, 1, 0.5f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

		AlphaAnimation alphaIn = new AlphaAnimation(0, 1);

		ScaleAnimation scaleDown = new ScaleAnimation(1, 0.5f, 1, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

		AlphaAnimation alphaOut = new AlphaAnimation(1, 0);

		// Checked: the checked image grows and fades in while the unchecked image shrinks and
		// fades out; fill-after holds their end states.
		if (checked == true) {
			checkedAnimation.reset();
			checkedAnimation.addAnimation(scaleUp);
			checkedAnimation.addAnimation(alphaIn);
			checkedAnimation.setFillAfter(true);
			checkedImage.startAnimation(checkedAnimation);

			uncheckedAnimation.reset();
			uncheckedAnimation.addAnimation(scaleDown);
			uncheckedAnimation.addAnimation(alphaOut);
			uncheckedImage.startAnimation(uncheckedAnimation);

		} else {

			// Unchecked: the reverse, with fill-before on the checked set and a listener that
			// swaps its drawable back to the unchecked icon once it has faded.
			uncheckedAnimation.reset();
			uncheckedAnimation.addAnimation(scaleUp);
			uncheckedAnimation.addAnimation(alphaIn);
			uncheckedImage.startAnimation(uncheckedAnimation);

			checkedAnimation.reset();
			checkedAnimation.addAnimation(scaleDown);
			checkedAnimation.addAnimation(alphaOut);
			checkedAnimation.setFillBefore(true);
			checkedAnimation.setAnimationListener(new CheckIconAnimationListener(this));
			checkedImage.startAnimation(checkedAnimation);

		}

	}

	public void loadIcons() {
		iconSize = TESResources.getDimensionPixelSize("file_list_item_checkbox_size");

		checkedIcon = TESResources.getDrawable("item_checked_icon");
		uncheckedIcon = TESResources.getDrawable("item_unchekced_icon");

	}

	public void setBoxChecked(boolean value) {
		this.checked = value;
		checkedImage.setVisibility(View.VISIBLE);
		checkedImage.setImageDrawable(checked?checkedIcon:uncheckedIcon);
	}

}
