/*
 * A pager adapter for a filtered file browser: each page is a tab named by a filter string and
 * backed by its own FileFilterListViewAdapter and FileListView. The first tab's adapter,
 * filterAdapter, loads the files. Its data reaches setAllData, which keeps a copy in allData and
 * trims filterNames to the filters the data can fill. Tabs are created lazily in instantiateItem
 * and cached by name in tabs, so they survive destroyItem and the full rebuild that POSITION_NONE
 * forces on each notifyDataSetChanged. With no data, the tab list is reduced to a single clear tab
 * that shows the empty view.
 */
package com.zalrovia.openmaster.base.ui.list.filter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.FolderIconCallback;
import com.zalrovia.openmaster.base.ui.FileBrowserPageController;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileEditController;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.FileListView;
import com.zalrovia.openmaster.settings.SettingsStore;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.LogUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHostAdapter;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public abstract class FileFilterTabHostAdapter extends QBTabHostAdapter
        implements OnPageChangeListener, FolderIconCallback {

    /**
     * These labels are read once when the class loads; the clear label names the single tab shown
     * when there is no data.
     */
    public static String allLabel = MttResources.getString(R.string.file_all);
    public static String clearLabel = MttResources.getString(R.string.file_clear);

    /**
     * Cached tabs keyed by filter name; this class only adds entries.
     */
    protected HashMap<String, FilterTab> tabs = new HashMap<String, FilterTab>();
    protected ArrayList<String> filterNames = new ArrayList<String>();

    protected ArrayList<FSFileInfo> allData = new ArrayList<FSFileInfo>();
    protected FileFilterListViewAdapter filterAdapter = null;

    protected Context context = null;
    protected FilePageParam pageParam = null;
    protected FileBrowserPageController pageController = null;
    protected FileEditController listCallback = null;

    protected FileFilterTabHostView tabHostView = null;

    protected SettingsStore appContext = null;
    /**
     * Set by onComplete; after that, reattached cached tabs reapply their filter text.
     */
    private boolean hasLoaded = false;

    /**
     * Index into filterNames of the selected page, updated in onPageSelected.
     */
    private int currentPage = 0; // 记录当前tab

    public FileFilterTabHostAdapter(Context context, FilePageParam pageParam) {
        super();
        this.context = context;
        this.pageParam = pageParam;
        this.appContext = ComponentProvider.getSettingsStore(context);
        // Registers for folder scan callbacks; releaseAdapters unregisters it.
        ComponentProvider.getAppFolderScanner(context).addFolderListener(this);
        // Must come before initFirstTab, which reads the first filter name.
        loadFilterNames();
        initFirstTab();
    }

    /**
     * Keeps the all label plus the default names from loadFilterNames that also appear among the
     * names found in data; names found only in data are not added. With defaults [All, Docs, PDF]
     * and data giving [PDF], filterNames becomes [All, PDF], Docs counts as removed and the pager
     * is notified. Null or empty data leaves filterNames untouched.
     */
    private void updateFilters(ArrayList<FSFileInfo> data) {
        if (data != null && data.size() > 0) {
            ArrayList<String> filterNames = filterNamesFor(data);
            ArrayList<String> oldFilters = new ArrayList<String>(this.filterNames);
            loadFilterNames(); // initial filterNames.
            ArrayList<String> copy = new ArrayList<String>(this.filterNames);
            for (String filter : copy) {
                if (!filter.equalsIgnoreCase(allLabel) && !filterNames.contains(filter)) {
                    this.filterNames.remove(filter);
                }
            }

            // 判断是否有差异，如果有差异刷新adapter和顶部文字
            LinkedList<String> addedFilters = new LinkedList<String>();
            LinkedList<String> removedFilters = new LinkedList<String>();
            FileListUtils.computeDifference(oldFilters, this.filterNames, addedFilters, removedFilters);
            if (addedFilters.size() > 0 || removedFilters.size() > 0) {
                notifyDataSetChanged();
            }
            LogUtils.d("apk-filter", "FileFilterTabHostAdapter:: updateFilters-mFilters[" + this.filterNames + "]");
        }
    }

    protected abstract ArrayList<String> filterNamesFor(ArrayList<FSFileInfo> data);

    protected abstract void loadFilterNames();

    /**
     * Returns null when filterNames is empty, when currentPage is past its end, or when the tab
     * for that name has not been created yet.
     */
    public FileListPage currentFilterAdapter() {
        FileFilterListViewAdapter ret = null;
        if (filterNames.size() > 0 && currentPage < filterNames.size()) {
            String filterText = filterNames.get(currentPage);
            if (tabs.containsKey(filterText)) {
                ret = tabs.get(filterText).adapter;
            } else {
                ret = null;
            }
        }
        return ret;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // There are three cases: the clear label gets a fresh empty view, a cached tab is
        // reattached, and an unknown name gets a new tab.
        String text = filterNames.get(position);

        if (text.equalsIgnoreCase(clearLabel)) {
            View clearView = createClearView();
            if (clearView.getParent() == null) {
                container.addView(clearView);
            }
            view = clearView;
        } else if (tabs.containsKey(text)) {
            FilterTab tab = tabs.get(text);
            if (tab.view.getParent() == null) {
                container.addView(tab.view);
            }
            // The filter text was set when the tab was built, so it is reapplied only after
            // onComplete.
            if (hasLoaded) {
                tab.adapter.setFilterText(filterNames.get(position));
            }
            view = tab.view;
        } else {

            FilterTab tab = new FilterTab();

            FileFilterListViewAdapter adapter = createFilterAdapter(context, pageParam, this);

            LogUtils.d("apk-filter", "FileFilterTabHostAdapter:: instantiateItem-mFilters[" + text + "]");
            LogUtils.d("apk-filter", "FileFilterTabHostAdapter:: instantiateItem-filterAdapter[" + adapter + "]");
            LogUtils.d("apk-filter", "FileFilterTabHostAdapter:: instantiateItem-mAllData[" + allData + "]");

            // A tab built while allData is empty is marked initialized so that
            // notifyDataInitComplete fills and filters it later; a tab built afterwards gets a
            // copy of allData now.
            if (allData.size() == 0) {
                // 数据稍后在notifyDataInitComplete中填入
                tab.initialized = true;
            } else {
                adapter.setSourceData(allData);
            }

            adapter.setFilterText(filterNames.get(position));
            FileListView view2 = new FileListView(context, adapter, pageParam);
            view2.setSelectable(true);
            view2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            tab.adapter = adapter;
            tab.view = view2;
            // Cached under its name, so later calls for this name reuse the same adapter and view.
            tabs.put(filterNames.get(position), tab);
            adapter.setPageListener(listCallback);
            adapter.setToolbar(pageController);

            adapter.notifyDataSetChanged();

            if (tab.view.getParent() == null) {
                container.addView(tab.view);
            }
            view = tab.view;
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the tab stays in tabs and instantiateItem reattaches it.
        if (object instanceof View) {
            View v = (View) object;
            ((ViewPager) container).removeView(v);
        }
    }

    /**
     * Stored for tabs created later; of the existing tabs, only the current one is updated.
     */
    public void setPageController(FileBrowserPageController pageController) {
        this.pageController = pageController;

        if (currentFilterAdapter() != null) {
            currentFilterAdapter().setToolbar(pageController);
        }
    }

    public void setListCallback(FileEditController listCallback) {
        this.listCallback = listCallback;

        if (currentFilterAdapter() != null) {
            currentFilterAdapter().setPageListener(listCallback);
        }
    }

    public void setTabHostView(FileFilterTabHostView tabHostView) {
        this.tabHostView = tabHostView;
    }

    public abstract void reloadFilters();

    /**
     * Iterates a copy of tabs. It only releases the adapter of each tab; the tabs stay cached.
     */
    public void releaseAdapters() {
        if (tabs != null) {
            HashMap<String, FilterTab> tmpTabs = new HashMap<String, FilterTab>();
            tmpTabs.putAll(tabs);

            for (String k : tmpTabs.keySet()) {
                FilterTab tab = (FilterTab) tmpTabs.get(k);
                if (tab != null && tab.adapter != null) {
                    tab.adapter.release();
                }
            }
        }
        // Matches the listener registration in the constructor.
        ComponentProvider.getAppFolderScanner(context).removeFolderListener(this);
    }

    @Override
    public int getCount() {
        return filterNames.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all pages,
        // which is how changed filter names reach the pager.
        return POSITION_NONE;
    }

    protected abstract FileFilterListViewAdapter createFilterAdapter(Context context, FilePageParam pageParam,
            FileFilterTabHostAdapter tabHostAdapter);

    /**
     * Depends on filterAdapter created in initFirstTab. Its loadData also posts the adapter's
     * items back into setAllData.
     */
    public boolean hasActiveFilter() {
        return filterAdapter.loadData();
    }

    /**
     * Tabs built with data already got their copy in instantiateItem, so only those marked
     * initialized are refilled here; the first tab is refreshed in either case.
     */
    public void notifyDataInitComplete() {
        LogUtils.d("apk-filter", "FileFilterTabHostAdapter::onDataInitComplete: " + allData.size());
        Set<Map.Entry<String, FilterTab>> set = tabs.entrySet();
        for (Map.Entry<String, FilterTab> entry : set) {
            if (entry.getValue().initialized) {
                // 已经访问过子分栏
                LogUtils.d("apk-filter", "FileFilterTabHostAdapter:: onDataInitComplete-entry.getValue().mListAdapter[" + entry.getValue().adapter + "]");
                entry.getValue().adapter.setSourceData(allData);
                entry.getValue().adapter.applyFilter();
            }
        }
        filterAdapter.refreshViews();
    }

    public void onFileInfoClicked(FSFileInfo fi) {
    }

    public void onApkStatusChanged(String str) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        refreshCurrentPage();
    }

    @Override
    public void onPageSelected(int position) {
        // refreshCurrentPage runs before currentPage changes, so it checks the page being left and
        // shows that page's edit menu if it is in edit mode.
        refreshCurrentPage();
        currentPage = position;
    }

    private void refreshCurrentPage() {
        FileListPage filterAdapter = currentFilterAdapter();

        if (filterAdapter != null && filterAdapter.isEditMode()) {
            filterAdapter.showEditMenu();
        }
    }

    @Override
    public void onComplete() {
        // Recomputes the filters from the data already held, then rebuilds all pages.
        updateFilters(allData);
        hasLoaded = true;
        notifyDataSetChanged();
    }

    /**
     * Null or empty data clears allData and collapses the pager to the clear tab. Otherwise the
     * tab style is restored, allData is replaced with a copy and the filters are recomputed.
     */
    public void setAllData(ArrayList<FSFileInfo> datas) {
        if (datas == null || datas.size() == 0) {
            this.allData.clear();
            showEmptyTab();
        } else {
            applyTabStyle();
            allData.clear();
            this.allData.addAll(datas);
            updateFilters(allData);
        }
    }

    private void applyTabStyle() {
        if (tabHostView != null) {
            tabHostView.setTabEnabled(true);
            tabHostView.getTab().setBackgroundColor(MttResources.getColor(R.color.filter_tab_host_bg_color));
            tabHostView.setBottomBarStyle(
                    MttResources.getDimensionPixelSize(R.dimen.filter_tabhost_seperator_height),
                    MttResources.getColor(R.color.filter_tab_host_seperator_line_color));
            tabHostView.getTabScroller().setBackgroundColor(MttResources.getColor(R.color.tab_host_scrollbar_color));
        }
    }

    /**
     * With one name left, getCount returns 1 and instantiateItem builds the clear view, which
     * disables the tabs.
     */
    private void showEmptyTab() {
        filterNames.clear();
        filterNames.add(clearLabel);
        notifyDataSetChanged();
    }

    private View createClearView() {
        FileListView view = new FileListView(context, null, pageParam);
        view.updateEmptyView(pageParam, false);
        if (tabHostView != null) {
            tabHostView.setTabEnabled(false);
        }
        return view;
    }

    /**
     * Called from the list adapter's refreshContent, it switches between the clear tab and the
     * enabled style depending on allData.
     */
    public void updateTabState() {
        if (allData == null || allData.size() == 0) {
            showEmptyTab();
        } else {
            applyTabStyle();
        }
    }

    private void initFirstTab() {
        // This adapter is the one whose loadData feeds setAllData; filterNames.get(0) needs
        // loadFilterNames to have produced at least one name.
        filterAdapter = createFilterAdapter(context, pageParam, this);
        filterAdapter.setFilterText(filterNames.get(0));
        FileListView view = new FileListView(context, filterAdapter, pageParam);
        view.setSelectable(true);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        FilterTab tab = new FilterTab();
        tab.view = view;
        tab.adapter = filterAdapter;
        if (filterNames.size() != 0) {
            tabs.put(filterNames.get(0), tab);
        }
    }

    @Override
    public View createTabView(int position) {
        JustifyTextView ret = new JustifyTextView(context);
        ret.setText(filterNames.get(position));
        ret.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        ret.setGravity(Gravity.CENTER);
        // The dimension is read in pixels, hence COMPLEX_UNIT_PX.
        ret.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources()
                .getDimensionPixelOffset(R.dimen.file_filter_list_tab_host_size));
        int textColor = MttResources.getColor(R.color.filter_tab_host_text_color);
        ret.setTextColor(textColor);
        return ret;
    }

}
