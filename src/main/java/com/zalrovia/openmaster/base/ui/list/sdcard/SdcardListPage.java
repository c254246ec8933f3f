/*
 * Browses folders as a stack of page params. openFolder pushes an entry, and popToLevel and
 * navigateUp pop entries; after each change the page adopts the new top through setPageParam,
 * moves the path bar to it, reloads data and calls refreshState. Listed items are sorted in
 * onItemsPrepared, and onListed posts a RefreshRunnable that updates the toolbar afterwards.
 * RefreshRunnable and SdcardMountListener read the package-visible pageStack, pathBar and toolbar
 * fields directly, so they see every push and pop.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileEditController;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.SDCardEventObserver;
import com.tencent.mtt.base.utils.SdCardPermissionManager;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.StringCallback;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File list page backed by a stack of FilePageParam entries, where the last entry is the folder on
 * screen. The constructors register an SD card listener, and only release removes it.
 */
public class SdcardListPage extends FileListPage {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the page; onListed uses it to run RefreshRunnable after the listing callback returns.
     */
    private Handler handler = new Handler();
    private boolean dirty = false;
    private SDCardEventObserver sdcardObserver;
    /**
     * There is one instance per page, so release removes exactly the listener that
     * registerSdcardObserver added.
     */
    private StringCallback sdcardListener = new SdcardMountListener(this);
    /**
     * Holds FilePageParam entries, with the top at the end. currentPageParam reads the top and
     * throws if the stack is empty, so every path keeps at least one entry.
     */
    ArrayList pageStack;
    private FileEditController listController;
    FilePathIndicatorView pathBar;

    public SdcardListPage(Context c, FilePageParam p) {
        super(c, p);
        this.pageStack = new ArrayList();
        this.pageStack.add(p);
        registerSdcardObserver();
    }

    /**
     * The given list becomes the stack itself, not a copy, so later pushes and pops also change
     * the caller's list. Its last entry is the starting page, and an empty list makes get(-1)
     * throw.
     */
    public SdcardListPage(Context c, ArrayList pageParams) {
        super(c, (FilePageParam) pageParams.get(pageParams.size() - 1));
        this.pageStack = pageParams;
        needSelection = true;
        registerSdcardObserver();
    }

    /**
     * Changes the controller's window flags only when checkDisabled is set: the second flag is
     * false for a source type 5 page and true otherwise, which needs setListController to have run
     * first. It always sets needSelection.
     */
    private void refreshState(int pos) {
        if (checkDisabled) {
            if (currentPageParam().sourceType == 5) {
                listController.setWindowFlags(true, false);
            } else {
                listController.setWindowFlags(true, true);
            }
        }
        needSelection = true;

    }

    /**
     * Saves the first visible row into the current page's limit field. popToLevel and
     * navigateUp read it back when they return to that page.
     */
    final void saveScrollPosition() {
        FilePageParam p = currentPageParam();
        if (p != null) {
            p.limit = listView.getFirstVisiblePosition();
        }
    }

    /**
     * The listener added here stays registered until release removes it.
     */
    private void registerSdcardObserver() {
        sdcardObserver = SDCardEventObserver.getInstance(context.getApplicationContext());
        sdcardObserver
                .addListener(sdcardListener);
    }

    @Override
    public ArrayList getItems() {
        return items;
    }

    public void setListController(FileEditController listController) {
        this.listController = listController;
    }

    /**
     * A null info leaves the item untouched. Only APK files get icon loading and the APK
     * status listener. updateViews runs last, after all line keys are set.
     */
    @Override
    protected void bindItemLines(ApkFileListItem item, FSFileInfo info) {
        if (info == null) {
            return;
        } else {
            item.setFirstLineDataKey((byte) 1);
            item.iconLoadEnabled = false;
            // Three cases set the second line: directories, APKs by file name, and other files.
            // For a directory the keys are 14 and 2, with 15 added only when StringUtils reports
            // Chinese.
            if (info.isDirectory) {
                if (StringUtils.isChineseLanuage()) {
                    item.setSecondLineDataKeys((byte) 14, (byte) 2, (byte) 15);
                } else {
                    item.setSecondLineDataKeys((byte) 14, (byte) 2);
                }
                item.setApkLineDataKeys(null);
            } else if (AppFileUtils.isApk(info.fileName)) {
                item.setSecondLineDataKeys((byte) 3, (byte) 2);
                item.setApkLineDataKeys((byte) 13, (byte) 7);
                item.iconLoadEnabled = true;
                item.setApkStatusListener(this);
            } else {
                // Files other than APKs get keys 3 and 2, except on a page whose fileType is 7,
                // where the single key 12 is used.
                if (pageParam.fileType != 7) {
                    item.setSecondLineDataKeys((byte) 3, (byte) 2);
                } else {
                    item.setSecondLineDataKeys((byte) 12);
                }
                item.setApkLineDataKeys(null);
            }

            item.updateViews();
        }
    }

