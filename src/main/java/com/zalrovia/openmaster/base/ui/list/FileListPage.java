/*
 * Backs a file list view for one page: it loads entries from storage roots, a category listing,
 * recent files or a folder, sorts them with pinned entries kept on top, binds each row, and drives
 * selection, clipboard, delete and toolbar state. Storage roots and category lists are filled
 * directly in loadData or reload. Folder listings run asynchronously, and onListed posts the
 * result as message 2 to messageHandler; changed lists go out as message 4 and refreshed flags as
 * message 5. onResult stores returned files in pendingSelection, and restoreSelection maps them to
 * indexes that getView animates and drops one by one.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FileBrowserPageController;
import com.zalrovia.openmaster.base.ui.interfaces.FileListCache;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.interfaces.ItemsListener;
import com.zalrovia.openmaster.base.ui.list.filter.business.FilterChangeListener;
import com.zalrovia.openmaster.module.AsyncExecutor;
import com.zalrovia.openmaster.module.selection.SelectionListener;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.base.utils.SdCardPermissionManager;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.StorageSpace;
import com.tencent.mtt.base.utils.StorageState;
import com.tencent.mtt.base.utils.fileicon.FileIconProvider;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileListCallback;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.FileSystemProxy;
import com.tencent.mtt.external.reader.music.MusicManager;
import com.tencent.mtt.external.reader.music.StateListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List adapter for one file page. It registers with the module registry in the constructor, and
 * release unregisters it. It also listens for file listings, selections, filters and music
 * playback state.
 */
public class FileListPage extends FileListAdapter implements ItemsListener, FilterChangeListener, SelectionListener, FileListCallback, StateListener {
	/**
	 * May be null until setToolbar is called. onItemChecked and onSelectionChanged check for this;
	 * setAllSelected does not.
	 */
	public FileBrowserPageController toolbar;
	/**
	 * Stays -1 until loadFileList starts an async listing. release passes this id to
	 * removeListener.
	 */
	private int loadRequestId = -1;
	// 排序模式
	protected int sortField = 0;
	/**
	 * Flipped by setSortField when the same field is chosen twice. It is used only for folder
	 * browsing (sourceType 1).
	 */
	protected boolean sortDescending = false;
	// 排序之前的排序模式
	protected int lastSortField = 0;
	
    public boolean checkDisabled = false;   //为 true 时不显示 checkbox
    /**
     * Filled by onResult from "op_list". restoreSelection reads it and then clears it, and
     * loadData resets it to null.
     */
    protected List pendingSelection = null;
    /**
     * Positions found by restoreSelection. getView removes each one the first time that row is
     * drawn.
     */
    private ArrayList selectedIndexes = null;
    protected boolean keepSelection = false;
    /**
     * Always set by initMusicPlayer, but this page only listens for playback changes on some
     * pages.
     */
    private MusicManager musicPlayer;
	
	public FileListPage(Context context, FilePageParam param) {
		super(context,param);
		this.initMusicPlayer();
        ComponentProvider.getModuleRegistry(this.context).addListener(this);
	}
	
	/**
	 * The Integer argument makes remove match by value, not by list position. Each restored row
	 * therefore plays its appear animation once.
	 */
	private void removeSelection(ApkFileListItem item, Integer index) {
        if (selectedIndexes != null && !selectedIndexes.isEmpty() && selectedIndexes.contains(index)) {
            selectedIndexes.remove(index);
            //保持焦点，动画播放
            item.playAppearAnimation();
        }
    }
	
	/**
	 * Builds a directory entry for a storage root. needPassword (root-only) pages get fixed text and skip the
	 * space query. Other pages show the available space, two spaces, then the total space.
	 */
	private FSFileInfo buildStorageInfo(FilePageParam param) {
		// The FilePageParam is kept in extras so a click on the root row carries the page to open.
		FSFileInfo fsFileInfo = new FSFileInfo();
		fsFileInfo.title = param.title;
        fsFileInfo.isDirectory = true;
        fsFileInfo.extras = param;
        //List item 上显示可用空间/总空间
        StorageSpace space = getStorageStats(param);
        StringBuilder sb = new StringBuilder();
        if (param.needPassword) {
            fsFileInfo.description = MttResources.getString(R.string.file_root_only);
        } else {
        	// For example, with 12.3 GB free of 32 GB the text is the available label, ":", the
        	// free size, two spaces, the space-info label and the total size, with sizes at one
        	// decimal place.
        	fsFileInfo.description = sb.append(MttResources.getString(R.string.save_detail_storage_available) + ":")
        			.append(StringUtils.getSizeStringByPrecision(space.availableBytes, 1))
                    .append("  ").append(MttResources.getString(R.string.file_sdcard_space_info))
                    .append(StringUtils.getSizeStringByPrecision(space.totalBytes, 1)).toString();
        }
        return fsFileInfo;
	}
	
