/*
 * Main category screen: a grid fed by FileCategoryAdapter sits above a storage bar that is pinned
 * to the bottom, and a banner ad is overlaid near the bottom. The constructor reads dimensions,
 * derives grid spacing and padding from the screen size, builds the grid and the storage bar,
 * registers for music state changes and loads the banner. relayoutGrid recomputes the metrics and
 * applies them to the existing grid. The storage bar shows a loading view until updateStorageBar
 * sums the space of all storage directories and draws the used share.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.filemanager.guru.R;
import com.zalrovia.openmaster.hotmessage.HotMessageService;
import com.zalrovia.openmaster.base.ui.interfaces.AsyncLoadTarget;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.storagedetail.ArcImageView;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.StorageSpace;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.external.reader.music.MusicManager;
import com.tencent.mtt.external.reader.music.StateListener;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class FileMainPageView extends RelativeLayout implements HotMessageService,AsyncLoadTarget , StateListener {
    
    /**
     * Set by computeGridLayout: 3 columns and a gap factor of 6 in portrait, 4 and 8 otherwise,
     * with the divisor fixed at 26.
     */
    private int columnCount;
    private float gridDivisor;
    private float itemGapFactor;
    
    /**
     * Multipliers on the vertical unit from computeGridWidth; a unit of 13 gives spacing 65, top
     * 52 and bottom 156 pixels.
     */
    private float verticalSpacingRatio = 5;
    private float paddingTopRatio = 4f;
    private float paddingBottomRatio = 12f;
    
    /**
     * Multipliers on the horizontal unit from computeItemSize.
     */
    private float horizontalSpacingRatio = 2f;
    private float paddingSideRatio = 1f;
    
    private int verticalSpacing;
    private int paddingTop;
    private int paddingBottom;
    
    private int horizontalSpacing;
    private int paddingLeft;
    private int paddingRight;
    
    private Drawable whiteBackground;
    private Drawable pressedBackground;
    
    private int storageIconSize;
    private int storageIconMarginRight;
    private int storageBarHeight;
    private int arrowMarginRight;
    
    private int tabHostHeight;
    
    private GridView gridView;
    private ArcImageView storageChart;
    private JustifyTextView storageText;
    private LoadingTextView loadingView;
    private BaseLinearLayout storageInfoLayout;
    /**
     * Created lazily by StorageDividerView on its first draw; package-visible for that reason.
     */
    Paint separatorPaint;
    /**
     * Package-visible so StorageBarClickListener can launch pages and report clicks with it.
     */
    Context context;
    private FileCategoryAdapter dataProvider; 
    
    public FileMainPageView(Context context, FileCategoryAdapter adapter) 
    {
        super(context);
        this.context = context;
        dataProvider = adapter;
        setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
        // This order is needed: initDimensions sets storageBarHeight and tabHostHeight, which
        // computeGridLayout uses, and the spacing it computes must exist before buildGridView
        // applies it.
        initDimensions();
        computeGridLayout();
        buildGridView();
        // The view stays registered until unregisterMusicListener is called.
        MusicManager.getInstance().addListener(this);
        showBanner(context);
    }

    /**
     * Shared factory: the spinner starts at once, and the view is sized to its content and centred
     * in a FrameLayout parent.
     */
    public static LoadingTextView createLoadingView(Context context)
    {
        LoadingTextView loadingView = new LoadingTextView(context,ImageTextLayout.ImageLeftTextRight,false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;
        loadingView.setLoadingDrawable(MttResources.getDrawable(R.drawable.app_detail_loading));
        loadingView.startLoading();
        loadingView.setLayoutParams(layoutParams);
        loadingView.setText(MttResources.getString(R.string.file_main_page_scanning));
        loadingView.setTextColor(MttResources.getColor(R.color.file_storage_bar_text_color));
        loadingView.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_12));
        return loadingView;
    }
    
    private int computeItemSize(int screenWidth)
    {
        // The screen width minus one icon per column, divided by the gap factor. Width 1080 with 3
        // columns of 144-pixel icons gives (1080 - 432) / 6 = 108, so the horizontal spacing is
        // 216 and each side padding is 108.
        return (int)((screenWidth - columnCount * MttResources.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_size)) / itemGapFactor);
    }
    
    private long computeStorageTotal(boolean isTotalSpaceWanted)
    {
        // Sums total or available bytes over every directory StoragePathManager reports; with no
        // directories the result is 0.
        long total = 0;
        for(File dir:(ArrayList<File>)StoragePathManager.getAllDirs(context))
        {
            StorageSpace space = StoragePathManager.getPathSpace(dir.getAbsolutePath(), context);
            total += (isTotalSpaceWanted ? space.totalBytes : space.availableBytes);
        }
        return total;
    }
    
    private int computeGridWidth(int value)
    {
        // Takes a screen side, subtracts the status bar, storage bar, tab host and three item
        // heights, and divides by 26. For example, 1920 - 60 - 150 - 150 - 1200 = 360, and 360 /
        // 26 gives 13.
        return (int)((value - ScreenUtils.getStatusBarHeight(context) - storageBarHeight - tabHostHeight - CategoryItemView.getItemHeight() * 3) / gridDivisor);
    }

    private void initDimensions()
    {
        storageIconSize = MttResources.getDimensionPixelSize(R.dimen.file_main_page_strorage_bar_icon_size);
        storageIconMarginRight = MttResources.getDimensionPixelSize(R.dimen.file_main_page_strorage_bar_icon_margin_right);
        arrowMarginRight = MttResources.getDimensionPixelSize(R.dimen.file_main_page_strorage_bar_arrow_margin_right);
        whiteBackground = new ColorDrawable(Color.WHITE);
        pressedBackground = new ColorDrawable(MttResources.getColor(R.color.file_storage_bar_pressed_bg_color));
        storageBarHeight = MttResources.getDimensionPixelSize(R.dimen.file_storage_bar_height);
        tabHostHeight = MttResources.getDimensionPixelSize(R.dimen.tab_host_container_height);
    }

    private void computeGridLayout()
    {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // A square screen counts as landscape here, because the test is strict.
        columnCount = (screenHeight > screenWidth ? 3 : 4);
        gridDivisor = 26.0f;
        itemGapFactor = (screenHeight > screenWidth ? 6 : 8);
        // The longer side is used, so the vertical unit stays the same after rotation.
        int value = computeGridWidth(Math.max(screenWidth, screenHeight));
        verticalSpacing = (int)(value * verticalSpacingRatio);
        paddingTop = (int)(value * paddingTopRatio);
        paddingBottom = (int)(value * paddingBottomRatio);
        int itemSie = computeItemSize(screenWidth);
        horizontalSpacing = (int)(itemSie * horizontalSpacingRatio);
        paddingLeft = (int)(itemSie * paddingSideRatio);
        paddingRight = (int)(itemSie * paddingSideRatio);
    }

    private QBFrameLayout createStorageBar()
    {
        // Id 4025 is the anchor that the grid's ABOVE rule refers to.
        QBFrameLayout storageBarContainer = new StorageDividerView(this,context);
        storageBarContainer.setId(4025);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, storageBarHeight);
        // Rule 12 is ALIGN_PARENT_BOTTOM; the bar is full width (-1) and storageBarHeight tall.
        layoutParams.addRule(12);
        storageBarContainer.setLayoutParams(layoutParams);
        storageBarContainer.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(whiteBackground, pressedBackground));
        storageInfoLayout = new BaseLinearLayout(context);
        storageInfoLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // Horizontal and GONE (8) until updateStorageBar shows it in place of the loading view.
        storageInfoLayout.setOrientation(0);
        storageInfoLayout.setGravity(Gravity.CENTER);
        storageInfoLayout.setVisibility(8);
        loadingView = createLoadingView(context);
        storageChart = new ArcImageView(context);
        LinearLayout.LayoutParams storageChartLp = new LinearLayout.LayoutParams(storageIconSize, storageIconSize);
        storageChartLp.setMargins(0, 0, storageIconMarginRight, 0);
        storageChart.setLayoutParams(storageChartLp);
        storageChart.setBitmaps(MttResources.getBitmap(R.drawable.storage_piechart_foreground), MttResources.getBitmap(R.drawable.storage_piechart_background));
        storageChart.setStartAngle(270);
        storageText = new JustifyTextView(context);
        LinearLayout.LayoutParams storageTextLp = new LinearLayout.LayoutParams(-2, -1);
        storageText.setLayoutParams(storageTextLp);
        storageText.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_12));
        storageText.setTextColor(MttResources.getColor(R.color.file_storage_bar_text_color));
        storageText.setGravity(Gravity.CENTER);
        storageInfoLayout.addView(storageChart);
        storageInfoLayout.addView(storageText);
        ImageView storageArrow = new ImageView(context);
        FrameLayout.LayoutParams storageArrowLp = new FrameLayout.LayoutParams(-2, -2, Gravity.RIGHT | Gravity.CENTER);
        storageArrowLp.setMargins(0, 0, arrowMarginRight, 0);
        storageArrow.setLayoutParams(storageArrowLp);
        storageArrow.setImageDrawable(MttResources.getDrawable(R.drawable.main_page_storage_bar_arrow));
        // The loading view and the info layout share the centre; only one of them is visible at a
        // time.
        storageBarContainer.addView(loadingView);
        storageBarContainer.addView(storageInfoLayout);
        storageBarContainer.addView(storageArrow);
        storageBarContainer.setOnClickListener(new StorageBarClickListener(this));
        return storageBarContainer;
    }
    
    private void applyGridLayout()
    {
        // Re-applies the values from computeGridLayout; setting the same layout params again
        // requests a new layout.
        gridView.setNumColumns(columnCount);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)gridView.getLayoutParams();
        gridView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        gridView.setLayoutParams(layoutParams);
        gridView.setVerticalSpacing(verticalSpacing);
        gridView.setHorizontalSpacing(horizontalSpacing);
    }
    
    public void unregisterMusicListener()
    {
        MusicManager.getInstance().removeListener(this);
    }
    
    public void relayoutGrid(int width ,int height)
    {
        // Metrics come from ScreenUtils's current screen size, not from the arguments.
        computeGridLayout();
        applyGridLayout();
    }
    
    public void setStorageBarVisible(boolean visible)
    {
        // The loading view is toggled only while the storage info is not yet visible; once
        // updateStorageBar has run, calls have no visible effect.
        if((storageInfoLayout == null || storageInfoLayout.getVisibility() != VISIBLE)&&loadingView != null)
        {
            loadingView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public View getContentView() 
    {
        return null;
    }
    
    public void buildGridView()
    {
        LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        setLayoutParams(viewLayoutParams);
        gridView = new GridView(context);
        gridView.setId(4023);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 10 is ALIGN_PARENT_TOP, and rule 2 is ABOVE the storage bar (id 4025).
        lp.addRule(10);
        lp.addRule(2, 4025);
        gridView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        gridView.setLayoutParams(lp);
        // A transparent selector, so tapped cells get no highlight; 0x2000000 is
        // SCROLLBARS_OUTSIDE_OVERLAY.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setScrollBarStyle(0x2000000);
        gridView.setNumColumns(columnCount);
        gridView.setVerticalSpacing(verticalSpacing);
        gridView.setHorizontalSpacing(horizontalSpacing);
        // With clipping off, cells can draw into the padding areas.
        gridView.setClipToPadding(false);
        gridView.setClipChildren(false);
        // Mode 2 is OVER_SCROLL_NEVER.
        gridView.setOverScrollMode(2);
        gridView.setAdapter(dataProvider);
        addView(gridView);
        // The storage bar is added after the grid; RelativeLayout resolves the ABOVE rule at
        // layout time, so this order still works.
        addView(createStorageBar());
    }
    
    public FileAdapterHost getFileAdapter()
    {
        // The adapter must implement FileAdapterHost; setFileAdapter likewise needs an adapter
        // that is also a ListAdapter.
        return (FileAdapterHost)gridView.getAdapter();
    }

    public FilePageParam getPageParam()
    {
        return null;
    }

    public void onPageHidden()
    {
        
    }

    @Override
    public void onStateChanged(int oldState)
    {
        if(dataProvider != null)
        {
            CategoryItemView view = dataProvider.getMusicView();
            if(view != null)
            {
                // 0 shows the item as playing with the indicator running; 1 and 3 show it playing
                // with the indicator stopped; 2 shows it not playing. Other values change nothing.
                switch(oldState)
                {
                    case 0:
                        view.setPlaying(true);
                        view.startPlayingIndicator();
                        break;
                    case 1:
                    case 3:
                        view.setPlaying(true);
                        view.stopPlayingIndicator();
                        break;
                    case 2:
                        view.setPlaying(false);
                        view.stopPlayingIndicator();
                        break;
                }
            }
        }
        
    }

    public void setFileAdapter(FileAdapterHost fileAdapter)
    {
        gridView.setAdapter((ListAdapter)fileAdapter);
    }

    @Override
    public boolean reloadData()
    {
        // Returning true means LoadTask posts a second refresh when the page's shouldPostResult is
        // true.
        return true;
    }

    @Override
    public void onDataLoaded()
    {
    }
    
    public void updateStorageBar()
    {
        // Swaps the loading view for the info layout; after this, setStorageBarVisible no longer
        // shows the loading view.
        loadingView.setVisibility(GONE);
        storageInfoLayout.setVisibility(VISIBLE);
        long total = computeStorageTotal(true);
        long avaliable = computeStorageTotal(false);
        // Both sizes are formatted with one decimal of precision.
        storageText.setText(MttResources.getString(R.string.file_main_page_storage_statistics_bar_text, StringUtils.getSizeStringByPrecision(total, 1), StringUtils.getSizeStringByPrecision(avaliable, 1)));
        // The used share: 64 GB total with 16 GB available gives 0.75. With no directories, both
        // values are 0 and the float division gives NaN.
        storageChart.setPercent(1.0f - (float) avaliable/ total);
    }
    
    // Randomly replaces the given ad placement id with another one
    public String getKey(String key)
    {
        Random r = new Random();
        // nextInt(100) gives 0 to 99, so values 51 to 99 (49 of 100) pick the alternate id.
        int random = r.nextInt(100);
        
        return random > 50 ? "YOUR_ALT_PLACEMENT_ID" : key; 
    }
    
    public void showBanner(Context context)
    {
        // Added after the grid and the storage bar, 100 pixels above the bottom edge, so it draws
        // over whatever it overlaps; loading starts at once, from the constructor.
        final AdView adView = new AdView(context, getKey("YOUR_PLACEMENT_ID"), AdSize.BANNER_HEIGHT_50);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 100;
        addView(adView, layoutParams);
        adView.loadAd();
    }
    
}
