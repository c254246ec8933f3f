/*
 * Builds the main file screen as a tab host with two pages, the category grid at index 0 and the
 * storage file list at index 1. A menu button in the tab strip opens an overflow popup. The
 * constructor runs initResources, initViews, initTabs and initTitleBar in that order, then
 * restores the last tab from the settings store. onAppsLoaded, onScanned and onDataChanged all go
 * through refreshData, which merges app and favorite counts into the per-type counts and reloads
 * the category grid. A dot on the menu button is shown when an update message arrives and hidden
 * when the popup is positioned.
 */
package com.zalrovia.openmaster.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.ScanListener;
import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryAdapter;
import com.zalrovia.openmaster.base.ui.filecategory.FileMainPageView;
import com.zalrovia.openmaster.base.ui.filecategory.favorite.FavDataListener;
import com.zalrovia.openmaster.base.ui.functionwindow.StatusBarHelper;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleBar;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.sdcard.SdcardFileView;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenu;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenuHelper;
import com.zalrovia.openmaster.base.ui.ringtone.FileMenuController;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.zalrovia.openmaster.module.update.UpdateListener;
import com.zalrovia.openmaster.module.update.UpdatePrompt;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.browser.file.scan.FileIndexListener;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHost;

import java.util.ArrayList;
import java.util.List;

