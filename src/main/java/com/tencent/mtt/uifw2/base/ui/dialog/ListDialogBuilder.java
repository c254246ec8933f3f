/*
 * Gathers list-specific settings (labels, icons, row text size and colour, checkbox) on top of the
 * shared DialogBuilder settings and turns them into a ListDialog. create() delegates to
 * createDialog, so generic callers also get a list dialog.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;

public class ListDialogBuilder extends DialogBuilder {
    /**
     * -1 means "no custom colour", matching the check in ListDialog.buildList.
     */
    protected int itemTextColor = -1;

    private boolean showCheckBox = false;

    /**
     * Passed to each DialogListItem unchanged. This builder does not convert it to any unit.
     */
    private int itemTextSize = 16;

    private Bitmap[] icons;

    private String[] items;

    public ListDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public CommonDialog create() {
        return createDialog();
    }

    /**
     * 设置列表项的文字颜色，-1 时使用默认颜色
     */
    public void setItemTextColor(int color) {
        itemTextColor = color;
    }

    /**
     * 设置列表每项的图标
     */
    public void setIcons(Bitmap[] icons) {
        this.icons = icons;
    }

    /**
     * 设置列表的每项
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    /**
     * Returns null without a context. Otherwise items must be set before this call, because
     * ListDialog reads items.length during construction.
     */
    public ListDialog createDialog() {
        if (context == null) {
            return null;
        }

        ListDialog dialog = new ListDialog(context, title, positiveText, positiveColor,
                negativeText, negativeColor, neutralText, neutralColor, showDivider,
                icons, items, itemTextSize, itemTextColor, showCheckBox);
        applyTo(dialog);

        return dialog;
    }

    public void setCheckBoxVisible(boolean show) {
        showCheckBox = show;
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
    }
}