	/**
	 * For needPassword (root-only) pages this returns an empty StorageSpace without touching the path.
	 */
	private StorageSpace getStorageStats(final FilePageParam param) {
        StorageSpace space = new StorageSpace();
        if (!param.needPassword) {
            // This can be a storage query on the path, so root-only pages skip it.
            space = StoragePathManager.getPathSpace(param.sourcePath, this.context);
        }
        return space;
    }
	
	private void loadStorageRoots() {
        // Rows are rebuilt from scratch in this order: the primary storage, then each external
        // path, then the system root "/" when SdcardFeature is available.
        StorageState storageState = StoragePathManager.getStorageState(this.context);
        this.items.clear();
        if (storageState.hasPrimary) {
        	String title = StoragePathManager.getTitle(storageState.primaryPath, this.context);
            String primaryPath = storageState.primaryPath;
            FilePageParam pageParam = FilePageParams.folderPage(title, primaryPath, true);
            FSFileInfo fsFileInfo1 = buildStorageInfo(pageParam);
            // The drawable id is kept as a decimal string in fileExt; getView turns it back with
            // Integer.parseInt.
            fsFileInfo1.fileExt = String.valueOf(R.drawable.sdcard_icon_sdcard);
            this.items.add(fsFileInfo1);
        }
        ArrayList externalPaths = storageState.externalPaths;
        for (Iterator iterator = externalPaths.iterator(); iterator.hasNext();) {
            String ePath = (String) iterator.next();
            String title = StoragePathManager.getTitle(ePath, this.context);
            FilePageParam pageParam = FilePageParams.folderPage(title, ePath, true);
            FSFileInfo fsFileInfo1 = buildStorageInfo(pageParam);
            fsFileInfo1.fileExt = String.valueOf(R.drawable.sdcard_icon_sdcard);
            this.items.add(fsFileInfo1);
        }
        if (SdcardFeature.isAvailable()) {
            String title = MttResources.getString(R.string.file_systemfile);
            // This row goes through secretEntryPage instead of folderPage. Its needPassword
            // setting decides whether buildStorageInfo shows fixed text or the space figures.
            FilePageParam pageParam = FilePageParams.secretEntryPage(title, "/", true);
            FSFileInfo fsFileInfo1 = buildStorageInfo(pageParam);
            fsFileInfo1.fileExt = String.valueOf(R.drawable.sdcard_icon_system);
            this.items.add(fsFileInfo1);
        }
    }

