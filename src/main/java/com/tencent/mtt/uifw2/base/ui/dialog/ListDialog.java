/*
 * Builds a dialog whose body is a scrollable vertical list of DialogListItem rows, optionally with
 * a "set default app" checkbox below it. The constructor stores the icons, labels and styling,
 * then buildList creates one row per index and installs the result with setCustomView. Each row
 * uses the dialog as its click listener and carries its index as a tag. onClick forwards row
 * clicks, with the checkbox state attached, to the ListItemClickListener and passes other clicks
 * to CommonDialog.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.QBCheckBox;

public class ListDialog extends CommonDialog {
    private ListItemClickListener itemClickListener = null;

    /**
     * 0xffffffff is -1 as an int, which buildList treats as "keep the row's own colour".
     */
    private int itemTextColor = 0xffffffff;

    private boolean showCheckBox = false;

    private QBCheckBox checkBox;

    private Bitmap[] icons;

    private String[] items;

    private int itemTextSize;

    private BaseLinearLayout customContent;

    private ScrollView scrollView;

    private BaseLinearLayout listLayout;

    public ListDialog(Context context, String title, String positiveButton, ButtonStyle positiveStyle,
                      String negativeButton, ButtonStyle negativeStyle, String extraButton, ButtonStyle extraStyle,
                      boolean showDivider, Bitmap[] icons, String[] items, int itemTextSize,
                      int itemTextColor, boolean showCheckBox) {
        super(context, title, positiveButton, positiveStyle, negativeButton, negativeStyle, extraButton, extraStyle, showDivider);

        this.icons = icons;
        this.items = items;
        this.itemTextSize = itemTextSize;
        this.itemTextColor = itemTextColor;
        this.showCheckBox = showCheckBox;

        buildList();
        setCustomView(customContent, 0);
    }

    /**
     * The row count is the larger of the two array lengths when icons are given, otherwise the
     * label count. items must be non-null in every case, and with icons each array is indexed up
     * to that count.
     */
    private void buildList() {
        int count;
        if (icons == null) {
            count = items.length;
        } else {
            count = Math.max(icons.length, items.length);
        }

        customContent = new BaseLinearLayout(context);
        customContent.setOrientation(LinearLayout.VERTICAL);
        customContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollView = new ScrollView(context);
        int sHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Past seven rows the scroll area is capped at 7.5 row heights, leaving the eighth row cut
        // in half. For example, with 100px rows and 10 items, the height is 750px. Seven rows or
        // fewer simply wrap their content.
        if (count > 7) {
            sHeight = (int) (TESResources.getDimensionPixelSize("dialog_list_item_height") * 7.5);
        }
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sHeight));
        customContent.addView(scrollView);

        listLayout = new BaseLinearLayout(context);
        listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        scrollView.addView(listLayout);

        for (int i = 0; i < count; i++) {
            DialogListItem item = new DialogListItem(context, itemTextSize);

            if (itemTextColor != -1) {
                item.setTextColor(itemTextColor);
            }

            // Without icons, every row hides its icon slot. With icons, a null entry is passed to
            // setIcon as is.
            if (icons == null) {
                item.setIconVisible(false);
            } else {
                item.setIcon(icons[i]);
            }

            if (items[i] != null) {
                item.setText(items[i]);
            }

            // Only the first row gets extra top space and only the last gets extra bottom space.
            // With a single row, i is both 0 and count-1, so only the top margin is applied. The
            // cast relies on DialogListItem already holding LinearLayout params.
            if (i == 0 || i == count - 1) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                if (i == 0) {
                    params.topMargin=DialogDimens.TEXT_SIZE_16;
                } else {
                    params.bottomMargin=DialogDimens.TEXT_SIZE_16;
                }
                item.setLayoutParams(params);
            }
            
            item.setOnClickListener(this);
            // The tag is the row index that onClick later unboxes and passes to the listener.
            item.setTag(i);

            listLayout.addView(item);
        }

        if (showCheckBox) {
            addDivider(context, customContent, false);

            checkBox = new QBCheckBox(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DialogDimens.BUTTON_HEIGHT);
            params.leftMargin =DialogDimens.TEXT_SIZE_16;
            checkBox.setText(TESResources.getString("set_default_app"));
            checkBox.setTextColor(TESResources.getColor("dialog_list_item_text_color"));
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, TESResources.getDimensionPixelOffset("textsize_14"));
            checkBox.setChecked(false);
            // The left margin is added to the checkbox's own left padding, so the label sits
            // further in than the margin alone would put it.
            checkBox.setPadding(checkBox.getPaddingLeft()+params.leftMargin, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());

            customContent.addView(checkBox, params);
        }
    }

    @Override
    protected void initTitle(Context context, String title) {
        super.initTitle(context, title);

        if (!TextUtils.isEmpty(title)) {
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = DialogDimens.HEIGHT_48/2;
            contentLayout.updateViewLayout(titleView, titleParams);
        }
    }

    public void setItemClickListener(ListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns false whenever the checkbox is turned off, even though checkBox would then be null
     * anyway.
     */
    public boolean isCheckBoxChecked() {
        if (showCheckBox && checkBox != null) {
            return checkBox.isChecked();
        }

        return false;
    }

    /**
     * A row click with no listener set does nothing. The checkbox state is stored under the
     * "checkTag" key before the call, so the listener can read it from the clicked view.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof DialogListItem) {
            if (itemClickListener != null) {
                if (showCheckBox) {
                    v.setTag(TESResources.loadIdentifierResource("checkTag", "id"), isCheckBoxChecked());
                }
                itemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        } else {
            super.onClick(v);
        }
    }

}
