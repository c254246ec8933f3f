/*
 * Adapter for the installed-apps list, which shows apps grouped under one-letter index headers
 * with an uninstall button on each row. Data comes from the app folder scanner: loadData uses the
 * scanner's cached list if there is one, and otherwise registers as a listener and starts a scan.
 * onAppsLoaded then either fills the list or diffs it against the current one, and unregisters.
 * Every fill runs through groupAndSortList, which drops this application's own entry, gives each
 * app an index letter, sorts, and mixes synthetic header entries into items. The index sidebar
 * calls onString to jump to a group.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.InstalledAppInfo;
import com.zalrovia.openmaster.appmanager.ScanListener;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListAdapter;
import com.zalrovia.openmaster.base.ui.list.IndexableFileListView;
import com.tencent.common.utils.LogUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.sort.PinyinHelper;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AppListAdapter extends FileListAdapter implements ScanListener,
        ItemRightBtnClickListener {

    /**
     * Set to true once data has been shown from the cache or a reload. After that, scan results
     * are diffed through updateData instead of replacing the list outright.
     */
    private boolean dataLoaded = false;

    /**
     * Number of apps from the last fill. It is counted before this application's own entry is
     * removed and before header entries are added.
     */
    private int itemCount = 0;

    /**
     * Sticky-header helper set in bindGroupTitleHelper. GroupScrollRunnable reads it after an
     * index jump, so it must be bound before onString finds a match.
     */
    IndexableFileListView groupTitleHelper = null;

    public AppListAdapter(Context context, FilePageParam param) {
        super(context, param);
    }

    @Override
    protected boolean isItemSelectable(int arg0) {
        return false;
    }

    @Override
    public int countSelected() {
        return 0;
    }

    /**
     * Rebuilds the list only when the scanned apps differ from the current ones. getAppItems
     * strips header entries first, so headers are not counted as removed apps. A null scan, or a
     * scan with no differences, leaves both items and the view untouched.
     */
    private void updateData(List<InstalledAppInfo> scanedList) {
        // 计算更新列表
        if (scanedList != null) {
            List<InstalledAppInfo> newAdd = new LinkedList<InstalledAppInfo>();
            List<InstalledAppInfo> remove = new LinkedList<InstalledAppInfo>();
            FileListUtils.computeDifference(getAppItems(), scanedList, newAdd, remove);
            if (newAdd.size() > 0 || remove.size() > 0) {
                itemCount = scanedList.size();
                items.clear();
                items.addAll((ArrayList<InstalledAppInfo>) scanedList);
                groupAndSortList();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the first entry whose key equals the given letter exactly. Failing that, it returns
     * the entry whose key's first character is closest by character code, keeping the earliest
     * entry on ties; it returns -1 when the list or key is empty. Example: key "C" with groups "B"
     * and "D" returns the "B" header, because both are 1 apart and "B" comes first. Entries with
     * an empty key are set to "#" and skipped.
     */
    private int findGroupPosition(String key) {
        int p = -1;
        int tmp = Integer.MAX_VALUE;
        if (items != null && items.size() > 0 && !TextUtils.isEmpty(key)) {
            char k = key.charAt(0);
            char t;
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.isEmpty(((InstalledAppInfo) items.get(i)).spellName)) {
                    ((InstalledAppInfo) items.get(i)).spellName = "#";
                    continue;
                }

                t = ((InstalledAppInfo) items.get(i)).spellName.charAt(0);
                if (key.equals(((InstalledAppInfo) items.get(i)).spellName)) {
                    p = i;
                    break;
                }

                int pi = Math.abs((int) k - (int) t);
                // For key "#" this condition is true for every entry, so the result is the last
                // entry checked unless an exact "#" match ends the loop first.
                if (pi < tmp || key.equalsIgnoreCase("#")) {
                    tmp = pi;
                    p = i;
                }
            }
        }
        return p;
    }

    /**
     * Removes the first entry whose package name equals this application's own package, so this
     * application does not list itself.
     */
    private void removeSelfFromList() {
        if (items != null) {
            InstalledAppInfo myAppInfo = null;
            Iterator<InstalledAppInfo> iter = items.iterator();
            String myPackages = context.getApplicationContext().getPackageName();
            while (iter.hasNext()) {
                InstalledAppInfo app = iter.next();
                if (StringUtils.isStringEqual(myPackages, app.packageName)) {
                    myAppInfo = app;
                    break;
                }
            }
            if (myAppInfo != null) {
                items.remove(myAppInfo);
            }
        }
    }

    /**
     * The listener is added before startScan so that results from this scan reach onAppsLoaded.
     */
    private void registerDataListener() {
        ComponentProvider.getAppFolderScanner(context).addAppListener(this);
        ComponentProvider.getAppFolderScanner(context).startScan(false);
    }

    /**
     * Lists with zero or one entry are left exactly as they are: this application is not removed
     * and no header is added.
     */
    private void groupAndSortList() {
        if (items != null && items.size() > 1) {
            removeSelfFromList();
            InstalledAppInfo item;
            for (InstalledAppInfo info : (ArrayList<InstalledAppInfo>) items) {
                item = (InstalledAppInfo) info;
                // An existing single uppercase letter A–Z is kept as the key. Anything else is
                // recomputed from the first letter of the app name's pinyin, uppercased, so pinyin
                // "abc" gives "A". An empty pinyin or a non-letter gives "#".
                if (!(TextUtils.isEmpty(item.spellName) == false && item.spellName.matches("[A-Z]"))) {
                    String pinyin = PinyinHelper.getInstance().getPinyin(item.appName);
                    String alpha = "";
                    if (pinyin.length() > 0) {
                        alpha = pinyin.substring(0, 1).toUpperCase();
                    }
                    if (alpha.matches("[A-Z]") == false) {
                        item.spellName = "#";
                    } else {
                        item.spellName = alpha;
                    }
                }
            }

            // 字符升序排序
            Collections.sort(items, new AppInfoComparator());

            // 构造分组
            ArrayList<InstalledAppInfo> groupedList = new ArrayList<InstalledAppInfo>();
            // The starting key "" matches no assigned key, so the first app always gets a header.
            // Sorting puts equal keys next to each other, so keys A, A, B become: header A, app,
            // app, header B, app.
            String key = "";
            for (InstalledAppInfo info : (ArrayList<InstalledAppInfo>) items) {
                item = (InstalledAppInfo) info;
                if (!key.equals(item.spellName)) {
                    InstalledAppInfo tmp = new InstalledAppInfo();
                    tmp.spellName = item.spellName;
                    tmp.isGroup = true;
                    groupedList.add(tmp);
                    key = item.spellName;
                }
                groupedList.add(item);
            }

            // items is refilled in place. From here on it holds header entries, which getAppItems
            // filters out again.
            items.clear();
            items.addAll(groupedList);
        }
    }

    /**
     * Returns only real app entries. When items is null or empty, it returns items itself rather
     * than a new list.
     */
    private ArrayList getAppItems() {
        if (items != null && items.size() > 0) {
            ArrayList<InstalledAppInfo> result = new ArrayList<InstalledAppInfo>();
            for (InstalledAppInfo item : (ArrayList<InstalledAppInfo>) items) {
                if (!item.isGroup) {
                    result.add(item);
                }
            }
            return result;
        }
        return items;
    }

    @Override
    public View getTitleView(View view, int position) {
        View v;
        // Positions out of range return null instead of a title view.
        if (position >= 0 && items.size() > position) {
            LogUtils.d("AppListViewAdapter", "getGroupTitleItem  index = " + position + "  data = "
                    + ((InstalledAppInfo) items.get(position)).spellName);

            if (view == null) {
                v = createGroupTitleView(((InstalledAppInfo) items.get(position)).spellName);
            } else {
                ((JustifyTextView) view).setText(((InstalledAppInfo) items.get(position)).spellName);
                v = view;
            }
        } else {
            v = null;
        }
        return v;
    }

    @Override
    public void removeSelected(boolean canSelect) {
    }

    @Override
    public void reload(byte type) {
        // Marks the data as loaded before scanning, so the scan result is merged through
        // updateData rather than replacing the list.
        dataLoaded = true;
        registerDataListener();
    }

    @Override
    public void onRightButtonClick(int position) {
        // Only the upper bound is checked. Header rows are built without a button, so taps come
        // only from app rows.
        if (position < items.size()) {
            InstalledAppInfo appInfo = (InstalledAppInfo) items.get(position);
            if (!PackageUtils.uninstallPackage(context, appInfo.packageName)) {
            }
            // The event is logged whether or not uninstallPackage reports success.
            MobclickAgent.onEvent(context, "UninstallApp");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstalledAppInfo item = (InstalledAppInfo) items.get(position);
        View itemView = null;
        // Header rows always get a newly created title view. App rows reuse convertView only when
        // it is an AppListItemView.
        if (item.isGroup) {
            itemView = createGroupTitleView(item.spellName);
        } else {
            AppListItemView view = null;
            if (convertView != null && convertView instanceof AppListItemView) {
                view = (AppListItemView) convertView;
            } else {
                view = new AppListItemView(context);
            }
            view.setTitleText(item.appName);
            view.setIconImgDrawable(item.appIcon);
            view.setData(item);
            // The position is stored as the button's tag, so the one shared listener knows which
            // row was tapped.
            view.setPositon(position);
            view.setItemRightBtnClickedListener(this);

			// Runs after setData so the view knows which package to size. It starts a size query
			// only while appSize is still empty.
			view.requestAppSize();
			
			 // Size and version are set here only if a size string is already cached. Otherwise
			 // the row waits for the PackageStatsHandler callback.
			 if(!TextUtils.isEmpty(item.appSize)){
				 view.setSizeAndVersion(item.appSize, item.versionName);
			 }

            itemView = view;
        }
        return itemView;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2,
                            long arg3) {
    }

    public void bindGroupTitleHelper(IndexableFileListView groupHelper) {
        groupTitleHelper = groupHelper;
        // The helper gets this adapter as its source of title views and group heights.
        groupTitleHelper.setGroupTitleAdapter(this);
    }

    @Override
    public void onString(String arg0) {
        int p = findGroupPosition(arg0);
        if (p != -1) {
            listView.setSelection(p);
            // Jumps to the found row, then posts the header refresh so it runs on a later pass of
            // the main loop, after setSelection has taken effect.
            new Handler().post(new GroupScrollRunnable(this));
        }
    }

    @Override
    public void onAppsLoaded(List scanedApps) {
        // This branch is the first delivery after loadData found no cache, so the list is
        // replaced. After a reload or a cached load, the new scan is diffed instead.
        if (!dataLoaded) {
            items.clear();
            items.addAll((ArrayList<InstalledAppInfo>) scanedApps);
            itemCount = items.size();
            groupAndSortList();
            notifyDataSetChanged();
        } else {
            updateData(scanedApps);
        }
        // The listener is used once: after this, a later scan reaches the adapter only through
        // another loadData or reload.
        ComponentProvider.getAppFolderScanner(context).removeAppListener(this);
    }

    @Override
    public boolean loadData() {
        // A null list means no scan has finished yet, so the adapter waits for onAppsLoaded.
        // Otherwise it fills the list straight away from the scanner's cache.
        if (ComponentProvider.getAppFolderScanner(context).getInstalledApps() == null) {
            dataLoaded = false;
            registerDataListener();
        } else {
            dataLoaded = true;
            items.clear();
            items.addAll(ComponentProvider.getAppFolderScanner(context).getInstalledApps());
            itemCount = items.size();
            groupAndSortList();
            notifyDataSetChanged();
        }
        if (groupTitleHelper != null) {
            // The helper is rebound in both cases, even while the list is still empty and waiting
            // for a scan.
            groupTitleHelper.bindAdapter();
        }
        return true;
    }

    @Override
    public Context getHostContext() {
        return context;
    }

    @Override
    public boolean isGroupStart(int index) {
        boolean result = false;
        // Indexes out of range fall back to the base class.
        if (index >= 0 && items.size() > index) {
            result = ((InstalledAppInfo) items.get(index)).isGroup;
        } else {
            result = super.isGroupStart(index);
        }
        return result;
    }

    @Override
    public int getGroupHeight(int index) {
        // Header entries use the fixed group title height and app rows use the item height. The
        // index is not range-checked here.
        return ((InstalledAppInfo) items.get(index)).isGroup ? GROUP_TITLE_HEIGHT : itemHeight;
    }

    @Override
    public void release() {
        // Unregisters so a scan that finishes after release no longer calls into this adapter.
        ComponentProvider.getAppFolderScanner(context).removeAppListener(this);
    }

    @Override
    public void refreshViews() {
    }
}
