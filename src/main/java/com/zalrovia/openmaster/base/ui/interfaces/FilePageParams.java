/*
 * Static factories that each build a new FilePageParam describing one file-browser page: a
 * constructor byte plus page style, file type, title, source path and flags for folders, files,
 * hidden entries, multi-select, thumbnails, name sorting and size display. No state is shared
 * between calls, so every call returns an independent object the caller may change. Titles come
 * from string resources except where the caller passes one in. pageForPath is the only factory
 * that looks at the file system and storage state; it turns a path into a folder and a display
 * title and then hands off to mainPage or folderPage, while pageForType and secretEntryPage reuse
 * titleForType and folderPage.
 */
package com.zalrovia.openmaster.base.ui.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.base.utils.StorageState;

import java.io.File;

public class FilePageParams {
    /**
     * Builds the storage-root page with no source path and with showFolders and showFiles both
     * off, while thumbnails, name sorting and sizes stay on; the title is the fixed SD card
     * string.
     */
    public static FilePageParam sdcardPage() {
        FilePageParam pageParam = new FilePageParam((byte) 5);
        pageParam.pageStyle = 2;
        pageParam.fileType = 0;
        // 名称
        pageParam.title = MttResources.getString(R.string.file_subview_title_sdcard);

        pageParam.sourcePath = null;

        pageParam.showFolders = false;
        pageParam.showFiles = false;
        // 不显示隐藏文件
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;
        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = true;

        return pageParam;
    }

    /**
     * Builds a recursive listing filtered by fileType and titled through titleForType, with
     * folders, files and hidden entries all shown and multi-select off.
     */
    public static FilePageParam pageForType(byte fileType) {
        FilePageParam pageParam = new FilePageParam((byte) 0);
        pageParam.pageStyle = 2;
        pageParam.fileType = fileType;
        // 名称
        pageParam.title = titleForType(fileType);
        // 显示文件夹
        pageParam.showFolders = true;
        // 显示文件
        pageParam.showFiles = true;
        // 显示隐藏文件
        pageParam.showHidden = true;
        pageParam.allowMultiSelect = false;
        pageParam.isRecursive = true;
        // 显示缩略图
        pageParam.showThumbnails = fileType != 1;
        pageParam.sortByName = true;
        // Size display is off for types 8 and 9 and on for all others.
        pageParam.showSize = (fileType != 9 && fileType != 8);

        return pageParam;
    }

    /**
     * Resolves the page to open for a starting path: an empty or null path gives the main page,
     * and anything else gives a folder page whose title comes from the path and the mounted
     * storage. Example: an existing file /sdcard/a.txt becomes path /sdcard with title sdcard, and
     * if /sdcard is the only storage root the title becomes the SD card string. A path that does
     * not exist keeps its path and the main-page title unless it matches a storage root below.
     */
    public static FilePageParam pageForPath(Context context, String initPath,
            boolean simpleList) {
        String title = MttResources.getString(R.string.file_subview_title_main);
        String path = initPath;
        FilePageParam params;
        if (TextUtils.isEmpty(path)) {
            // 主页
            params = mainPage(simpleList);
        } else {
            File file = new File(path);
            // Only an existing entry changes the title here; a directory keeps its own path and
            // takes its name as the title.
            if (file.exists()) {
                if (file.isDirectory()) {
                    title = file.getName();
                } else {
                    // For a regular file the page opens its parent folder instead; a file with no
                    // parent leaves both path and title as they were.
                    File folder = file.getParentFile();
                    if (folder != null) {
                        path = folder.getAbsolutePath();
                        title = folder.getName();
                    }
                }
            }
            StorageState state = StoragePathManager.getStorageState(context);
            // typeCount is the number of storage roots: 1 for the primary one if present plus one
            // per external root, so a primary plus two externals gives 3.
            int typeCount = (state.hasPrimary ? 1 : 0) + state.externalCount;
            if (typeCount == 1) {
                // With a single root this is the primary path if there is one, otherwise the first
                // external path; a case-insensitive match gives the generic SD card title.
                String singlePath = state.hasPrimary ? state.primaryPath : (String) state.externalPaths
                        .get(0);
                if (StringUtils.isStringEqualsIgnoreCase(path, singlePath)) {
                    title = MttResources.getString(R.string.file_subview_title_sdcard);
                }
            } else if (typeCount >= 2) {
                if (StringUtils.isStringEqualsIgnoreCase(path, state.primaryPath)) {
                    // 内置sd卡
                    title = MttResources
                            .getString(R.string.file_sdcard_chooser_title_internal);
                } else if (state.externalCount == 1) {
                    if (StringUtils.isStringEqualsIgnoreCase(path, (String) state.externalPaths.get(0))) {
                        // 唯一的外置sd卡
                        title = MttResources
                                .getString(R.string.file_sdcard_chooser_title_external);
                    }
                } else if (state.externalCount > 1) {
                    // Among several externals the first matching index wins and its 1-based number
                    // is appended, so a match at index 1 yields the external title followed by 2.
                    for (int index = 0; index < state.externalCount; index++) {
                        if (StringUtils.isStringEqualsIgnoreCase(path,
                                (String) state.externalPaths.get(index))) {
                            // 多个外置SD中的一个
                            title = MttResources
                                    .getString(R.string.file_sdcard_chooser_title_external)
                                    + (index + 1);
                            break;
                        }
                    }
                }
            }
            // Every non-empty path ends here, with the resolved path and title and with simpleList
            // passed on as the sorting flag.
            params = folderPage(title, path, simpleList);
        }
        return params;
    }

