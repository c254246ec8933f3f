/*
 * Builds a message dialog whose body holds the message text and two full-width text buttons,
 * separated by dividers. The body takes the place of the usual title area, which is hidden.
 * create() first builds the base CommonDialog and only then builds the body from the current
 * fields, so the message, button texts and emphasis must be set before create(). The body views
 * and the dialog are kept in fields, so setOnClickListener can rewire listeners after creation.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class MessageDialogBuilder extends DialogBuilder {
    private String message = null;

    private String bodyPositiveText = null;

    private String bodyNegativeText = null;

    /**
     * 为true时交换两个按钮的颜色，第二个按钮以蓝色显示
     */
    private boolean emphasize = false;

    private JustifyTextView messageView = null;

    private JustifyTextView positiveButton = null;

    private JustifyTextView negativeButton = null;

    private CommonDialog dialog = null;

    public MessageDialogBuilder(Context context) {
        super(context);
    }

    /**
     * The message width is 72% of the shorter screen side and is centred. For example, a 1080px
     * short side gives 777px. The same 26dp-sized resource is used for both the top and bottom
     * margins.
     */
    private View buildContent() {
        BaseLinearLayout layout = new BaseLinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        int minLength = Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        LinearLayout.LayoutParams messageheParams = new LinearLayout.LayoutParams((int) (minLength * 0.72f), LinearLayout.LayoutParams.WRAP_CONTENT);
        messageheParams.gravity = Gravity.CENTER;
        messageheParams.bottomMargin = messageheParams.topMargin = TESResources.getDimensionPixelSize("video_dp_26");
        messageView = new JustifyTextView(context);
        messageView.setSingleLine(false);
        messageView.setTextSize(DialogDimens.TEXT_SIZE_18);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(DialogColors.TEXT_COLOR_GRAY);
        messageView.setLineSpacing(0, 1.25f);
        layout.addView(messageView, messageheParams);

        CommonDialog.addDivider(context, layout, false);

        LinearLayout.LayoutParams positiveBtnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogDimens.BUTTON_HEIGHT);
        positiveButton = new JustifyTextView(context);
        positiveButton.setSingleLine();
        positiveButton.setText(bodyPositiveText);
        positiveButton.setTextSize(DialogDimens.TEXT_SIZE_18);
        positiveButton.setGravity(Gravity.CENTER);
        positiveButton.setClickable(true);
        if (emphasize) {
            positiveButton.setTextColor(DialogColors.TEXT_COLOR_GRAY);
        } else {
            positiveButton.setTextColor(TESResources.getColor("dialog_button_text_color_blue"));
        }
        positiveButton.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(Color.TRANSPARENT,
                TESResources.getColor("dialog_button_pressed_color")));
        // Both body buttons share the builder's listener. The fixed ids 1050 and 1051 let that
        // listener tell the two buttons apart.
        positiveButton.setOnClickListener(clickListener);
        positiveButton.setId(1050);
        layout.addView(positiveButton, positiveBtnParams);

        CommonDialog.addDivider(context, layout, false);

        LinearLayout.LayoutParams negativeBtnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogDimens.BUTTON_HEIGHT);
        negativeButton = new JustifyTextView(context);
        negativeButton.setSingleLine();
        negativeButton.setClickable(true);
        negativeButton.setText(bodyNegativeText);
        negativeButton.setTextSize(DialogDimens.TEXT_SIZE_18);
        if (emphasize) {
            negativeButton.setTextColor(TESResources.getColor("dialog_button_text_color_blue"));
        } else {
            negativeButton.setTextColor(DialogColors.TEXT_COLOR_GRAY);
        }
        negativeButton.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(Color.TRANSPARENT,
                TESResources.getColor("dialog_button_pressed_color")));
        negativeButton.setGravity(Gravity.CENTER);
        negativeButton.setOnClickListener(clickListener);
        negativeButton.setId(1051);
        layout.addView(negativeButton, negativeBtnParams);

        return layout;
    }

    @Override
    public CommonDialog create() {
        // super.create() may return null, for example when no context is set. In that case no body
        // is built and null is returned.
        dialog = super.create();
        if (dialog != null) {
            View customView = buildContent();
            dialog.setCustomView(customView, 0);
            dialog.setTitleVisible(false);
        }
        return dialog;
    }

    /**
     * Before create(), only the base builder stores the listener, and buildContent picks it up
     * later. After create(), the dialog's own buttons and the first body button are switched to
     * the new listener.
     */
    @Override
    public DialogBuilder setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);

        if (dialog != null) {
            dialog.setOnButtonClickListener(listener);
            positiveButton.setOnClickListener(listener);
            negativeButton.setOnClickListener(clickListener);
        }

        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * There is no way to turn emphasis back off, and it only affects dialogs built after this
     * call.
     */
    public void emphasizeButtons() {
        emphasize = true;
    }

    public void setBodyPositiveText(String bodyPositiveText) {
        this.bodyPositiveText = bodyPositiveText;
    }

    public void setBodyNegativeText(String bodyNegativeText) {
        this.bodyNegativeText = bodyNegativeText;
    }
}
