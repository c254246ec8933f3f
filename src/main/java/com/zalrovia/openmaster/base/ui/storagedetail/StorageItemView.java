/*
 * Builds one row of the storage list: a category icon, then a fixed-width block that holds the
 * category title on the left and the formatted size on the right. The constructor loads the
 * dimensions and stores the category and size before it calls buildViews, because buildViews reads
 * all of them.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.CategoryBitmapCache;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class StorageItemView extends BaseLinearLayout {

    private int nameMarginLeft;
    private int itemMargin;
    private int textSize;
    private int iconSize;
    private int textWidth;
    private ImageView icon;
    private long size;
    private byte category;
    private JustifyTextView nameView;
    private JustifyTextView sizeView;

    public StorageItemView(Context context, byte category, long size) {
        super(context);
        loadDimens();
        this.category = category;
        this.size = size;
        buildViews(context);
    }

    private void loadDimens() {
        nameMarginLeft = MttResources.getDimensionPixelSize(R.dimen.storage_item_name_margin_left);
        itemMargin = MttResources.getDimensionPixelSize(R.dimen.save_detail_category_item_margin);
        textSize = MttResources.getDimensionPixelSize(R.dimen.textsize_12);
        iconSize = MttResources.getDimensionPixelSize(R.dimen.storage_statistics_icon_size);
        textWidth = MttResources.getDimensionPixelSize(R.dimen.storage_item_text_width);
    }

    public void buildViews(Context c) {
        this.setOrientation(BaseLinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin separates this row from the next one in its column.
        lp.setMargins(0, 0, 0, itemMargin);
        this.setLayoutParams(lp);

        this.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        icon = new ImageView(getContext());
        icon.setLayoutParams(new LayoutParams(iconSize, iconSize));
        icon.setImageBitmap(CategoryBitmapCache.createStorageIcon(category));
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        BaseLinearLayout layout = new BaseLinearLayout(getContext());
        // A fixed width keeps the name and size block the same width in every row, so the sizes
        // line up.
        LayoutParams layoutLp = new LayoutParams(textWidth, LayoutParams.WRAP_CONTENT);
        layoutLp.setMargins(nameMarginLeft, 0, 0, 0);
        layout.setLayoutParams(layoutLp);
        layout.setOrientation(BaseLinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        nameView = new JustifyTextView(getContext());
        LayoutParams nameLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameView.setLayoutParams(nameLp);
        nameView.setGravity(Gravity.CENTER_VERTICAL);
        nameView.setSingleLine();
        nameView.setTextSize(textSize);
        nameView.setText(FilePageParams.titleForType(category));

        sizeView = new JustifyTextView(getContext());
        // Weight 1 lets the size view take the block's leftover width, and its right gravity
        // pushes the text to the block's right edge.
        LayoutParams sizeLp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        sizeView.setLayoutParams(sizeLp);
        sizeView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        sizeView.setSingleLine();
        sizeView.setTextSize(textSize);
        sizeView.setText(FileOperationHub.formatSizeText(getContext(), size));

        addView(icon);
        addView(layout);
        layout.addView(nameView);
        layout.addView(sizeView);
    }
}