    /**
     * Builds a recursive page of fileType 1 with the caller's title and page style 8, with
     * folders, files, hidden entries and sizes hidden.
     */
    public static FilePageParam titledFilePage(String title) {
        FilePageParam pageParam = new FilePageParam((byte) 6);
        pageParam.pageStyle = 8;
        pageParam.fileType = 1;
        // 名称
        pageParam.title = title;

        pageParam.showFolders = false;
        pageParam.showFiles = false;
        // 不显示隐藏文件
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;
        pageParam.isRecursive = true;
        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = false;

        return pageParam;
    }

    /**
     * Builds a page rooted at source whose visible title is the file name taken from source; the
     * caller's title is not shown as the title but stored under entry_name in extras.
     */
    public static FilePageParam entryPage(String source, String title) {
        FilePageParam pageParam = new FilePageParam((byte) 4);
        pageParam.pageStyle = 2;
        pageParam.fileType = 0;

        // 名称
        pageParam.title = FileUtils.getFileName(source);

        pageParam.sourcePath = source;

        pageParam.showFolders = false;
        pageParam.showFiles = false;
        // 不显示隐藏文件
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;

        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = false;

        // A new Bundle is created for each page, so the entry name never carries over from another
        // page.
        pageParam.extras = new Bundle();
        pageParam.extras.putString("entry_name", title);

        return pageParam;
    }

    /**
     * Builds a plain folder page for path that shows folders and files but not hidden entries,
     * with multi-select on; simpleList is stored as sortByName.
     */
    public static FilePageParam folderPage(String name, String path, boolean simpleList) {
        FilePageParam pageParam = new FilePageParam((byte) 1);
        pageParam.pageStyle = 2;
        pageParam.fileType = 0;
        // 名称
        pageParam.title = name;

        pageParam.sourcePath = path;

        // 显示文件夹
        pageParam.showFolders = true;
        // 显示文件
        pageParam.showFiles = true;
        // 不显示隐藏文件
        pageParam.showHidden = false;
        // 允许多选
        pageParam.allowMultiSelect = true;
        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = simpleList;
        pageParam.showSize = true;

        return pageParam;
    }

    /**
     * Builds the main page with style 0, folders and files hidden, multi-select on, and sortByName
     * taken from simpleList.
     */
    public static FilePageParam mainPage(boolean simpleList) {
        FilePageParam pageParam = new FilePageParam((byte) 0);
        pageParam.pageStyle = 0;
        pageParam.fileType = 0;

        // 名称
        pageParam.title = MttResources.getString(R.string.file_subview_title_main);

        // 不显示文件夹
        pageParam.showFolders = false;
        // 不显示文件
        pageParam.showFiles = false;
        // showHidden and isRecursive are not assigned in this factory, so they keep whatever
        // values FilePageParam starts with.
        pageParam.allowMultiSelect = true;

        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = simpleList;
        pageParam.showSize = true;
        return pageParam;
    }

    /**
     * Builds the recent-pictures page with fileType 2 and page style 1; sourcePath is not
     * assigned.
     */
    public static FilePageParam recentPicPage() {
        FilePageParam pageParam = new FilePageParam((byte) 3);
        pageParam.pageStyle = 1;
        pageParam.fileType = 2;
        pageParam.title = MttResources.getString(R.string.file_recent_pic);
        pageParam.showFolders = true;
        pageParam.showFiles = true;
        pageParam.showHidden = true;
        pageParam.allowMultiSelect = false;
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = true;
        return pageParam;
    }

    /**
     * Builds the search page; the category byte becomes fileType unchanged, and folders, files,
     * hidden entries and sizes are all hidden.
     */
    public static FilePageParam searchPage(byte category) {
        FilePageParam pageParam = new FilePageParam((byte) 6);
        pageParam.pageStyle = 6;
        pageParam.fileType = category;
        // 名称
        pageParam.title = MttResources.getString(R.string.file_popup_menu_item_search);

        pageParam.sourcePath = null;

        pageParam.showFolders = false;
        pageParam.showFiles = false;
        // 不显示隐藏文件
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;
        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = false;

        return pageParam;
    }

