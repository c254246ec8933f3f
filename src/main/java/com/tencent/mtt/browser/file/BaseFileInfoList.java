/*
 * Keeps a list of file entries and the index of the selected one; subclasses fill it through
 * refresh. keepSameTypeAsSelected cuts the list down to entries whose file type value matches the
 * selected FSFileInfo, keeps their order, and moves currentIndex to the selected entry's new
 * place.
 */
package com.tencent.mtt.browser.file;

import android.content.Context;

import com.tencent.mtt.base.utils.AppFileUtils;

import java.util.ArrayList;

public abstract class BaseFileInfoList {
    protected ArrayList fileInfos = new ArrayList();
    
    /**
     * Index of the selected entry in fileInfos. It must be in range whenever the list is
     * non-empty, because keepSameTypeAsSelected reads it without a bounds check.
     */
    protected int currentIndex;

    /**
     * Cleared after one filtering pass, so later calls to keepSameTypeAsSelected leave the list
     * untouched.
     */
    protected boolean sortEnabled = true;

    public BaseFileInfoList() {
    }
    
    public BaseFileInfoList(ArrayList items, int index) {
        fileInfos.clear();
        fileInfos.addAll(items);
        currentIndex = index;
    }
    
    public abstract void refresh(Context context, Object data);

    /**
     * @overview: 只保持选中文件的同类型文件
     */
    protected void keepSameTypeAsSelected() {
        boolean result = fileInfos.isEmpty() || fileInfos.get(currentIndex) == null;
        if (result) {
            return;
        }
        
        // Example: [A, B, C] with currentIndex 2, where only A shares C's type value, becomes [A,
        // C] with currentIndex 1. Null entries are dropped.
        if (fileInfos.get(currentIndex) instanceof FSFileInfo && sortEnabled) {
            // 先备份，后清除
            ArrayList fileInfosBackup = new ArrayList();
            fileInfosBackup.addAll(fileInfos);
            fileInfos.clear();
            
            FSFileInfo selectItem = (FSFileInfo) fileInfosBackup.get(currentIndex);
            int selectedFileTypeValue = AppFileUtils
                    .getFileTypeValue(selectItem.fileName);
            
            // 保留选中文件的同类型文件，保持原有顺序
            for (int i = 0; i < fileInfosBackup.size(); ++i) {
                FSFileInfo item = (FSFileInfo) fileInfosBackup.get(i);
                if (item != null) {
                    int itemFileTypeValue = AppFileUtils
                            .getFileTypeValue(item.fileName);
                    
                    if (itemFileTypeValue == selectedFileTypeValue) {
                        fileInfos.add(fileInfosBackup.get(i));
                    }
                }
            }

            // 重新定位下选中文件的位置
            for (int i = 0; i < fileInfos.size(); ++i) {
                FSFileInfo item = (FSFileInfo) fileInfos.get(i);

                // Matching by reference finds the selected object itself even if another entry
                // compares equal to it.
                if (item == selectItem) {
                    currentIndex = i;
                    break;
                }
            }
            
            sortEnabled = false;
        }
    }
}
