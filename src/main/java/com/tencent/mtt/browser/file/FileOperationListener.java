package com.tencent.mtt.browser.file;

import android.content.Context;

import java.util.ArrayList;

/**
 * Operations on files. Each boolean return reports the result of the operation.
 */
public interface FileOperationListener {
    /**
     * Deletes the FSFileInfo entries through the SD-card document tree.
     * @param activityContext
     * @param fileInfos
     * @return 执行结果
     */
    public boolean deleteOnSdCard(Context activityContext, ArrayList fileInfos);

    /**
     * 复制单个文件（isCopy为false时移动）
     * @param src
     * @param dest
     * @return 执行结果
     */
    public boolean copyFile(String src, String dest, boolean isCopy, boolean isDir);

    public void openWithOtherApp(String filePath);
    
    public void sendFiles(String[] paths);

    public void editImage(String filePath);

    /**
     * 显示文件属性对话框
     * @param activityContext 
     * @param filePath 文件路径
     */
    public void showFileProperties(Context activityContext, String filePath);

    /**
     * 是否已获得SD卡根目录权限
     */
    public boolean hasSdCardRoot();
    
    /**
     * 请求SD卡根目录权限（未获得时显示dialog）
     */
    public void requestSdCardRoot(Context activityContext);

    public void setAsWallpaper(String filePath);
}