    /**
     * Shows a notice dialog whose button, through FileInfoClickListener, saves the scroll row and
     * opens the folder. If the context is null or its activity is finishing, it does both at once.
     * The cast assumes a non-null context is an Activity.
     */
    protected void confirmOpen(FSFileInfo f) {
        if (context != null && !((Activity) context).isFinishing()) {
            showDialog(MttResources.getString(R.string.known),
                    MttResources.getString(R.string.string_title_install_busybox),
                    new FileInfoClickListener(this, f));
        } else {
            saveScrollPosition();
            openFolder(f);
        }
    }

    @Override
    public void onItemsPrepared(ArrayList items) {
        // Source type 1 sorts by the page's sortField and direction; every other source type uses
        // directory order, passing the showHidden flag.
        if (pageParam.sourceType == 1) {
            FileListUtils.sortBySortType(items, sortField, sortDescending);
        } else {
            FileListUtils.sortByDirectoryOrder(items, pageParam.showHidden);
        }
    }

    @Override
    public void onListed(ArrayList items, int truncatedSize) {
        super.onListed(items, truncatedSize);
        handler.post(new RefreshRunnable(this));
    }

    /**
     * Copies (type 0) or moves (type 1) the selection into the top folder, with this page as the
     * callback; other type values do nothing. When the path passes isSupportedPackage but SD card
     * root access is missing, it only requests that access, and nothing is copied or moved.
     */
    public void transferFiles(List selection, byte type) {
        String currentPath = currentPageParam().sourcePath;
        if (AppInfoUtils.isSupportedPackage(context, currentPath) && !SdCardPermissionManager.getInstance().hasSdCardRoot()) {
            SdCardPermissionManager.getInstance().requestSdCardRoot(context);
        } else {
            if (type == 0) {
                showLoadingDialog(MttResources.getString(R.string.file_op_copying_tips));
                fileOperationHub.copyFilesTo(selection, currentPageParam().sourcePath, this);
            } else if (type == 1) {
                showLoadingDialog(MttResources.getString(R.string.file_op_moveing_tips));
                fileOperationHub.moveFilesTo(selection, currentPageParam().sourcePath, this);
            }

        }
    }

    /**
     * Returns to the first stack entry, or to the second when there is exactly one storage dir and
     * SdcardFeature is off. If the stack has only one entry, popToLevel(1) is ignored.
     */
    public void showList(List items, boolean disabled) {
        // Calls the base disableCheckBoxes directly, skipping this class's override, whose
        // popToLevel(0) would land on the first entry before the storage-count check below picks
        // the level.
        super.disableCheckBoxes();
        listController.startEdit(items);

        ArrayList dirs = StoragePathManager.getAllDirs(context);
        if (dirs.size() == 1 && !SdcardFeature.isEnabled()) {
            this.popToLevel(1);
        } else {
            this.popToLevel(0);
        }
        toolbar.setVisibility(View.GONE);

    }

    @Override
    public void onItemChecked(boolean isChecked, int pos) {
        super.onItemChecked(isChecked, pos);
    }