public class FileMainPage extends QBTabHost implements ViewPager.OnPageChangeListener,
        ScanListener, FavDataListener, UpdateListener, FileIndexListener {

    /**
     * Menu button cell in the tab strip, built in initTabs. It anchors both the popup and the
     * indicator dot, and toggleOverflowMenu returns early while it is null.
     */
    private RelativeLayout      tabMenuContainer;
    private FileMainPageView    categoryView;
    private SdcardFileView      sdcardListView;
    private FileCategoryAdapter categoryModel;
    private PopupMenu           popupMenu   = null;
    private TitleBar            titleView   = null;
    private UpdatePrompt        updateView  = null;
    /**
     * Created on the first updateNewIndicator(true) and never set back to null. Once it exists,
     * every newly built popup gives its settings item the indicator drawable.
     */
    private ImageView              newIndicator         = null;
    private Drawable           newIndicatorDrawable = null;
    private ImageView           tabMenuIcon;
    Context                     context;
    private Handler             handler     = null;
    /**
     * Last tab reported to EventReporter; it is -1 until the constructor loads the stored offset.
     */
    private int                 selectedTab = -1;

    public FileMainPage(Context context, PageReadyListener pageListener) {
        super(context);
        super.setFitsSystemWindows(true);
        this.context = context;
        // Order matters: initViews uses the tags loaded here, initTabs needs the two page views
        // from initViews, and initTitleBar calls into sdcardListView. Moving a call earlier would
        // pass nulls.
        initResources(context);
        initViews();
        initTabs(pageListener);
        initTitleBar();
        // Only onSubPageSelected uses this handler, posting message 0 to it after dismissing the
        // popup.
        handler = new PageRefreshHandler(this);
        // onPageSelected writes this offset back on every page change, so the page reopens on the
        // last tab.
        selectedTab = ComponentProvider.getSettingsStore(context).getOffset();
        // Reported before setCurrentItem. If that call triggers onPageSelected, selectedTab
        // already matches and the same tab is not reported twice.
        EventReporter.reportClick(getContext(), "PageTabClicks",
                Integer.valueOf(selectedTab));
        getPager().setCurrentItem(selectedTab);

        int statusBarColor = MttResources
                .getColor(R.color.statusBar_default_page_color);
        // The context is cast to Activity here, so building this page with a non-Activity context
        // throws ClassCastException.
        StatusBarHelper.getInstance().setStatusBarColor((Activity)context, statusBarColor,
                255);
    }

    /**
     * Field initializers run before the constructor body, so these -1 defaults are in place before
     * initResources overwrites them. They remain if the context is null.
     */
    private int tabHeight       = -1;
    private int containerColor;
    private int scrollbarWidth  = -1;
    private int scrollbarHeight = -1;
    private int menuWidth       = -1;
    private int divideHeight    = -1;
    private String storageTag = null;
    private String categoryTag = null;

    /**
     * With a null context nothing is loaded: sizes stay -1, and the tags and indicator drawable
     * stay null.
     */
    private void initResources(Context context) {
        if (context != null) {
            Resources res = context.getResources();
            tabHeight = res
                    .getDimensionPixelOffset(R.dimen.tab_host_container_height);
            categoryTag = res.getString(R.string.file_catrgory);
            storageTag = res.getString(R.string.file_mobile_storage);
            containerColor = res.getColor(R.color.tab_host_container_color);
            scrollbarWidth = res
                    .getDimensionPixelOffset(R.dimen.tab_host_scrollbar_width);
            scrollbarHeight = res
                    .getDimensionPixelSize(R.dimen.tab_host_scrollbar_height);
            menuWidth = MttResources
                    .getDimensionPixelOffset(R.dimen.tab_host_menu_width);
            divideHeight = MttResources
                    .getDimensionPixelOffset(R.dimen.tab_host_divide_height);
            newIndicatorDrawable = MttResources
                    .getDrawable(R.drawable.file_activity_new);
        }
    }

    private void initTabs(PageReadyListener pageListener) {
        // List order fixes the page indices, 0 for the category grid and 1 for the storage list;
        // onPageSelected and handleBack rely on this.
        ArrayList<View> pages = new ArrayList<View>();
        pages.add(categoryView);
        pages.add(sdcardListView);

        FileMainPageAdapter pageAdapter = new FileMainPageAdapter(pages,
                context, pageListener);
        setAdapter(pageAdapter);
        setTabEnabled(true);
        setTabHeight(tabHeight);
        setTabAutoSize(true);
        getTabContainer().setBackgroundColor(containerColor);
        getTab().setBackgroundColor(containerColor);
        getTabScroller().setBackgroundColor(
                MttResources.getColor(R.color.tab_host_scrollbar_color));
        setTabScrollerWidth(scrollbarWidth);
        setTabScrollerHeight(scrollbarHeight);

        tabMenuContainer = new RelativeLayout(context);
        // The menu cell is a sixth of the screen width and divideHeight tall, so a 1080 px wide
        // screen gives a 180 px cell.
        LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context) / 6,
                divideHeight);
        tabMenuContainer.setLayoutParams(menuParams);
        tabMenuContainer.setBackgroundColor(containerColor);
        tabMenuContainer.setClickable(true);
        StateListDrawable menuDrawable = StateDrawableFactory
                .createColorStateDrawable(
                        MttResources.getColor(R.color.tab_host_menu_color),
                        MttResources.getColor(R.color.tab_host_menu_press_color));
        tabMenuContainer.setBackgroundDrawable(menuDrawable);

        Drawable tabMenu = MttResources.getDrawable(R.drawable.tab_host_more);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        tabMenuIcon = new ImageView(context);
        // Id 4000 is the anchor that updateNewIndicator uses for its RIGHT_OF and ALIGN_TOP rules.
        tabMenuIcon.setId(4000);
        tabMenuIcon.setImageDrawable(tabMenu);
        tabMenuIcon.setScaleType(ImageView.ScaleType.CENTER);
        {
            tabMenuContainer.addView(tabMenuIcon, params);
        }
        tabMenuContainer.setOnClickListener(new MenuClickListener(this));

        addPageView(tabMenuContainer, 1);
        setPageChangeListener(this);
    }

    /**
     * Shows or hides the dot on the menu button. The dot is created once, added to the menu cell,
     * and kept from then on.
     */
    private void updateNewIndicator(boolean isNew) {
        if (isNew) {
            if (newIndicator == null) {
                newIndicator = new ImageView(context);
                newIndicator.setImageDrawable(newIndicatorDrawable);
                newIndicator.setScaleType(ImageView.ScaleType.CENTER);
                // Starts invisible, so the view exists even while the stored flag says not to show
                // it.
                newIndicator.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                int newIndicatorSize = MttResources
                        .getDimensionPixelSize(R.dimen.file_category_new_indicator_size);
                newParams.addRule(RelativeLayout.RIGHT_OF, tabMenuIcon.getId());
                newParams.addRule(RelativeLayout.ALIGN_TOP, tabMenuIcon.getId());
                // The left margin is one indicator size and the top margin is minus half a size,
                // so size 16 gives 16 and -8. This places the dot right of the icon and half its
                // size above the icon's top.
                newParams.setMargins(newIndicatorSize,
                        -newIndicatorSize / 2, 0, 0);
                tabMenuContainer.addView(newIndicator, newParams);
            }

            // Made visible only while the settings flag allows it.
            if (ComponentProvider.getSettingsStore(context).isVisible()) {
                newIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            if (newIndicator != null) {
                // Clears the flag that the show branch checks, but only when the dot was actually
                // visible. Later updateNewIndicator(true) calls then leave it hidden until that
                // flag is set again.
                if (newIndicator.getVisibility() == View.VISIBLE) {
                    ComponentProvider.getSettingsStore(context).setVisible(false);
                }
                newIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initTitleBar() {
        titleView = new TitleBar(context);
        setEditTitleView(titleView);
        // Hands the title bar to the storage list, which needs initViews to have created it first.
        sdcardListView.setWindowListeners(titleView, null);
    }

    private void initViews() {
        categoryModel = new FileCategoryAdapter(context);
        // Data is loaded before the view is built from the model.
        categoryModel.loadData();
        categoryView = new FileMainPageView(context, categoryModel);
        categoryView.setTag(categoryTag);
        sdcardListView = new SdcardFileView(context, null, null);
        sdcardListView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sdcardListView.setTag(storageTag);
        sdcardListView.setOnModeChangedListener(this);
    }

    /**
     * The prompt is created on the first update message and reused after that.
     */
    private void initUpdateView() {
        if (updateView == null) {
            updateView = new UpdatePrompt(context);
        }
    }

    private void refreshCategory() {
        categoryModel.reload((byte) 0);
        categoryView.updateStorageBar();
    }

    private void refreshSdcard() {
        sdcardListView.refreshOnModeChange();
    }

    /**
     * If the provider returns no counts, nothing is pushed to the model and only the storage bar
     * is updated.
     */
    private void refreshData() {
        SparseIntArray categoryCounts = ComponentProvider
                .getFileCategoryProvider(context).countByType();
        if (categoryCounts.size() > 0) {
            int cateType = FilePageParam.mapSourceType((byte) 8);
            // The app and favorite counts overwrite whatever the provider returned for the slots
            // mapped from source types 8 and 9.
            categoryCounts.put(cateType,
                    ComponentProvider.getAppFolderScanner(context).getAppCount());
            categoryCounts.put(
                    FilePageParam.mapSourceType((byte) 9),
                    ComponentProvider.getFavoriteManager(context).getCount());
            refreshTabs(categoryCounts);
        }
        categoryView.updateStorageBar();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Leaving the storage page while its list is in edit mode calls onStart on that list.
        if (sdcardListView.isEditMode() && arg0 != 1) {
            sdcardListView.onStart();
        }

        // The offset is saved on every selection, even when it has not changed.
        ComponentProvider.getSettingsStore(context).setOffset(arg0);
        if (selectedTab != arg0) {
            EventReporter.reportClick(getContext(), "PageTabClicks",
                    Integer.valueOf(arg0));
            selectedTab = arg0;
        }
    }

    public void toggleOverflowMenu() {
        if (tabMenuContainer == null) {
            return;
        }

        // A showing popup is dismissed and dropped, so the next open rebuilds it with the
        // indicator state at that moment.
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
            popupMenu = null;
        } else {
            // Built only when null. A popup dismissed by onSubPageSelected stays non-null and is
            // reused. Ids 1007, 1024, 1008, 1009 and 10010 identify the items to the
            // FileMenuController set as the item click listener.
            if (popupMenu == null) {
                int underColor = MttResources
                        .getColor(R.color.main_menu_item_pressed_color);
                popupMenu = PopupMenuHelper.create(context);
                int v = MttResources
                        .getDimensionPixelSize(R.dimen.storage_statistics_cate_size_text_margin_left);
                popupMenu.getContentView().setPadding(0, v, 0, v);
                popupMenu.addItem(1007,
                        MttResources
                                .getString(R.string.file_popup_menu_item_search));
                popupMenu.addItem(1024,
                        MttResources.getString(R.string.large_file));
                // The settings item carries the indicator drawable only if the indicator view has
                // been created.
                if (newIndicator != null) {
                    StateListDrawable underDrawable = StateDrawableFactory
                            .createColorStateDrawable(0x00000000, underColor);
                    popupMenu.addItem(1008,
                            MttResources
                                    .getString(R.string.file_popup_menu_item_setting),
                            underDrawable, newIndicatorDrawable);
                } else {
                    popupMenu
                            .addItem(
                                    1008,
                                    MttResources
                                            .getString(R.string.file_popup_menu_item_setting));
                }
                popupMenu
                        .addItem(
                                1009,
                                MttResources
                                        .getString(R.string.file_popup_menu_item_feedback));
                popupMenu
                        .addItem(
                                10010,
                                MttResources
                                        .getString(R.string.file_popup_menu_item_exit));
                FileMenuController ctrl = new FileMenuController(context);
                ctrl.setExtraPopup(popupMenu);
                popupMenu.setItemClickListener(ctrl);
                popupMenu
                        .setBackgroundDrawable(MttResources
                                .getDrawable(R.drawable.file_title_popup_menu_bkg));
                popupMenu
                        .setAnimationStyle(-1);
            }
            // Both a newly built and a reused popup are positioned and shown here.
            updatePopupPosition();
        }
    }

    @Override
    public void setTabVisible(byte state) {
        // Also forwards the state to the storage list; the null check covers calls made after
        // release.
        super.setTabVisible(state);
        if (sdcardListView != null) {
            sdcardListView.setViewMode(state);
        }
    }

    public void onSubPageSelected(int orient, int direction) {
        if (categoryView != null) {
            categoryView.relayoutGrid(orient, direction);
        }

        // This static flag is set on every sub-page change, before the popup is handled.
        ApkFileListItem.widthDirty = true;
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
            // The popup is not nulled here, so a later toggle reuses it; message 0 is posted 250
            // ms later.
            handler.sendEmptyMessageDelayed(0, 250L);
        }
    }

    /**
     * Also reloads the category grid.
     */
    public void refreshTabs(SparseIntArray mCategoryCounts) {
        // Counts must reach the model before the reload so that the grid shows them.
        categoryModel.updateCounts(mCategoryCounts);
        categoryModel.reload((byte) 0);
    }

    @Override
    public void onUpdateMessage(ProtoLogin.UpdateMessage message) {
        // Creates the prompt if needed, passes it the message, then shows the menu indicator.
        initUpdateView();
        updateView.onUpdate(message);
        updateNewIndicator(true);
    }

    @Override
    public void onAppsLoaded(List newApps) {
        refreshData();

    }

    @Override
    public void onScanned(boolean removed) {
        refreshData();
        // After the counts are refreshed, the app folder scanner is asked to refresh with false.
        ComponentProvider.getAppFolderScanner(getContext()).refresh(false);
    }

    public void refreshAll() {
        refreshCategory();
        refreshSdcard();
    }

    @Override
    public void onFilesUpdated(boolean currentPath) {

    }

    /**
     * Returns true when the back press is consumed, and the order of the checks decides which case
     * applies.
     */
    public boolean handleBack() {
        // A busy list always consumes back, but onStart is skipped in select mode. For example,
        // busy and selecting returns true with no call.
        if (sdcardListView.isBusy()) {
            if (!sdcardListView.isSelectMode()) {
                sdcardListView.onStart();
            }
            return true;
        }

        if (sdcardListView.isEditMode()) {
            sdcardListView.onStart();
            return true;
        }

        // On the storage page the result is whether select mode is on; on the category page back
        // is not consumed.
        if (getCurrentPageIndex() == 1) {
            return sdcardListView.isSelectMode();
        }

        return false;
    }

    @Override
    public void onReloaded() {
        categoryView.setStorageBarVisible(true);
    }

    @Override
    public void onDataChanged() {
        refreshData();
    }

    /**
     * Requires popupMenu to be built already; toggleOverflowMenu does that before calling here.
     */
    public void updatePopupPosition() {
        // Example: a 1080x1920 screen gives width 378. With the cell at (900, 60), sized 180x120,
        // and an offset of 10, x = 900+180-378-10 = 692 and y = 60+120+10 = 190. The popup's right
        // edge then sits 10 px inside the cell's right edge, just below it.
        int[] pos = new int[2];
        tabMenuContainer.getLocationOnScreen(pos);
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        double scale = 1;
        // popup width is 35% of the shorter screen side
        if (width > height) {
            scale = height * 0.35;
        } else {
            scale = width * 0.35;
        }
        int w = (int) scale;
        popupMenu.setWidth(w);
        popupMenu.setItemLayoutParams(popupMenu.getWidth(), MttResources
                .getDimensionPixelSize(R.dimen.novel_content_menu_item_height));
        int offset = (int) MttResources
                .getDimensionPixelOffset(R.dimen.storage_circle_percent_character_margin_bottom);
        int x = pos[0] + tabMenuContainer.getWidth() - popupMenu.getWidth()
                - offset;
        int y = pos[1] + tabMenuContainer.getHeight() + offset;
        // Hides the dot and clears its flag as the popup opens.
        updateNewIndicator(false);
        popupMenu.showAtLocation(tabMenuContainer, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Detaches the storage list's mode listener and nulls both page views. After this, methods
     * without null checks, such as refreshData and handleBack, would throw NullPointerException.
     */
    public void release() {
        if (categoryView != null) {
            categoryView.unregisterMusicListener();
        }

        if (sdcardListView != null) {
            sdcardListView.setOnModeChangedListener(null);
            sdcardListView.refreshList();
        }
        categoryView = null;
        sdcardListView = null;
    }

    public TitleParam getCurrentTitleParam() {
        // Delegates to the title bar created in initTitleBar.
        return titleView.getCurrentTitleParam();
    }

    public SdcardFileView getSDCardFileListView() {
        return sdcardListView;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
