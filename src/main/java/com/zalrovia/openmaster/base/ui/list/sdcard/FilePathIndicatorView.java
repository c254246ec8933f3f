/*
 * Draws the breadcrumb bar above a storage file list: a fixed root item, then one item per segment
 * of the current folder path, inside a horizontal scroller that keeps the deepest segment in view.
 * setPageParams or setCurrentPage selects a FilePageParam, and updatePathItems splits its
 * displayed path into segments and rebuilds the items. A click on any item passes that item's view
 * id, 0 for the root and 1 upward for segments, to SdcardListPage.popToLevel, so setAdapter must
 * supply that page before any click. itemCount and the root item's width feed getTotalLength,
 * which PathScrollView uses to decide how far to scroll.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

import java.util.List;

public class FilePathIndicatorView extends BaseLinearLayout implements View.OnClickListener
{
    /**
     * Height of the bar in pixels, read once from resources when the class loads.
     */
    public static int getItemHeight()
    {
        return indicatorHeight;
    }

    private static int indicatorHeight = MttResources.getDimensionPixelOffset(R.dimen.file_list_item_indecator_height);
    /**
     * Package-visible so PathItemView can size its folder icon and pad its label with the same
     * dimensions.
     */
    static int iconSize = MttResources.getDimensionPixelOffset(R.dimen.file_path_indecator_icon_size);
    static int indicatorPadding = MttResources.getDimensionPixelSize(R.dimen.file_path_indecator_padding);

    private final String rootTitle = MttResources.getString(R.string.file_mobile_storage);
    private FilePageParam currentParam = null;

    private PathItemView rootItem = null;
    private HorizontalScrollView scrollView = null;
    private BaseLinearLayout itemContainer = null;

    /**
     * Receives popToLevel on every item click; it is set through setAdapter.
     */
    private SdcardListPage clickListener = null;
    private int itemCount = 0;

    public FilePathIndicatorView(Context context)
    {
        super(context);
        setContentDescription(FilePathIndicatorView.class.getSimpleName());
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight));
        setBackgroundColor(MttResources.getColor(R.color.file_indicator_bg_color));
        initViews();
    }

    /**
     * Builds the segment list from the path as StoragePathManager titles it, or from the raw
     * source path for password-protected pages, then replaces every segment item.
     */
    private void updatePathItems(FilePageParam param, boolean animation)
    {
        final long opStart = System.currentTimeMillis();
        String path = StoragePathManager.replacePathWithTitle(param.sourcePath, getContext());
        if (param.needPassword)
            path = param.sourcePath;
        String[] names = null;
        if (!TextUtils.isEmpty(path))
        {
            // Drops the first element, such as the empty string that split yields before a leading
            // slash: /a/b splits to '', 'a', 'b' and becomes 'a', 'b'.
            if (!StoragePathManager.hasExternalStorage(getContext()) && !SdcardFeature.isEnabled())
            {
                // drop the leading root segment
                names = path.split("\\/");
                if (names != null && names.length > 0)
                {
                    String[] newNames = new String[names.length - 1];
                    System.arraycopy(names, 1, newNames, 0, newNames.length);
                    names = newNames;
                }
            }
            else
            {
                names = path.split("\\/");
                // A path of exactly / splits to an empty array, so it is shown as a single system
                // file segment. On password pages the first segment is replaced by that same
                // label.
                if (names != null && names.length == 0 && "/".equalsIgnoreCase(path))
                    names = new String[]{MttResources.getString(R.string.file_systemfile)};
                else if (names != null && names.length > 0)
                {
                    if (param.needPassword)
                        names[0] = MttResources.getString(R.string.file_systemfile);
                }
            }
        }

        final long opEnd = System.currentTimeMillis();

        itemContainer.removeAllViews();
        // With no segments, the root itself takes the current-level colour. Otherwise the root
        // takes the root colour and only the last segment gets the current-level colour.
        if (names != null && names.length > 0)
        {
            itemCount = names.length;
            rootItem.setTextColors(
                    MttResources.getColor(R.color.file_toolbar_root_text_normal_color),
                    Color.GRAY);
            for (int i = 0; i < names.length; i++)
            {
                String name = names[i];
                PathItemView child = new PathItemView(getContext());
                // Names longer than ten characters are cut to their first ten plus an ellipsis, so
                // Documents_2 shows as Documents_...
                if (!TextUtils.isEmpty(name) && name.length() > 10)
                    name = name.substring(0, 10) + "...";
                // Ids start at 1 because the root holds 0. The id is the index handed to
                // popToLevel.
                child.setId(i + 1);
                child.setText(name);
                if (i == names.length - 1)
                    child.setTextColors(
                            MttResources.getColor(R.color.file_toolbar_text_normal_color),
                            Color.GRAY);
                else
                    child.setTextColors(
                            MttResources.getColor(R.color.file_toolbar_root_text_normal_color),
                            Color.GRAY);
                child.setOnClickListener(FilePathIndicatorView.this);
                child.setGravity(Gravity.CENTER);
                child.setLayoutParams(new FrameLayout.LayoutParams(-2, -1));
                itemContainer.addView(child);
            }
        }
        else
        {
            rootItem.setTextColors(
                    MttResources.getColor(R.color.file_toolbar_text_normal_color),
                    Color.GRAY);
        }
    }

    /**
     * The root item gets id 0 and a wider left text padding, twice indicatorPadding plus a quarter
     * of it: 18 pixels for a padding of 8. The container added to the PathScrollView is the one
     * updatePathItems fills.
     */
    private void initViews()
    {
        this.rootItem = new PathItemView(getContext());
        LayoutParams rootItemLp = new LayoutParams(-2, -1);
        rootItem.setLayoutParams(rootItemLp);
        rootItem.setText(MttResources.getString(R.string.file_mobile_storage));
        rootItem.setTextColors(
                MttResources.getColor(R.color.file_toolbar_root_text_normal_color),
                Color.GRAY);
        rootItem.setGravity(Gravity.CENTER);
        rootItem.setClickable(true);
        rootItem.setOnClickListener(FilePathIndicatorView.this);
        rootItem.setId(0);
        rootItem.setTextLeftPadding(indicatorPadding * 2 + indicatorPadding / 4);
        addView(rootItem);

        scrollView = new PathScrollView(this, getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LayoutParams lp = new LayoutParams(-1, -1);
        itemContainer = new BaseLinearLayout(getContext());
        scrollView.addView(itemContainer);
        addView(scrollView, lp);
    }

    /**
     * Approximates the width of all segment items as itemCount times the root item's width.
     */
    final int getTotalLength()
    {
        return itemCount * rootItem.getWidth();
    }

    /**
     * The first entry only chooses the root title: mobile storage for sourceType 5, the sdcard
     * title otherwise. Every later non-null entry becomes current and rebuilds the items, so the
     * last one decides what is shown.
     */
    public FilePathIndicatorView setPageParams(List list)
    {
        if (list != null && list.size() > 0)
        {
            if (list.get(0) != null && ((FilePageParam) list.get(0)).sourceType == 5)
                setRootPath(MttResources.getString(R.string.file_mobile_storage));
            else
                setRootPath(MttResources.getString(R.string.file_subview_title_sdcard));
            for (int i = 1; i < list.size(); i++)
            {
                FilePageParam param = (FilePageParam) list.get(i);
                if (param != null)
                {
                    this.currentParam = param;
                    updatePathItems(param, false);
                }
            }
        }
        return this;
    }

    public void setCurrentPage(FilePageParam param, boolean animation)
    {
        // Ignores null, and a page whose sourcePath equals the current one, so reselecting the
        // same folder does not rebuild the items.
        if (param == null || (this.currentParam != null && this.currentParam.sourcePath != null
                && this.currentParam.sourcePath.equals(param.sourcePath)))
        {
            return;
        }
        this.currentParam = param;
        final long opStart = System.currentTimeMillis();
        updatePathItems(param, animation);
    }

    @Override
    public void onClick(View v)
    {
        this.clickListener.popToLevel(v.getId());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    public void setAdapter(SdcardListPage adapter)
    {
        this.clickListener = adapter;
    }

    /**
     * Toggles each item and its label, root included, and dims the whole bar to 40% opacity while
     * disabled.
     */
    public void setItemEnable(boolean enable)
    {
        for (int i = 0; i < this.itemContainer.getChildCount(); i++)
        {
            PathItemView item = (PathItemView) this.itemContainer.getChildAt(i);
            item.setTextViewEnable(enable);
            item.setEnabled(enable);
        }
        this.rootItem.setTextViewEnable(enable);
        this.rootItem.setEnabled(enable);

        if (enable)
            this.setAlpha(1f);
        else
            this.setAlpha(0.4f);
    }

    /**
     * A null or empty title falls back to the mobile storage string. The root colour is reset
     * because updatePathItems may have given the root the current-level colour.
     */
    public void setRootPath(String rootPath)
    {
        if (TextUtils.isEmpty(rootPath))
            rootPath = this.rootTitle;
        this.rootItem.setText(rootPath);
        this.rootItem.setTextColors(
                MttResources.getColor(R.color.file_toolbar_root_text_normal_color),
                Color.GRAY);
    }
}
