/*
 * List adapter for the secret file records kept by an EncryptTaskController. loadData lists the
 * top level. Tapping a folder record swaps the items for that folder's children and pushes the
 * previous title on folderStack, and navigateUp pops it to show the parent level. A
 * SecretCacheListener, queued by refreshCacheListener, checks the records against storage and
 * calls postReload, which reloads on the main thread. Encrypt or decrypt failures reported by the
 * controller also reload the list, and rows are drawn as small-icon file items with checkboxes.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.ApkFileListItem;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.zalrovia.openmaster.base.ui.list.IconStyle;
import com.zalrovia.openmaster.base.ui.list.SeparatorView;
import com.zalrovia.openmaster.database.CryptoFile;
import com.zalrovia.openmaster.module.encrypt.CryptoListener;
import com.zalrovia.openmaster.module.encrypt.EncryptTaskController;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class SecretFileListPage
    extends FileListPage
    implements CryptoListener
{
    /**
     * Package-visible so SecretCacheListener can read and sync the records.
     */
    EncryptTaskController secretFileManager;
    /**
     * Holds one SecretFolderState per folder entered, newest on top; empty means the top level is
     * shown.
     */
    private ArrayDeque folderStack = new ArrayDeque();
    /**
     * At most one pending check: refreshCacheListener cancels the old one, and onDiscard nulls
     * this.
     */
    QueuedTask cacheListener = null;
    /**
     * Title of the level now shown; it starts as the secret-files string.
     */
    private String currentTitle = "";
    private SecretTitleListener titleListener = null;
    
    public SecretFileListPage(Context context, FilePageParam params)
    {
        super(context, params);
        this.currentTitle = MttResources.getString(R.string.file_subview_title_secret);
        this.secretFileManager = new EncryptTaskController(context);
        this.secretFileManager.setListener(this);
    }
    
    /**
     * Loads the top-level records (FileListPage.loadData lists through loadFileList).
     */
    @Override
    public boolean loadData()
    {
        boolean result = super.loadData();
        return result;
    }
    
    @Override
    protected ArrayList loadFileList()
    {
        // -1 asks for the top-level records; folders are listed by their own id, see onItemClick.
        return this.secretFileManager.getRecords(-1);
    }
    
    /** Goes back to the parent folder; returns false when already at the top. */
    public boolean navigateUp()
    {
        if (this.folderStack.size() > 0)
        {
            // Example: after entering folder A and then its subfolder B, the stack holds B's state
            // (title A) above A's state (top title). One call pops B's state, loads records under
            // B's parentId, which is A's id, and restores title A; a second pops A's state and
            // loads records under A's parentId with the top title.
            SecretFolderState state = (SecretFolderState)this.folderStack.pop();
            this.items.clear();
            this.items.addAll(this.secretFileManager.getRecords(state.folderInfo.parentId));
            this.currentTitle = state.title;
            // Items are replaced in place, so sorting through onItemsPrepared has to happen before
            // the adapter is notified.
            onItemsPrepared(this.items);
            notifyDataSetChanged();
            notifyTitleChanged();
            return true;
        }
        return false;
    }
    
    private void notifyTitleChanged()
    {
        if (this.titleListener != null) {
            this.titleListener.onTitleChanged(this.currentTitle);
        }
    }
    
    /**
     * Posts to the main looper so reload runs on the main thread whichever thread calls
     * this.
     */
    final void postReload()
    {
        new Handler(Looper.getMainLooper()).post(new SecretRefreshTask(this));
    }
    
    public void refreshCacheListener()
    {
        if (this.secretFileManager != null)
        {
            if (this.cacheListener != null) {
                // Cancelling the pending task first keeps at most one check queued per page.
                BitmapSaveManager.getInstance().cancel(this.cacheListener);
            }
            this.cacheListener = new SecretCacheListener(this);
            BitmapSaveManager.getInstance().enqueue(this.cacheListener);
        }
    }
    
    public void setTitleListener(SecretTitleListener listener)
    {
        this.titleListener = listener;
    }
    
    @Override
    public void showEditMenu()
    {
        super.showEditMenu();
        if (this.toolbar.getMode() != 6) {
            this.toolbar.setMode((byte)6);
        }
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        FSFileInfo info = (FSFileInfo)this.items.get(position);
        // In edit mode a tap on a folder goes to the base class for selection like any other row.
        if ((info.isDirectory) && (!isEditMode()))
        {
            // Outside edit mode, a folder without a CryptoFile in extras does nothing when tapped.
            if ((info.extras != null) && ((info.extras instanceof CryptoFile)))
            {
                SecretFolderState state = new SecretFolderState(this);
                state.folderInfo = ((CryptoFile)info.extras);
                // The state keeps the title shown before entering, so navigateUp can put it back.
                state.title = this.currentTitle;
                this.folderStack.push(state);
                this.items.clear();
                this.items.addAll(this.secretFileManager.getRecords(state.folderInfo.id));
                this.currentTitle = info.fileName;
                onItemsPrepared(this.items);
                notifyDataSetChanged();
                notifyTitleChanged();
            }
        }
        else {
            super.onItemClick(parent, view, position, id);
        }
    }
    
    @Override
    protected void updateToolbarMode(boolean isEdit, int selectedCount)
    {
        // Edit mode always gets mode 3, and leaving edit with nothing selected gets mode 6; any
        // other case keeps the current mode.
        if (this.toolbar != null) {
            if ((isEdit) && (this.toolbar.getMode() != 3)) {
                this.toolbar.setMode((byte)3);
            } else if ((selectedCount == 0) && (!isEdit) && (this.toolbar.getMode() != 6)) {
                this.toolbar.setMode((byte)6);
            }
        }
    }
    
    @Override
    public void onEncryptFinished(boolean succeed, String fileName, ArrayList result)
    {
        // Only a failure reloads the list. Success leaves it as is.
        if (!succeed) {
            reload((byte)4);
        }
    }
    
    @Override
    public void onDecryptFinished(boolean succeed, String fileName, ArrayList result)
    {
        // Same rule as encryption: only a failure reloads.
        if (!succeed) {
            reload((byte)4);
        }
    }
    
    @Override
    public void onItemsPrepared(ArrayList list)
    {
        // Sorts this.items in place by the page's sort field and direction; the list argument is
        // not read, and the callers in this class pass this.items.
        FileListUtils.sortBySortType(this.items, this.sortField, this.sortDescending);
        if (this.pageParam.fileType == 5) {
            FileListUtils.moveNonChineseToEnd(this.items);
        }
    }
    
    @Override
    public void onItemsReplaced(ArrayList source)
    {
        // A null source leaves nothing to decrypt.
        if (source != null) {
            this.secretFileManager.decryptFiles(this.context, source);
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        FSFileInfo info = (FSFileInfo)this.items.get(position);
        ApkFileListItem item;
        // A recycled SeparatorView cannot be cast to ApkFileListItem, so a new item is built; the
        // checked listener is attached only when an item is created.
        if ((convertView == null) || ((convertView instanceof SeparatorView)))
        {
            item = new ApkFileListItem(this.context, IconStyle.ICON_STYLE_SMALL);
            item.initLayout();
            item.setItemCheckedListener(this);
        }
        else
        {
            item = (ApkFileListItem)convertView;
        }
        // Every field is set on each bind because a recycled row still carries the previous row's
        // state.
        item.setIconStyle(IconStyle.ICON_STYLE_SMALL);
        item.setData(info);
        item.setHasArrow(false);
        item.setHasCheckBox(true);
        item.setMusicPlaying(false);
        item.setItemChecked(isSelected(position));
        bindMusicState(item, info);
        bindItemLines(item, info);
        item.loadIconIfNeeded();
        item.applyFileInfo(info, this.scrollListener);
        item.setPosition(position);
        return item;
    }
}
