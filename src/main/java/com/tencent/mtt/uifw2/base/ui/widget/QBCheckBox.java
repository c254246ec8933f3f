/*
 * Check box whose button image is a state list built from themed drawables, and whose reported
 * size follows the unchecked drawable. Its draw methods swallow runtime exceptions, so a failing
 * draw leaves the frame unpainted instead of propagating.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.tencent.common.resources.TESResources;

public class QBCheckBox extends CheckBox{
	
	/**
	 * Stays WRAP_CONTENT until refreshButtonDrawable finds an unchecked drawable to take an
	 * intrinsic size from.
	 */
	private int checkboxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int checkboxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private boolean noTint = true;
	
	public QBCheckBox(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		refreshButtonDrawable();
	}
	
	public void refreshButtonDrawable()
	{
		StateListDrawable drawableDef = new StateListDrawable();
		
		Drawable drawableUnchecked = TESResources.getDrawable("item_unchekced_icon");
		// A negated attribute means the state must be absent; the four entries pair checked or not
		// with enabled or not, so every combination has a drawable.
		int oneState[] = {-android.R.attr.state_checked, android.R.attr.state_enabled};
		drawableDef.addState(oneState, drawableUnchecked);
		
		Drawable drawableChecked = TESResources.getDrawable("item_checked_icon");
		int twoState[] = {android.R.attr.state_checked, android.R.attr.state_enabled};
		drawableDef.addState(twoState, drawableChecked);
		
		Drawable drawableCancel = TESResources.getDrawable("uifw_theme_checkbox_off_disable_fg_normal");
		int threeState[] = {-android.R.attr.state_checked, -android.R.attr.state_enabled};
		drawableDef.addState(threeState, drawableCancel);
		
		Drawable drawableCancelChecked = TESResources.getDrawable("uifw_theme_checkbox_on_disable_fg_normal");
		int fourState[] = {android.R.attr.state_checked, -android.R.attr.state_enabled};
		drawableDef.addState(fourState, drawableCancelChecked);
		
		// A color filter with SRC_ATOP tints every state when noTint is false; otherwise any
		// earlier filter is cleared.
		if (!noTint){
			drawableDef.setColorFilter(0x80000000,PorterDuff.Mode.SRC_ATOP);  
		}
		else{
			drawableDef.clearColorFilter();
		}
		setButtonDrawable(drawableDef);
		
		// The unchecked drawable's intrinsic size becomes the box size returned by the getters; a
		// null drawable keeps the previous values.
		if(drawableUnchecked != null)
		{
			checkboxWidth = drawableUnchecked.getIntrinsicWidth();
			checkboxHeight = drawableUnchecked.getIntrinsicHeight();
		}
	}
	
    @Override
	protected void dispatchDraw(Canvas canvas) {
    	// IllegalArgumentException is itself a RuntimeException, so both catches ignore the same
    	// family of errors.
    	try{
    		super.dispatchDraw(canvas);
    	}catch (IllegalArgumentException e) {
		}
		catch (RuntimeException e) {
		}
	}
	
	@Override
	public void draw(Canvas canvas) {
		try{
			super.draw(canvas);
		}catch (IllegalArgumentException e) {
		}
		catch (RuntimeException e) {
		}
	}
	
	public int getCheckboxHeight()
	{
		return checkboxHeight;
	}
	
	public int getCheckboxWidth()
	{
		return checkboxWidth;
	}
	
    @Override
	protected void onDraw(Canvas canvas) {
    	try{
    		super.onDraw(canvas);
    	}catch (IllegalArgumentException e) {
		}
		catch (RuntimeException e) {
		}
	}
	
    @Override
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
	}
	
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
	}
}