    @Override
    public void release() {
        super.release();
        // Runs after super.release; a failure to remove is printed and swallowed, so release still
        // completes.
        try {
            sdcardObserver.removeListener(sdcardListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes a page for f and shows it. An entry whose extras already holds a FilePageParam uses
     * that param, saving its path with the SD card browser and reporting its type. Any other entry
     * gets a new folder page that inherits needPassword and keyword from the current top. If the
     * stack already contains an equal param, nothing changes, so the same folder cannot appear
     * twice.
     */
    public void openFolder(FSFileInfo f) {
        FilePageParam p;
        if (f.extras instanceof FilePageParam) {
            p = (FilePageParam) f.extras;
            if (pageStack != null && pageStack.contains(p)) {
                return;
            }
            ComponentProvider.getSdcardBrowser(context).saveSdcardPath(p.sourcePath);
            EventReporter.reportSdcardType(context, f);
        } else {

            p = FilePageParams.folderPage(f.fileName, f.filePath, true);
            p.needPassword = currentPageParam().needPassword;
            p.keyword = currentPageParam().keyword;
            if (pageStack != null && pageStack.contains(p)) {
                return;
            }
        }
        // Push first, because setPageParam and refreshState read the new top through
        // currentPageParam.
        pageStack.add(p);
        setPageParam(currentPageParam());
        pathBar.setCurrentPage(pageParam, false);
        refreshState(0);
        loadData();

    }

    /**
     * Resolves the name against the current folder and queues it as the pending selection before
     * reloading the list.
     */
    public void openChildFile(String fileName) {
        this.pendingSelection = new ArrayList();

        FSFileInfo fSFileInfo = FileManager.getFileInfo(new File(this.currentPageParam().sourcePath, fileName));

        this.pendingSelection.add(fSFileInfo);
        this.reload((byte) 4);
    }

    @Override
    public void copySelection(boolean fromCut) {
        if (copyToClipboard(fromCut)) {
            showEditMenu();
        }
    }

    /**
     * Keeps entries 0 through pos and shows entry pos. For example, with four entries and pos 1,
     * indices 3 and 2 are removed and two remain. An out-of-range pos returns before any change,
     * and pos equal to the top index just reloads the same folder.
     */
    public void popToLevel(int pos) {
        int size = pageStack.size();
        if (pos < 0 || pos >= size) {
            return;
        }
        // Removing from the end keeps the lower indices stable during the loop.
        for (int i = pageStack.size() - 1; i >= pos + 1; i--) {
            pageStack.remove(i);
        }
        setPageParam(currentPageParam());
        pathBar.setCurrentPage(currentPageParam(), false);
        loadData();
        // When only a root entry with source type 5 remains, the toolbar is hidden.
        if (pageStack.size() == 1 && ((FilePageParam) pageStack.get(0)).sourceType == 5) {
            toolbar.setVisibility(View.GONE);
        }
        refreshState(currentPageParam().limit);

    }

    /**
     * Pops one entry, shows the one below and returns true; with a single entry it changes nothing
     * and returns false.
     */
    public boolean navigateUp() {

        if (pageStack.size() > 1) {
            // The first visible row of the folder being left is read before the pop and the
            // reload. It is handed to saveIndex only when the stack drops to its root.
            int first = 0;
            if (listView != null) {
                first = listView.getFirstVisiblePosition();
            }
            pageStack.remove(pageStack.size() - 1);
            FilePageParam p = currentPageParam();
            setPageParam(p);
            pathBar.setCurrentPage(pageParam, true);
            loadData();
            if (pageStack.size() == 1) {
                if (((FilePageParam) pageStack.get(0)).sourceType == 5) {
                    toolbar.setVisibility(View.GONE);
                }
                ComponentProvider.getSdcardBrowser(context).saveIndex(first);
            }
            refreshState(p.limit);
            return true;
        }
        return false;
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        return super.getView(pos, v, parent);
    }

    public void setDirty(boolean b) {
        this.dirty = b;
    }

    @Override
    public void showEditMenu() {
        super.showEditMenu();
        // The toolbar is shown for every top page except one with source type 5.
        if (currentPageParam().sourceType != 5) {
            if (toolbar.getVisibility() != View.VISIBLE) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    public FilePageParam currentPageParam() {
        return (FilePageParam) pageStack.get(pageStack.size() - 1);
    }

    /**
     * Creates the path bar only on the first call, and later calls return the same instance.
     * openFolder, popToLevel and navigateUp use pathBar without a null check, so this
     * must run first.
     */
    public FilePathIndicatorView getPathBar() {
        if (pathBar == null) {
            pathBar = new FilePathIndicatorView(context);
            pathBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    MttResources.getDimensionPixelSize(R.dimen.file_path_indecator_height)));

            FilePageParam p = currentPageParam();
            pathBar.setCurrentPage(p, false);
            pathBar.setAdapter(this);
        }
        return pathBar;
    }

    /**
     * Returns the live stack, so a caller's changes affect navigation.
     */
    public ArrayList getPageStack() {
        return pageStack;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int i, long l) {

        // Edit mode or a plain file goes to the base handler, except that with checkDisabled a
        // directory still opens as a folder. Outside edit mode a directory opens directly, unless
        // it is the system folder entry with needPassword checked below.
        if (isEditMode() || !((FSFileInfo) items.get(i)).isDirectory) {
            if (checkDisabled && ((FSFileInfo) items.get(i)).isDirectory) {
                saveScrollPosition();
                openFolder((FSFileInfo) items.get(i));
                return;

            }
            super.onItemClick(parent, view, i, l);
        } else {
            FSFileInfo f = (FSFileInfo) items.get(i);
            if (f.extras instanceof FilePageParam) {
                FilePageParam p = (FilePageParam) f.extras;
                String systemText = MttResources.getString(R.string.file_systemfile);
                // Without busybox the system folder is opened only after a one-time notice
                if (p.needPassword && systemText.equalsIgnoreCase(p.title)
                        && !new File("/system/xbin/busybox").exists()
                        && ComponentProvider.getPreferenceStore(context)
                        .isEnabled(64)) {
                    ComponentProvider.getPreferenceStore(context).select(64);
                    confirmOpen(f);
                    return;
                }
            }
            // Saves the row of the folder being left before openFolder changes the top.
            saveScrollPosition();
            openFolder((FSFileInfo) items.get(i));
        }

    }

    @Override
    protected void disableCheckBoxes() {
        // Leaves check mode: refreshes the controller's selection, returns to the first stack
        // entry and hides the toolbar.
        super.disableCheckBoxes();
        listController.refreshSelection();
        popToLevel(0);
        toolbar.setVisibility(View.GONE);
    }

}
