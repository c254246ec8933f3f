/*
 * A storage detail page that gathers disk and category sizes and shows them as a circle chart
 * above a two-column list of category rows. loadSectionSizes fills sectionMap with six category
 * sizes, a key 10 remainder and a key 0 entry. createCircleView hands every entry to the chart,
 * and createContentView makes a row for every entry except key 0. createContentView relies on
 * initData having already set circleSize, verticalMargin and the items list.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.StorageSpace;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class StorageDetailPage extends FunctionPageBase {
    /**
     * These category keys are queried in this order, which is also the order of their wedges and
     * rows.
     */
    private byte[] categories_save_detail = { 2, 4, 3, 5, 1, 6 };
    private long totalSize = -1;
    private long usedSize = -1;

    private LinkedHashMap sectionMap = new LinkedHashMap();
    private int verticalMargin = -1;

    private ArrayList items;
    private int circleSize;

    private BaseLinearLayout chartContainer;
    private StorageCircleView circleView;
    private StorageItemsLayout itemsLayout;

    /**
     * Adds up, over every directory that StoragePathManager returns, either the total bytes or the
     * available bytes, depending on the total flag.
     */
    private long getStorageSize(boolean total) {
        long size = 0;
        ArrayList<File> paths = (ArrayList<File>) StoragePathManager.getAllDirs(context);
        for (final File path : paths) {
            final StorageSpace space = StoragePathManager.getPathSpace(path.getAbsolutePath(), context);
            size += total ? space.totalBytes : space.availableBytes;
        }
        return size;
    }

    private void loadSectionSizes() {
        this.totalSize = getStorageSize(true);
        // getStorageSize(false) returns the available bytes, so usedSize holds the free space
        // summed over all directories.
        this.usedSize = getStorageSize(false);
        long allSizeFromCategory = 0;
        for (byte category : categories_save_detail) {
            long size = ComponentProvider.getFileCategoryProvider(context).totalSize(category);
            sectionMap.put(category, size);
            allSizeFromCategory += size;
        }
        // Space not covered by any category
        sectionMap.put((byte) 10, this.totalSize - allSizeFromCategory - this.usedSize);
        sectionMap.put((byte) 0, this.usedSize);
    }

    private void createCircleView() {
        // The value is truncated to a whole percent, so 30 of 64 gives 46.875 and then 46.
        int usedPercent = (int) (this.usedSize / (this.totalSize * 1f) * 100f);
        circleView = new StorageCircleView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(circleSize, circleSize);
        lp.setMargins(0, verticalMargin, 0, (int) (verticalMargin * 1.2));
        circleView.setLayoutParams(lp);
        circleView.setUsage(usedPercent, FileOperationHub.formatSizeText(context, this.usedSize),
                FileOperationHub.formatSizeText(context, this.totalSize));

        // This passes a size for all eight keys the chart loads bitmaps for, which the chart's
        // onDraw needs.
        for (Object key : sectionMap.keySet()) {
            byte category = (byte) key;
            circleView.setSectionSize(category, (Long) sectionMap.get(category));
        }

        circleView.invalidate();
    }

    private int computeVerticalMargin() {
        // The longer screen side, minus the status bar and the title bar height.
        int maxDimension = Math.max(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                - ScreenUtils.getStatusBarHeight(context)
                - MttResources.getDimensionPixelOffset(R.dimen.function_window_titlebar_height);

        int statisticalItemsHeight = 3
                * MttResources.getDimensionPixelSize(R.dimen.storage_statistics_icon_size)
                + 2
                * MttResources.getDimensionPixelSize(R.dimen.save_detail_category_item_margin);
        // The height left after the item rows and the circle is divided by 4.20. For example,
        // (1710 - 340 - 800) / 4.2 gives 135.
        return (int) ((maxDimension - statisticalItemsHeight - circleSize) / 4.20f);
    }

    @Override
    public void onPageReady() {
        super.onPageReady();
        initData();
        setupTitle();
    }

    public void setupTitle() {
        // Reads the page parameters stored under "normalPageParams" and uses their title and file
        // type for a colored title bar.
        FilePageParam pageParam = (FilePageParam) host.getBundle().getParcelable("normalPageParams");
        host.applyTitleParam(FunctionWindowConfigs.createColoredTitleConfig(pageParam.title, pageParam.fileType));
    }

    public void onPageDestroy() {
    }

    @Override
    protected View createContentView() {
        loadSectionSizes();

        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        chartContainer = new BaseLinearLayout(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chartContainer.setLayoutParams(lp);
        chartContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        chartContainer.setOrientation(BaseLinearLayout.VERTICAL);
        createCircleView();
        itemsLayout = new StorageItemsLayout(context);

        for (Object key : sectionMap.keySet()) {
            byte category = (byte) key;

            // Key 0 is shown only in the chart and gets no row in the list.
            if (category != 0) {
                StorageItemView item = new StorageItemView(context, category, (Long) sectionMap.get(category));
                items.add(item);
            }
        }

        itemsLayout.setItems(items);
        chartContainer.addView(circleView);
        chartContainer.addView(itemsLayout);
        scrollView.addView(chartContainer);
        return scrollView;
    }

    public void initData() {
        initCircleSize();
        verticalMargin = computeVerticalMargin();
        items = new ArrayList();
    }

    public void initCircleSize() {
        circleSize = MttResources.getDimensionPixelSize(R.dimen.storage_circle_size);
    }
}