    /**
     * Same shape as the search page but with page style 2, fileType 0 and a title supplied by the
     * caller.
     */
    public static FilePageParam titledListPage(String title) {
        FilePageParam pageParam = new FilePageParam((byte) 6);
        pageParam.pageStyle = 2;
        pageParam.fileType = 0;
        // 名称
        pageParam.title = title;

        pageParam.sourcePath = null;

        pageParam.showFolders = false;
        pageParam.showFiles = false;
        // 不显示隐藏文件
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;
        // 显示缩略图
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = false;

        return pageParam;
    }

    /**
     * Builds a folder page and then sets needPassword. showDetailSize is passed in folderPage's
     * simpleList position, so its value ends up in sortByName, while showSize stays on as
     * folderPage sets it.
     */
    public static FilePageParam secretEntryPage(String name, String path,
            boolean showDetailSize) {
        FilePageParam pageParam = folderPage(name, path, showDetailSize);
        pageParam.needPassword = true;
        return pageParam;
    }

    /**
     * Builds the recent-documents page with fileType 7 and page style 2; the title is set
     * directly, since titleForType has no case for 7.
     */
    public static FilePageParam recentDocPage() {
        FilePageParam pageParam = new FilePageParam((byte) 3);
        pageParam.pageStyle = 2;
        pageParam.fileType = 7;
        pageParam.title = MttResources.getString(R.string.file_recent_doc);
        pageParam.showFolders = true;
        pageParam.showFiles = true;
        pageParam.showHidden = true;
        pageParam.allowMultiSelect = false;
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = true;
        return pageParam;
    }

    /**
     * Maps a file type to its page title; types without a case, such as 0 or 7, fall back to the
     * main-page title that id starts with.
     */
    public static String titleForType(byte type) {
        int id = R.string.file_subview_title_main;
        switch (type) {
            case 2:
                id = R.string.file_subview_title_picture;
                break;
            case 6:
                id = R.string.file_subview_title_zip;
                break;
            case 4:
                id = R.string.file_subview_title_music;
                break;
            case 10:
                id = R.string.file_subview_title_others;
                break;
            case 11:
                id = R.string.file_subview_title_secret;
                break;
            case 1:
                id = R.string.file_subview_title_apk;
                break;
            case 3:
                id = R.string.file_subview_title_video;
                break;
            case 5:
                id = R.string.file_subview_title_document;
                break;
            case 8:
                id = R.string.file_subview_title_app;
                break;
            case 9:
                id = R.string.file_subview_title_favorite;
                break;
        }
        return MttResources.getString(id);
    }

    /**
     * Settings page built on the same byte-6 template as feedbackPage and saveSituationPage: no
     * source path, nothing listed and sizes off; the three differ only in page style (6, 9, 7) and
     * title.
     */
    public static FilePageParam settingPage() {
        FilePageParam pageParam = new FilePageParam((byte) 6);
        pageParam.pageStyle = 6;
        pageParam.fileType = 0;
        pageParam.title = MttResources.getString(R.string.file_popup_menu_item_setting);
        pageParam.sourcePath = null;
        pageParam.showFolders = false;
        pageParam.showFiles = false;
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = false;
        return pageParam;
    }
    
    /**
     * Feedback page: the shared template with page style 9.
     */
    public static FilePageParam feedbackPage() {
        FilePageParam pageParam = new FilePageParam((byte) 6);
        pageParam.pageStyle = 9;
        pageParam.fileType = 0;
        pageParam.title = MttResources.getString(R.string.file_popup_menu_item_feedback);
        pageParam.sourcePath = null;
        pageParam.showFolders = false;
        pageParam.showFiles = false;
        pageParam.showHidden = false;
        pageParam.allowMultiSelect = false;
        pageParam.showThumbnails = true;
        pageParam.sortByName = true;
        pageParam.showSize = false;
        return pageParam;
    }
        
    /**
     * Save-situation page: the shared template with page style 7 and its own title string.
     */
    public static FilePageParam saveSituationPage() {
    	FilePageParam pageParam = new FilePageParam((byte) 6);
    	pageParam.pageStyle = 7;
    	pageParam.fileType = 0;
    	pageParam.title = MttResources.getString(R.string.mSaveSituationText);
    	pageParam.sourcePath = null;
    	pageParam.showFolders = false;
    	pageParam.showFiles = false;
    	pageParam.showHidden = false;
    	pageParam.allowMultiSelect = false;
    	pageParam.showThumbnails = true;
    	pageParam.sortByName = true;
    	pageParam.showSize = false;
    	return pageParam;
    }

}