	/**
	 * Runs when the page is released. For source 0 with page style 2, it clears the
	 * organizing flag of the matching category (1 to 6). Other categories are left alone.
	 */
	private void handleOperationState() {
        byte appType = this.pageParam.sourceType;
        byte fileCategory = this.pageParam.fileType;
        byte pageStyle = this.pageParam.pageStyle;
        if (appType == (byte) 0) {
            if (fileCategory == (byte) 4 && pageStyle == (byte) 2) {
                ComponentProvider.getFileCategoryProvider(this.context).setFlagForAll((byte) 4, false);
            } else if (fileCategory == (byte) 6 && pageStyle == (byte) 2) {
                ComponentProvider.getFileCategoryProvider(this.context).setFlagForAll((byte) 6, false);
            } else if (fileCategory == 1 && pageStyle == 2) {
            	ComponentProvider.getFileCategoryProvider(context).setFlagForAll((byte) 1, false);
            } else if (fileCategory == (byte) 5 && pageStyle == (byte) 2) {
            	ComponentProvider.getFileCategoryProvider(this.context).setFlagForAll((byte) 5, false);
            } else if (fileCategory == (byte) 2 && pageStyle == (byte) 2) {
            	ComponentProvider.getFileCategoryProvider(context).setFlagForAll((byte) 2, false);
            } else if (fileCategory == (byte) 3 && pageStyle == 2) {
            	ComponentProvider.getFileCategoryProvider(context).setFlagForAll((byte) 3, false);
            }
        }
        // Only for this source, the flag is cleared by path for each entry still in items, so
        // items must not be cleared before release runs.
        if (appType == (byte) 6 && fileCategory == (byte) 3 && pageStyle == (byte) 2) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                FSFileInfo fsFileInfo = (FSFileInfo) iterator.next();
                ComponentProvider.getFileCategoryProvider(this.context).setFlagByPath(fsFileInfo.filePath, false);
            }
        }
    }
	
	private void restoreSelection() {
        this.selectedIndexes = null;
        if (this.pendingSelection != null && !this.pendingSelection.isEmpty()) {
            this.selectedIndexes = new ArrayList();
            boolean allSelected = false;
            // The outer loop stops once as many indexes as pending files have been found. Files
            // are matched by fileName only, so same-named files in different folders can match.
            for (int index = 0; index < this.items.size() && allSelected == false; index++) {
                for (FSFileInfo selectedFile : (List<FSFileInfo>) this.pendingSelection) {
                    if (this.items.get(index) != null && selectedFile != null && StringUtils.isStringEqual(((FSFileInfo) this.items.get(index)).fileName, selectedFile.fileName)) {
                        this.selectedIndexes.add(Integer.valueOf(index));
                        if (this.selectedIndexes.size() == this.pendingSelection.size()) {
                            allSelected = true;
                            break;
                        }
                    }
                }
            }
        }
        
        // The pending list is consumed once. A later onItemsLoaded without a new onResult restores
        // nothing.
        if (pendingSelection != null) {
            this.pendingSelection.clear();
        }
        
        if (this.selectedIndexes != null && !this.selectedIndexes.isEmpty()) {
        	int selectedIndex = ((Integer)this.selectedIndexes.get(0)).intValue();
            // The first selected row is scrolled to, capped so the selected block fits. For
            // example, with 20 items and indexes [17, 18, 19], maxIndex is 17 and position 17 is
            // used.
            int maxIndex = this.items.size() - this.selectedIndexes.size();
            selectedIndex = selectedIndex < maxIndex ?  selectedIndex : maxIndex;
            setSelectionPosition(selectedIndex);
        }
    }

	public boolean isCheckDisabled() {
		return checkDisabled;
	}
	
	@Override
	public void reload(byte flag) {
		// Storage roots are rebuilt synchronously and always redrawn. Other sources redraw only
		// when updateIfChanged reports a change. Async folder listings return no list here and
		// arrive later through onListed.
		if(pageParam.sourceType == (byte)5) {
			loadStorageRoots();
			notifyDataSetChanged();
		}else if(updateIfChanged(loadFileList())) {
			notifyDataSetChanged();
		}
	}
	
	@Override
	public void onResult(Bundle data) {
        byte opStatus = data.getByte("op_status");
        byte opType = data.getByte("op_type", (byte) 0);
        // The fixed read-only message is kept only on SDK 19 and 20. On other versions the
        // bundle's "msgContent" replaces it, or an empty string if it is absent.
        String message = MttResources.getString(R.string.string_tips_op_44readonly_rom);
        if (AppConfig.getSdkVersion() < 19 || AppConfig.getSdkVersion() >= 21) {
            message = data.getString("msgContent", "");
        }
        switch (opType) {
	        case 1:
	        case 2:
	        	dismissLoadingDialog();
	        	// Statuses 1 and 3 keep the returned file list for restoreSelection. Status 2
	        	// shows the message, and any other status only closes the loading dialog.
	        	if (opStatus != 3 && opStatus != 1) {
	        		if (opStatus == 2) {
	        			showDialog(MttResources.getString(R.string.known), message, null);
	        		}
	        	} else {
	        		this.pendingSelection = data.getParcelableArrayList("op_list");
	        	}
	        	break;
	        case 3:
	        	showDialog(MttResources.getString(R.string.known), message, null);
	        	break;
	        default:
	        	break;
        }
        super.onResult(data);
        // The module registry's pending operation is cancelled after every result, whatever its
        // type.
        ComponentProvider.getModuleRegistry(this.context).cancel();
	}
	
	public void setToolbar(FileBrowserPageController frameView) {
		this.toolbar = frameView;
	}
	
	protected void bindItemLines(ApkFileListItem view, FSFileInfo data) {
        if (data != null) {
	        byte firstLineDataKey = (byte) 1;
	        view.setFirstLineDataKey(firstLineDataKey);
	        // Reset first because views are recycled. Only the apk branch turns icon loading back
	        // on.
	        view.iconLoadEnabled = false;
	        if (data.isDirectory) {// 目录
	            // With a Chinese locale the second line gets an extra key 15 on directory, apk and
	            // type 4, 5 and 6 rows.
	            if (StringUtils.isChineseLanuage()) {
	                view.setSecondLineDataKeys((byte) 14, (byte) 2, (byte) 15);
	            } else {
	                view.setSecondLineDataKeys((byte) 14, (byte) 2);
	            }
	            view.setApkLineDataKeys(null);
	        } else if (AppFileUtils.isApk(data.fileName)) {//安装包
	            if (StringUtils.isChineseLanuage()) {
	                view.setSecondLineDataKeys((byte) 3, (byte) 2, (byte) 15);
	            } else {
	                view.setSecondLineDataKeys((byte) 3, (byte) 2);
	            }
	            view.setApkLineDataKeys((byte) 13, (byte) 7);
	            view.iconLoadEnabled = true;
	            view.setApkStatusListener(this);
	        } else {//文件
	            // File type 7 rows show only key 12 on the second line, for any locale.
	            if (this.pageParam.fileType == (byte) 7) {
	                view.setSecondLineDataKeys((byte) 12);
	            } else {
	                if (this.pageParam.fileType == (byte) 5 || this.pageParam.fileType == (byte) 4 || this.pageParam.fileType == (byte) 6) {
	                    if (StringUtils.isChineseLanuage()) {
	                        view.setSecondLineDataKeys((byte) 3, (byte) 2, (byte) 15);
	                    } else {
	                        view.setSecondLineDataKeys((byte) 3, (byte) 2);
	                    }
	                } else {
	                    view.setSecondLineDataKeys((byte) 3, (byte) 2);
	                }
	            }
	            view.setApkLineDataKeys(null);
	        }
	        view.updateViews();
        }
    }

	public void deliverFileList(String folderPath, FileListCache arrayCache) {
        // Stores the current items under folderPath. Later changes to items may show through the
        // cache if the list is not copied there.
        arrayCache.putCachedList(folderPath, this.items);
    }
	
	@Override
	public void onItemsPrepared(ArrayList items) {
		// Runs only when more than one real file is counted (see getFileCount) and never for file
		// type 7. It works on this.items; every caller here passes that same list.
		if(getFileCount()>1 && pageParam.fileType != 7) {
			List removedList = new ArrayList();
			// 如果是文件浏览模式，把路径导航临时文件删除，先做移除，排序之后再添加进去
			if (this.pageParam.sourceType == 1) {
				// Each loop repeats until removeByName finds nothing, so every duplicate is pulled
				// out. Removed entries are stored in order: path indicators, then recent entries,
				// separators and marked files.
				for (;;) {
					FSFileInfo pathIndicator = FileListUtils.removeByName(this.items, "__.pathIndicator");
					if (pathIndicator == null) {
						break;
					}
					removedList.add(pathIndicator);
				}
			}
			if (pageParam.fileType == (byte) 5) {
				for (;;) {
					FSFileInfo fileInfo = FileListUtils.removeByName(this.items, RecentFileEntries.recentDocTitle);
					if (fileInfo == null) {
						break;
					}
					removedList.add(fileInfo);
				}
				for (;;) {
					FSFileInfo fileInfo = FileListUtils.removeByName(this.items, "__.separator");
					if (fileInfo == null) {
						break;
					}
					removedList.add(fileInfo);
				}
			}
			if (pageParam.fileType == (byte) 5 || pageParam.fileType == 1 || pageParam.fileType == (byte) 4 || pageParam.fileType == (byte) 6) {
				for (;;) {
					FSFileInfo firstMarkedFile = FileListUtils.removeFirstMarked(this.items);
					if (firstMarkedFile == null) {
						break;
					}
					removedList.add(firstMarkedFile);
				}
			}
			// 如果是浏览模式，按照排序方式排序
			if (this.pageParam.sourceType == 1) {
				// Only folder browsing uses the user-chosen field and direction. Other sources use
				// directory order and the showHidden setting.
				FileListUtils.sortBySortType(this.items, sortField, sortDescending);
			} else {
				FileListUtils.sortByDirectoryOrder(this.items, this.pageParam.showHidden);
			}
			
			if (pageParam.fileType == (byte) 5) {
				FileListUtils.moveNonChineseToEnd(this.items);
			}
			// The pinned entries go back to the top in the order they were removed, ahead of the
			// sorted files.
			this.items.addAll(0, removedList);
		}
	}
	
    @Override
    public void onListed(ArrayList items, int scrollState) {
        // Listing results are handed to the handler, and an older undelivered listing is dropped
        // so the newest one wins.
        this.messageHandler.removeMessages(2);
        this.messageHandler.obtainMessage(2, items).sendToTarget();
    }
    
    /**
     * 更新文件列表 并刷新视图
     */
    @Override
    protected void onItemsAppended(ArrayList list, boolean keepPosition, boolean sort) {
        if ((list != null) && (list.size() >= 0)) {
            // remapSelection gets the new list before items is replaced.
            remapSelection(list);
            // The clear and refill happen under listLock, so code that locks it never sees a
            // half-filled list.
            synchronized (this.listLock) {
                this.items.clear();
                this.items.addAll(list);
            }
            if (sort) {
                onItemsPrepared(this.items);
            }
            if (keepPosition) {
                resetPosition();
            }
            notifyDataSetChanged();
            refreshContent();
        }
    }
    
    @Override
    public void onItemsChanged(List items) {
        if (items != null) {
            // A pending message 4 is replaced, so only the last reported list is applied.
            this.messageHandler.removeMessages(4);
            this.messageHandler.obtainMessage(4, items).sendToTarget();
        }
    }

    @Override
    public void removeSelected(boolean state) {
        ArrayList selectedItems = getSelectedItems();
        // The check returns true when a selected file is not on read-only external storage, or
        // when SdcardFeature is available. Those files are removed from the list and deleted
        // through onItemsReplaced.
        if (hasUnselectableItems()) {
        	addFileInfos(selectedItems);
            onItemsReplaced(selectedItems);
        } else if (AppInfoUtils.isLollipopOrLater()) {
        	addFileInfos(selectedItems);
            SdCardPermissionManager.getInstance().deleteFilesOnSdCard(this.context, selectedItems, null);
        } else if (AppConfig.getSdkVersion() >= 19) {
            String message = MttResources.getString(R.string.string_tips_op_44readonly_rom);
            this.showDialog(MttResources.getString(R.string.known), message, null);
        }
        notifyDataSetChanged();
    }
    
    @Override
    public void onItemChecked(boolean checked, int position) {
    	super.onItemChecked(checked, position);
    	if (this.toolbar == null) {
            // A missing toolbar is reported to analytics instead of throwing.
            MobclickAgent.reportError(this.context, new Throwable("onItemChecked toolbarview is null"));
        } else {
            ArrayList selectedItems = getSelectedItems();
            updateToolbarMode(checked, selectedItems.size());
            // In mode 0 the tool button bar is enabled unless any selected item is a directory.
            // For example, two files and one folder disable it.
            if (toolbar.getMode() == (byte) 0) {
                toolbar.setToolButtonBarState(true);
                if (selectedItems.size() > 0) {
                    Iterator iterator = selectedItems.iterator();
                    while (iterator.hasNext()) {
                        FSFileInfo fileInfo = (FSFileInfo) iterator.next();
                        if (fileInfo.isDirectory) {
                        	toolbar.setToolButtonBarState(false);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(int state) {
        // A redraw lets bindMusicState pick up the new player state for each visible row.
        notifyDataSetChanged();
    }
    
    protected void bindMusicState(ApkFileListItem view, FSFileInfo data) {
        if (this.musicPlayer != null && data != null) {
            // Only the row whose path the player reports as current shows playing, and its
            // indicator animates only while the state is 0.
            if (!TextUtils.isEmpty(data.filePath) && this.musicPlayer.isCurrent(data.filePath)) {
                view.setMusicPlaying(true);
                int state = this.musicPlayer.getState();
                if (state == 0) {
                    view.startIndicatorAnimation();
                } else {
                    view.stopIndicatorAnimation();
                }
            } else {
                view.setMusicPlaying(false);
                view.stopIndicatorAnimation();
            }
        }
    }
    
    public void clearNewMarker(FSFileInfo item) {
        // For a directory only the in-memory marker is reset. For a file the provider's flag is
        // also cleared by path, so the marker stays off after a reload.
        if (item.isDirectory && item.category == 1) {
        	item.category = 0;
            this.notifyDataSetChanged();
        } else {
        	if (item.category == 1) {
                ComponentProvider.getFileCategoryProvider(this.context).setFlagByPath(item.filePath, false);
                item.category = 0;
                this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Collects paths in list order. File type 7 deletes through the category provider. Type 9
     * removes the FSFileInfo objects from favourites. All other types delete through fileOperationHub
     * with this page as callback.
     */
    @Override
    public void onItemsReplaced(ArrayList list) {
        ArrayList<String> strList = new ArrayList<String>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
        	strList.add(((FSFileInfo) iterator.next()).filePath);
        }
        if (this.pageParam.fileType == (byte) 7) {
            ComponentProvider.getFileCategoryProvider(this.context).deleteFiles(strList);
            return;
        }
        if (this.pageParam.fileType == (byte) 9) {
            ComponentProvider.getFavoriteManager(this.context).removeByPaths(list);
            return;
        }
        this.fileOperationHub.deleteFiles(strList, this);
    }

    protected void updateToolbarMode(boolean isChecked, int selectedCount) {
        if (toolbar != null) {
            // Ticking an item forces mode 0. Unticking never changes the mode, and selectedCount
            // is not read.
            if (isChecked && toolbar.getMode() != (byte) 0) {
            	toolbar.setMode((byte) 0);
            }
        }
    }

    @Override
    public boolean loadData() {
        // Stays true unless updateIfChanged runs and returns false. Async sources return null from
        // loadFileList and end with true.
        boolean result = true;
        this.selectedIndexes = null;
        this.pendingSelection = null;
        if (pageParam.sourceType == (byte) 5) {
            loadStorageRoots();
            notifyDataSetChanged();
            refreshContent();
            resetPosition();
        } else {
            ArrayList fileList = loadFileList();
            if (fileList != null && fileList.size() > 0) {
                if (!this.items.isEmpty()) {
                    result = updateIfChanged(fileList);
                } else {
                    // On an empty adapter the first list goes through the handler as message 4,
                    // the same path as onItemsChanged.
                    this.messageHandler.removeMessages(4);
                    this.messageHandler.obtainMessage(4, fileList).sendToTarget();
                }
            }
        }
        return result;
    }

    @Override
    public void setAllSelected(boolean state) {
        super.setAllSelected(state);
        // Like onItemChecked, the tool button bar is enabled and then disabled if selecting all
        // and any item in the list is a directory.
        toolbar.setToolButtonBarState(true);
        if (state) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                FSFileInfo item = (FSFileInfo) iterator.next();
                if (item.isDirectory) {
                	toolbar.setToolButtonBarState(false);
                    break;
                }
            }
        }
    }

    @Override
    public void release() {
        // Still -1 if no async listing was started. removeListener then gets -1.
        FileSystemProxy.getInstance().removeListener(loadRequestId);
        if (musicPlayer != null) {
            musicPlayer.removeListener(this);
        }
        ComponentProvider.getFileCategoryProvider(this.context).removeListener(this);
        ComponentProvider.getModuleRegistry(this.context).removeListener(this);
        // Runs last and still reads items, so items must be intact at release.
        handleOperationState();
    }

    protected void loadSelectedInfo(ArrayList list) {
        if ((list != null) && (list.size() >= 0)) {
            // A new executor is made for each call. The refreshed flags return to this page as
            // message 5 from FileInfoRefreshTask.
            AsyncExecutor asyncExecutor = new AsyncExecutor(this.context);
            asyncExecutor.execute(new FileInfoRefreshTask(this, list));
        }
    }

    @Override
    public void refreshViews() {
        this.refreshContent();
        notifyDataSetChanged();
    }
    
    @Override
    public void onFilterChanged(String filterType) {
    }
    
    /**
     * Removes each given entry from the adapter through removeItem. Null or empty input does
     * nothing.
     */
    public void addFileInfos(ArrayList files) {
        FSFileInfo fsFileInfo = null;
        Iterator iterator = null;
        if (files != null) {
            if (files.size() != 0) {
                iterator = files.iterator();
                while (iterator.hasNext()) {
                    fsFileInfo = (FSFileInfo) iterator.next();
                    removeItem(fsFileInfo);
                }
            }
        }
    }

    public void copySelection(boolean b) {
        // The edit menu opens only when the selection was put into the clipboard.
        if (copyToClipboard(b)) {
        	showEditMenu();
        }
    }

    @Override
    protected boolean isItemSelectable(int position) {
        boolean flag = true;
        // Out-of-range positions are not selectable. The recent-document, recent-picture and
        // separator rows are matched by either fileName or filePath.
        if ((position >= 0) && (position < items.size())) {
            FSFileInfo item = (FSFileInfo) items.get(position);

            if ((StringUtils.isStringEqual(item.fileName, RecentFileEntries.recentDocTitle))
                    || (StringUtils.isStringEqual(item.filePath, RecentFileEntries.recentDocTitle))) {
                flag = false;
            } else if ((StringUtils.isStringEqual(item.fileName, RecentFileEntries.recentPicTitle))
                    || (StringUtils.isStringEqual(item.filePath, RecentFileEntries.recentPicTitle))) {
                flag = false;
            } else if ((StringUtils.isStringEqual(item.fileName, "__.separator")) || (StringUtils.isStringEqual(item.filePath, "__.separator"))) {
                flag = false;
            }
        } else {
            flag = false;
        }

        return flag;
    }

	@Override
	public Context getHostContext() {
		return context;
	}

	protected boolean copyToClipboard(boolean b) {
        boolean result = false;
        // The flag b is passed to the module registry's setItems unchanged. With no selection,
        // only a toast is shown and false is returned.
        ArrayList itemList = getSelectedItems();
        if ((itemList != null) && (itemList.size() > 0)) {
            ComponentProvider.getModuleRegistry(this.context).setItems(itemList, b);
            ColoredTextToast.showText(this.context, MttResources.getString(R.string.string_set_in_clipboard), Toast.LENGTH_SHORT);
            result = true;
        } else {
            ColoredTextToast.showText(this.context, MttResources.getString(R.string.file_toolbar_has_not_select_file), Toast.LENGTH_SHORT);
        }
        return result;
    }
	
	protected ArrayList loadFileList() {
		ArrayList files = null;
		Bundle params = new Bundle();
		// The page's fileType is converted by FilePageParam.mapSourceType before it is sent to the
		// file system proxy.
		params.putByte("fileType", FilePageParam.mapSourceType(this.pageParam.fileType));
		if(pageParam.sourceType == 0) {
            files = FileSystemProxy.getInstance().listFiles((byte) 0, params);
            // Recent entries are added under the same condition that getFileCount uses to subtract
            // two rows.
            if (this.multiSelect && pageParam.fileType == (byte) 5
                    && ComponentProvider.getFileCategoryProvider(this.context).hasRecentEntries()) {
                RecentFileEntries.addRecentEntries(this.context, files);
            }
		}else if (pageParam.sourceType == 3) {
            files = ComponentProvider.getFileCategoryProvider(this.context).getRecentFiles();
        }else {
        	params.putString("folderPath", pageParam.sourcePath);
        	//排序类型
        	params.putByte("sortType", pageParam.showHidden ? (byte) 0 : (byte) 1);
        	params.putBoolean("recurse", false);
        	params.putBoolean("includeSubFolder", true);
            // The id is kept for release. The method returns null on this path, and the files come
            // back through onListed.
            loadRequestId = FileSystemProxy.getInstance().listFileAsync((byte) 1, this, params);
		}
		return files;
	}
	
    @Override
    protected void onItemsLoaded(ArrayList data) {
        // Applied only when browsing folders (sourceType 1). The steps run in order: fill, sort
        // with pinned rows, remap, restore pending selection, then redraw.
        if ((data != null) && (data.size() >= 0) && this.pageParam.sourceType == 1) {
        	items.clear();
            items.addAll(data);
        	onItemsPrepared(items);
            remapSelection(items);
            restoreSelection();
            notifyDataSetChanged();
            refreshContent();
        }
    }
    
    public void setKeepSelection(boolean keep) {
        this.keepSelection = keep;
    }
    
    public void setSortField(int field) {
        // Choosing the current field again flips the direction. For example, field 2 after field 2
        // toggles descending, and field 3 after field 2 resets to ascending.
        lastSortField = this.sortField;
        sortField = field;
        if (sortField == lastSortField) {
            sortDescending = !sortDescending;
        } else {
            sortDescending = false;
        }
        // The list is sorted again at once; the pinning rules in onItemsPrepared still apply.
        onItemsPrepared(items);
        notifyDataSetChanged();
    }

	@Override
	public void onSelectionChanged(boolean paramBoolean) {
		if(this.toolbar != null) {
			if(paramBoolean) {
				// With true the toolbar goes to mode 4, otherwise to mode 1. Nothing happens when
				// no toolbar is set.
				this.toolbar.setMode((byte) 4);
			}else{
				this.toolbar.setMode((byte) 1);
			}
		}
	}
	
	/**
	 * Views are recycled, so each branch sets every attribute it uses. Storage-root rows show an
	 * arrow, no checkbox, and an icon parsed from fileExt (the icon resource id as a decimal string).
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup paramViewGroup) {
        View listItem = convertView;
        FSFileInfo data = (FSFileInfo) this.items.get(position);
        if (StringUtils.isStringEqual(data.filePath, "__.separator")) {
            // A SeparatorView is reused only for separator rows; any other recycled view is
            // replaced with a new one.
            return (listItem instanceof SeparatorView) ? listItem : new SeparatorView(this.context);
        }
        // A recycled view that is not a separator is cast to ApkFileListItem and reused.
        if (listItem == null || (listItem instanceof SeparatorView)) {
        	listItem = new ApkFileListItem(this.context, IconStyle.ICON_STYLE_SMALL);
            ((ApkFileListItem) listItem).initLayout();
            ((ApkFileListItem) listItem).setItemCheckedListener(this);
        }
        ApkFileListItem itemView = (ApkFileListItem) listItem;
        itemView.setData(data);
        if (pageParam.sourceType == 5) {
        	itemView.setHasArrow(true);
            itemView.setHasCheckBox(false);
            itemView.setMusicPlaying(false);
            itemView.setNewIndicator(false);
            itemView.setFirstLineDataKey((byte) 5);
            itemView.setSecondLineDataKeys((byte) 6);
            itemView.setApkLineDataKeys(null);
            this.scrollListener.cancel(itemView.iconView);
            // The id stored by loadStorageRoots is parsed back from fileExt. cancel is called on
            // the icon view before the fixed icon is set.
            itemView.setIconDrawable(MttResources.getDrawable(Integer.parseInt(data.fileExt)));
            itemView.updateViews();
        } else {
        	itemView.setHasArrow(false);
        	itemView.setHasCheckBox(!checkDisabled);
            // The new marker shows only on recursive pages for entries whose category is 1.
            itemView.setNewIndicator((pageParam.isRecursive && data.category == 1) ? true : false);
            boolean isSelected = isSelected(position);
            itemView.setItemChecked(isSelected);
            this.bindMusicState(itemView, data);
            this.bindItemLines(itemView, data);
            itemView.loadIconIfNeeded();
            itemView.calculateFolderSize();
            // Source 4 rows take a stock icon by file name, or the folder icon, instead of
            // applyFileInfo.
            if (pageParam.sourceType == 4) {
                if (!data.isDirectory) {
                	Drawable iconDrawable = FileIconProvider.getIconDrawable(data.fileName);
                    itemView.setIconDrawable(iconDrawable);
                } else {
                    Drawable normalDrawable = MttResources.getDrawable(R.drawable.filesystem_icon_folder);
                    itemView.setIconDrawable(normalDrawable);
                }
            } else {
            	itemView.applyFileInfo(data, this.scrollListener);
            }
            // The recent-documents row is navigation only: arrow, no checkbox, second line or new marker.
            if (StringUtils.isStringEqual(data.filePath, RecentFileEntries.recentDocTitle)) {
                itemView.setSecondLineDataKeys(null);
                itemView.setHasCheckBox(false);
                itemView.setHasArrow(true);
                itemView.setNewIndicator(false);
                itemView.updateViews();
            }
            // Runs after binding so a restored row plays its animation once, the first time it is
            // drawn.
            removeSelection(itemView, Integer.valueOf(position));
        }
        itemView.setPosition(position);
        return listItem;
    }
	
	@Override
	public void showEditMenu() {
		// Checkboxes come back when the edit menu opens, which undoes disableCheckBoxes.
		this.checkDisabled = false;
		super.showEditMenu();
	}
	
	@Override
	public void onItemClick(AdapterView adapterView, View target, int itemIndex, long itemID) {
		super.onItemClick(adapterView, target, itemIndex, itemID);
		if (this.isEditMode()) {
            // In edit mode a click toggles the row's check, unless checkboxes are off or the row
            // is one of the recent or separator entries.
            if (!this.checkDisabled && isItemSelectable(itemIndex)) {
                FileListItemView itemView = (FileListItemView) target;
                boolean checkToggle = !itemView.isChecked();
                itemView.setItemChecked(checkToggle);
                itemView.refreshCheckBox();
                itemView.notifyCheckChanged(itemIndex);
            }
        } else if (isItemSelectable(itemIndex)) {
            // The marker is cleared before opening so that the list shows the change on return.
            // The recent entries and the separator are not files, so they are not opened.
            clearNewMarker((FSFileInfo) this.items.get(itemIndex));
            reader.openFileAt(this.items, itemIndex, this.pageParam);
        }
	}
	
	protected void initMusicPlayer() {
        this.musicPlayer = MusicManager.getInstance();
        // The listener is added only for these pages. release removes it on every page.
        if (pageParam.fileType == 4 || pageParam.sourceType == 1 || pageParam.fileType == 9 || pageParam.sourceType == 5) {
            this.musicPlayer.addListener(this);
        }
    }

	public int getFileCount() {
		int result = 0;
		if(pageParam.sourceType == 1) {
			result = items.size();
		}else{
			// 最近文件条目与分隔线不计入
			if (this.multiSelect && pageParam.fileType == (byte) 5
					&& ComponentProvider.getFileCategoryProvider(this.context).hasRecentEntries()) {
				// For example, 12 rows with recent entries give a count of 10.
				result = items.size() -2;
			}else{
				result = items.size();
			}
		}
		return result;
	}
	
	public boolean hasUnselectableItems() {
		boolean result = true;
		// For file types 7, 9 and 11 the answer is whether the list has any items. Otherwise it is
		// true as soon as one selected file is not on read-only external storage, or when
		// SdcardFeature is available. With no selection it is false.
		if(pageParam.fileType == (byte) 7 || pageParam.fileType == (byte) 9 || pageParam.fileType == (byte) 11) {
			result = this.hasItems();
		}else{
			List selectedList = getSelectedItems();
			if(selectedList != null && !selectedList.isEmpty()) {
				Iterator iterator = selectedList.iterator();
				while (iterator.hasNext()) {
                    FSFileInfo fsFileInfo = (FSFileInfo) iterator.next();
                    if (StoragePathManager.isExternalReadOnly(fsFileInfo.filePath, this.context) && !SdcardFeature.isAvailable()) {
                        continue;
                    }
                    return result;
                }
				result = false;
			}else {
				result = false;
			}
		}
		return result;
	}
	
    protected void disableCheckBoxes() {
    	checkDisabled = true;
    }
}
