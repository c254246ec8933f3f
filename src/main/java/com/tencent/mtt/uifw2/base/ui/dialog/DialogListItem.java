/*
 * A horizontal list row showing an optional icon followed by one line of text, on a background
 * that changes to the pressed colour when touched. The constructor loads sizes and colours from
 * named resources first, because building the views reads them. The public setters then change the
 * icon and text of the views already built.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class DialogListItem extends BaseLinearLayout {
    private Context context;

    private int itemHeight;

    private int iconSize;
    private int iconMarginLeft;
    private int iconMarginRight;

    private int pressedColor;
    private int textColor;
    private int textSize;
    private int bgColor;

    private int gravity;

    private ImageView iconView;
    private JustifyTextView textView;

    /**
     * gravity is ORed with CENTER_VERTICAL for the text, so it should carry a horizontal value
     * such as Gravity.LEFT.
     */
    public DialogListItem(Context context, int gravity) {
        super(context);

        this.context = context;
        this.gravity = gravity;

        initResources();
        initViews();
    }

    private void initViews() {
        // Shows the normal colour by default and the pressed colour only while the row is pressed
        // and enabled.
        setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(bgColor, pressedColor));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
        setLayoutParams(params);

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        // The icon keeps fixed margins on both sides; setIconVisible(false) uses GONE, so the text
        // moves left into the freed space.
        iconParams.setMargins(iconMarginLeft, 0, iconMarginRight, 0);
        iconView.setLayoutParams(iconParams);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        textView = new JustifyTextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(textParams);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        // Long text stays on one line and is cut with an ellipsis at the end.
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL | gravity);

        addView(iconView);
        addView(textView);
    }

    private void initResources() {
        iconSize = TESResources.getDimensionPixelSize("dialog_list_item_icon_size");
        iconMarginLeft = TESResources.getDimensionPixelSize("dialog_list_item_icon_margin_left");
        iconMarginRight = TESResources.getDimensionPixelSize("dialog_list_item_icon_margin_right");
        itemHeight = TESResources.getDimensionPixelSize("dialog_list_item_height");

        textSize = DialogDimens.TEXT_SIZE_16;
        bgColor = TESResources.getColor("dialog_list_item_bg_color_normal");
        pressedColor = TESResources.getColor("dialog_button_pressed_color");
        textColor = TESResources.getColor("dialog_list_item_text_color");
    }

    public void setIconVisible(boolean visible) {
        iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIcon(Bitmap bitmap) {
        iconView.setImageBitmap(bitmap);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
