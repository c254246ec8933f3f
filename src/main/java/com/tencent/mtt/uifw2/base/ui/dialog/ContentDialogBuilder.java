/*
 * Builds a dialog whose body is a centred message, optionally with a smaller hint line below it
 * and an image. Setters only store values. create and createWithHint first build a CommonDialog
 * through the base builder, then build the body view and put it in the dialog's content container,
 * replacing any custom view the base set. The hint view is kept after building, so a later setHint
 * call can update the dialog on screen.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class ContentDialogBuilder extends DialogBuilder {

    private String message = "";
    private String hint = "";
    private JustifyTextView hintView = null;
    private Drawable image = null;

    public ContentDialogBuilder(Context context) {
        super(context);
    }

    public ContentDialogBuilder setMessage(String msg) {
        this.message = msg;
        return this;
    }

    /**
     * Before a dialog is built only the text is stored; afterwards the kept hint view is also made
     * visible and updated in place.
     */
    public ContentDialogBuilder setHint(String msg) {
        this.hint = msg;
        if (hintView != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(this.hint);
        }
        return this;
    }

    public ContentDialogBuilder setImage(Drawable img) {
        this.image = img;
        return this;
    }

    /**
     * Stacks views from top to bottom: a spacer, the message, the hint when hasHint is true, the
     * image when one is set, and a matching bottom spacer. Both spacers are HEIGHT_40 with a hint
     * and HEIGHT_48 without one.
     */
    private View buildContentView(boolean hasHint) {
        BaseLinearLayout linearLayout = new BaseLinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        int sw = Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        // Width is 72 percent of the shorter screen side, for example (int)(1080 * 0.72) = 777
        // pixels on a 1080 by 1920 screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (sw * 0.72f), LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(params);

        View refView = new View(context);
        refView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hasHint ? DialogDimens.HEIGHT_40 : DialogDimens.HEIGHT_48));
        linearLayout.addView(refView);

        JustifyTextView justifyTextView = new JustifyTextView(context);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        justifyTextView.setLayoutParams(params);
        justifyTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        justifyTextView.setText(message);
        justifyTextView.setTextSize(DialogDimens.TEXT_SIZE_18);
        justifyTextView.setTextColor(DialogColors.TEXT_COLOR_GRAY);
        if (!hasHint) {
            // Extra line spacing of 1.25 times the normal height is used only when there is no
            // hint line.
            justifyTextView.setLineSpacing(0, 1.25f);
        }

        linearLayout.addView(justifyTextView, params);

        if (hasHint) {
            JustifyTextView hintTextView = new JustifyTextView(context);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = TESResources.getDimensionPixelOffset("dialog_common_line_gap");
            hintTextView.setLayoutParams(params);
            hintTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            hintTextView.setText(hint);
            hintTextView.setTextSize(TESResources.getDimensionPixelOffset("textsize_14"));
            hintTextView.setTextColor(TESResources.getColor("dialog_input_hint_text_color"));
            linearLayout.addView(hintTextView, params);
            this.hintView = hintTextView;
            // INVISIBLE rather than GONE keeps the hint's space in the layout, so a later setHint
            // can show text without shifting the other views.
            if (TextUtils.isEmpty(hint)) {
                this.hintView.setVisibility(View.INVISIBLE);
            }
        }

        if (image != null) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The image area is five times HEIGHT_40 tall and scales the drawable to fit inside
            // it.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogDimens.HEIGHT_40 * 5);
            params.topMargin = DialogDimens.TEXT_SIZE_16;
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(image);
            linearLayout.addView(imageView);
        }

        View bottomView = new View(context);
        bottomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, hasHint ? DialogDimens.HEIGHT_40 : DialogDimens.HEIGHT_48));
        linearLayout.addView(bottomView);

        return linearLayout;
    }

    @Override
    public CommonDialog create() {
        CommonDialog dialog = super.create();

        // super.create returns null only when the context is null.
        if (dialog != null) {
            // The body replaces any custom view set in applyTo, and the title is hidden when it is
            // empty.
            dialog.setCustomView(buildContentView(false), Gravity.CENTER);
            dialog.setTitleVisible(! TextUtils.isEmpty(title));
        }

        return dialog;
    }

    /**
     * Works like create, but the body includes the hint line, which stays invisible while the hint
     * is empty.
     */
    public CommonDialog createWithHint() {
        CommonDialog dialog = super.create();

        if (dialog != null) {
            dialog.setCustomView(buildContentView(true), Gravity.CENTER);
            dialog.setTitleVisible(! TextUtils.isEmpty(title));
        }

        return dialog;
    }
}
