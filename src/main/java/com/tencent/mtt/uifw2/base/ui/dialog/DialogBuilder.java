/*
 * Collects dialog settings through chained setters and turns them into a CommonDialog in create.
 * create passes the texts, button styles and divider flag to the constructor and then applies the
 * remaining options in applyTo.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.view.View;

public class DialogBuilder {
    protected Context context = null;
    protected String title = null;
    protected View customView = null;
    protected View.OnClickListener clickListener = null;

    protected String positiveText = null;
    protected String negativeText = null;
    protected String neutralText = null;

    protected ButtonStyle positiveColor = ButtonStyle.GREY;
    protected ButtonStyle negativeColor = ButtonStyle.GREY;
    protected ButtonStyle neutralColor = ButtonStyle.GREY;

    protected boolean showDivider = false;

    /**
     * The default 0 is a fully transparent colour, which applyTo passes on unchanged.
     */
    protected int titleBackgroundColor = 0;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public DialogBuilder setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public DialogBuilder setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public DialogBuilder setPositiveColor(ButtonStyle color) {
        this.positiveColor = color;
        return this;
    }

    public DialogBuilder setNegativeColor(ButtonStyle color) {
        this.negativeColor = color;
        return this;
    }

    public DialogBuilder setNeutralColor(ButtonStyle color) {
        this.neutralColor = color;
        return this;
    }

    public DialogBuilder setShowDivider(boolean show) {
        this.showDivider = show;
        return this;
    }

    public CommonDialog create() {
        // Without a context no dialog can be made, so null is returned.
        if (context == null) {
            return null;
        }

        CommonDialog dialog = new CommonDialog(context, title,
                positiveText, positiveColor,
                negativeText, negativeColor,
                neutralText, neutralColor, showDivider);
        applyTo(dialog);
        return dialog;
    }

    /**
     * A custom view is placed with gravity 0, which keeps the container's own gravity. The click
     * listener is always wired, even when null, so the buttons dismiss the dialog either way.
     */
    protected void applyTo(CommonDialog dialog) {
        if (customView != null) {
            dialog.setCustomView(customView, 0);
        }

        // The dialog ignores this when it has no title.
        dialog.setTitleBackgroundColor(titleBackgroundColor);

        dialog.setOnButtonClickListener(clickListener);
    }
}
