/*
 * One breadcrumb item: a single-line, centred label followed by a square folder icon, laid out
 * horizontally with wrap-content width and full height. Its padding and icon size come from
 * FilePathIndicatorView's static dimensions, and the setters change only the label.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class PathItemView extends BaseLinearLayout
{
    private JustifyTextView label;
    private ImageView icon;

    public PathItemView(Context context)
    {
        super(context);
        setContentDescription(PathItemView.class.getSimpleName());
        setLayoutParams(new LayoutParams(-2, -1));
        setOrientation(HORIZONTAL);
        this.label = new JustifyTextView(context);
        this.label.setGravity(Gravity.CENTER);
        this.label.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        this.label.setPadding(FilePathIndicatorView.indicatorPadding, 0, FilePathIndicatorView.indicatorPadding, 0);
        int minWidth = MttResources.getDimensionPixelSize(R.dimen.file_path_indecator_min_width);
        this.label.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_14));
        this.label.setSingleLine();
        // Short names are still laid out at least file_path_indecator_min_width wide.
        this.label.setMinWidth(minWidth);

        this.icon = new ImageView(context);
        this.icon.setLayoutParams(new LayoutParams(FilePathIndicatorView.iconSize, FilePathIndicatorView.iconSize));
        this.icon.setScaleType(ImageView.ScaleType.FIT_XY);
        this.icon.setImageDrawable(MttResources.getDrawable(R.drawable.file_folder_indecator));
        addView(this.label);
        addView(this.icon);
    }

    /**
     * Builds a colour state list from the normal and pressed colours via StateDrawableFactory.
     * Every caller in FilePathIndicatorView passes gray as the pressed colour.
     */
    public void setTextColors(int normalColor, int pressedColor)
    {
        this.label.setTextColor(StateDrawableFactory.
                createColorStateList(normalColor, pressedColor));
    }

    public void setText(String str)
    {
        this.label.setText(str);
    }

    /**
     * Changes only the left padding and keeps the right one, which the constructor set to
     * indicatorPadding.
     */
    public void setTextLeftPadding(int left)
    {
        this.label.setPadding(left, 0, this.label.getPaddingRight(), 0);
    }

    /**
     * Enables the label alone; FilePathIndicatorView also toggles the item itself.
     */
    public void setTextViewEnable(boolean enable)
    {
        this.label.setEnabled(enable);
    }
}
