/*
 * Title bar made of three FrameLayout slots in a horizontal row: fixed-width left and right slots,
 * and a weighted center slot that fills the space between them. applyParam takes a TitleParam and
 * stores it. It then rebuilds every slot from the item types, styles, texts, listeners and custom
 * views, and sets visibility, the optional top margin, the right slot width and the status bar
 * color. Slots are passed around as a container number: 0 is left, 1 is center, 2 is right.
 * getCurrentTitleParam returns the stored object, so callers can change it and pass it back to
 * applyParam.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class TitleBar extends BaseLinearLayout {

	private FrameLayout leftContainer;
	private FrameLayout centerContainer;
	private FrameLayout rightContainer;
	private Context context;
	private TitleParam param;
	
	/**
	 * These sizes and colors are read once through TESResources when the class loads, and every
	 * bar shares them.
	 */
	private static final int CENTRE_TEXT_SIZE = TESResources.getDimensionPixelSize("function_window_centre_text_size");
	private static final int SIDE_CONTAINER_SIZE = TESResources.getDimensionPixelSize("function_window_side_container_size");
	private static final int BACK_BTN_MARGIN_LEFT = TESResources.getDimensionPixelSize("function_window_back_btn_margin_left");
	private static final int TITLE_SIDE_PADDING = TESResources.getDimensionPixelSize("function_window_title_side_padding");
	private static final int PRESSED_BK_COLOR = TESResources.getColor("functionwindow_bar_item_pressed_bk");

	/**
	 * Ids given to the left and right item views. A right item, for example, gets 1004 whatever
	 * its type.
	 */
	private static final int LEFT_CONTAINER_ID = 1003;
	private static final int RIGHT_CONTAINER_ID = 1004;
	
	public TitleBar(Context context) {
		super(context);
		this.setContentDescription("FunctionTiltleBar");
		this.context = context;
		initContainers();
	}
	
	/**
	 * Maps a style to a normal and pressed text color pair. solid has no case and yields null,
	 * which is why applyTextStyle handles solid before calling this.
	 */
	private ColorStateList buttonTextColors(TitleButtonStyle titleButtonStyle) {
		ColorStateList colorStateList = null;
		switch (titleButtonStyle) {
		case black:
			colorStateList = StateDrawableFactory.createColorStateList(
					TESResources.getColor("functionwindow_bar_button_text_black_normal") , 
					TESResources.getColor("functionwindow_bar_button_text_black_pressed")
					);
			break;
		case white:
			colorStateList = StateDrawableFactory.createColorStateList(
					TESResources.getColor("functionwindow_bar_button_text_white_normal") , 
					TESResources.getColor("functionwindow_bar_button_text_white_pressed")
					);
			break;
		case alert:
			colorStateList = StateDrawableFactory.createColorStateList(
					TESResources.getColor("functionwindow_bar_button_text_alert_normal") , 
					TESResources.getColor("functionwindow_bar_button_text_alert_pressed")
					);
			break;
		case blue:
			colorStateList = StateDrawableFactory.createColorStateList(
					TESResources.getColor("functionwindow_bar_button_text_blue_normal") , 
					TESResources.getColor("functionwindow_bar_button_text_blue_pressed")
					);
			break;
		}
		return colorStateList;
	}

	/**
	 * Builds a left (0) or right (2) text button; any other number gets a text view with only the
	 * shared settings. Padding sits on the outer edge, and a disabled button is drawn at 0.4
	 * alpha.
	 */
	private View createTextItem( TitleParam param , int containerId ) {
		JustifyTextView textBtn = new JustifyTextView(context);
		textBtn.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		textBtn.setGravity(Gravity.CENTER);
		textBtn.setSingleLine();
		textBtn.setEllipsize(TruncateAt.END);
		if ( containerId == 0 ) {
			textBtn.setPadding(TITLE_SIDE_PADDING, 0, 0, 0);
			textBtn.setId(LEFT_CONTAINER_ID);
			applyTextStyle(param.leftStyle, textBtn);
			textBtn.setText(param.leftText);
			textBtn.setEnabled(param.leftEnabled);
			textBtn.setAlpha(param.leftEnabled ? 1.0f : 0.4f);
			textBtn.setOnClickListener(param.leftClickListener);
			textBtn.setTextSize(param.leftTextSize);
			leftContainer.setVisibility(View.VISIBLE);
		} else if ( containerId == 2 ) {
			textBtn.setPadding(0, 0, TITLE_SIDE_PADDING, 0);
			textBtn.setId(RIGHT_CONTAINER_ID);
			applyTextStyle(param.rightStyle, textBtn);
			textBtn.setText(param.rightText);
			textBtn.setEnabled(param.rightEnabled);
			textBtn.setAlpha(param.rightEnabled ? 1.0f : 0.4f);
			textBtn.setOnClickListener(param.rightClickListener);
			textBtn.setTextSize(param.rightTextSize);
			rightContainer.setVisibility(View.VISIBLE);
		}
		return textBtn;
	}
	
	/**
	 * Chooses how a slot is filled. textOnly gives the title in the center slot and a button in a
	 * side slot, none gives a disabled empty placeholder, and gone gives an empty view and hides
	 * the slot.
	 */
	private View createItemView( TitleItemType type , TitleParam param , int containerId ) {
		
		View builtView = null;
		
		switch (type) {
		case backButton:
			builtView = createBackButton(param);
			break;
		case textOnly:
			if ( containerId == 1 ) {
				builtView = createCenterText(param);
			} else {
				builtView = createTextItem( param , containerId );
			}
			break;

		case none:
			builtView = new View(context);
			builtView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			builtView.setEnabled(false);
			break;
			
		case gone:
			builtView = new View(context);
			if ( containerId == 0) {
				leftContainer.setVisibility(View.GONE);
			} else if ( containerId == 2 ) {
				rightContainer.setVisibility(View.GONE);
			}
			else if ( containerId == 1 ) {
				centerContainer.setVisibility(View.GONE);
			}
			break;
			
		case customView:
			// A custom view is used only if the TitleParam field for that slot is set. Side views
			// also get the slot id and full-size, centered layout params.
			if ( containerId == 0 && param.leftCustomView != null ) {
				builtView = param.leftCustomView;
				builtView.setId(LEFT_CONTAINER_ID);
				builtView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
			}
			else if ( containerId == 2 && param.rightCustomView != null ) {
				builtView = param.rightCustomView;
				builtView.setId(RIGHT_CONTAINER_ID);
				builtView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
			}
			else if ( containerId == 1 && param.centerCustomView != null ) {
				// The center custom view keeps its own layout params.
				builtView = param.centerCustomView;
			}
			break;
		}
		
		return builtView;
	}
	
	private void initContainers() {
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER_VERTICAL);
		
		
		leftContainer = new FrameLayout(context);
		// Both side slots use SIDE_CONTAINER_SIZE, so the weighted center slot, and the title in
		// it, sits in the middle of the bar.
		leftContainer.setLayoutParams(new LinearLayout.LayoutParams( SIDE_CONTAINER_SIZE , ViewGroup.LayoutParams.MATCH_PARENT));
		addView(leftContainer);
		
		centerContainer = new FrameLayout(context);
		// Weight 1 lets the center slot take all the width the side slots leave.
		centerContainer.setLayoutParams(new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.MATCH_PARENT , 1));
		addView(centerContainer);
		
		rightContainer = new FrameLayout(context);
		rightContainer.setLayoutParams(new LinearLayout.LayoutParams( SIDE_CONTAINER_SIZE , ViewGroup.LayoutParams.MATCH_PARENT));
		addView(rightContainer);
		
	}
	
	private void applyTextStyle( TitleButtonStyle style , JustifyTextView textView ) {
		// solid uses white text and a background that shows PRESSED_BK_COLOR only while pressed.
		// Every other style changes only the text color.
		if ( style == TitleButtonStyle.solid ) {
			textView.setTextColor(TESResources.getColor("functionwindow_bar_button_text_white_normal"));
			StateListDrawable stateListDrawable = StateDrawableFactory.createColorStateDrawable(0, PRESSED_BK_COLOR);
			textView.setBackgroundDrawable(stateListDrawable);
		} else {
			textView.setTextColor(buttonTextColors(style));
		}
	}
	
	/**
	 * The whole slot is the click target for leftClickListener and has a pressed background. The
	 * icon is vertically centered and inset by BACK_BTN_MARGIN_LEFT.
	 */
	private View createBackButton( TitleParam param ) {
		FrameLayout buttonFrameLayout = new FrameLayout(context);
		buttonFrameLayout.setId(LEFT_CONTAINER_ID);
		buttonFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		buttonFrameLayout.setOnClickListener(param.leftClickListener);
		StateListDrawable stateListDrawable = StateDrawableFactory.createColorStateDrawable(0, PRESSED_BK_COLOR);
		buttonFrameLayout.setBackgroundDrawable(stateListDrawable);
		
		ImageView backImageView = new ImageView(context);
		FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT , Gravity.CENTER_VERTICAL);
		imgParams.setMargins( BACK_BTN_MARGIN_LEFT , 0, 0, 0);
		backImageView.setLayoutParams(imgParams);
		backImageView.setImageDrawable(param.backDrawable);
		backImageView.setScaleType(ScaleType.CENTER);
		buttonFrameLayout.addView(backImageView);
		
		return buttonFrameLayout;
	}

	private View createCenterText( TitleParam param ) {
		JustifyTextView centerText = new JustifyTextView(context);
		centerText.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		centerText.setTextSize(CENTRE_TEXT_SIZE);
		centerText.setTextColor(param.titleColor);
		centerText.setGravity(Gravity.CENTER);
		centerText.setSingleLine();
		centerText.setEllipsize(TruncateAt.END);
		centerText.setText(param.title);
		return centerText;
	}
	
	public void applyParam( TitleParam param ) {
		this.param = param;
		setBackgroundColor( param.bgColor );
		// setBackgroundColor installs a new color drawable, so the alpha must be set on it
		// afterwards. 0xFF is fully opaque.
		getBackground().setAlpha( param.bgAlpha );
		
		// Each slot is made visible before it is rebuilt, so a gone item type can hide it again
		// inside createItemView.
		centerContainer.removeAllViews();
		centerContainer.setVisibility(View.VISIBLE);
		centerContainer.addView(createItemView(param.centerType, param , 1));
		leftContainer.removeAllViews();
		leftContainer.setVisibility(View.VISIBLE);
		leftContainer.addView(createItemView(param.leftType,param , 0));
		rightContainer.removeAllViews();
		rightContainer.setVisibility(View.VISIBLE);
		rightContainer.addView(createItemView(param.rightType,param , 2));
		
		setVisibility(param.visible ? View.VISIBLE : View.GONE );
		
        if ( param.topMargin != -1 ) {
    		// The cast needs the bar's parent to be a RelativeLayout whenever topMargin is not -1.
    		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.topMargin = param.topMargin;
        }
        
        LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) rightContainer.getLayoutParams();
        // -1 keeps the SIDE_CONTAINER_SIZE width. Any other value resizes only the right slot,
        // which moves the center slot off the middle.
        if ( param.rightWidth != -1 && layoutParams != null ) {
            layoutParams.width = param.rightWidth;
            updateViewLayout(rightContainer, layoutParams);
        }
		
		// The context passed to the constructor must be an Activity for this cast.
		StatusBarHelper.getInstance().setStatusBarColor((Activity) context, param.statusBarColor, 0xFF);
	}
	
	public TitleParam getCurrentTitleParam() {
		return param;
	}
}
