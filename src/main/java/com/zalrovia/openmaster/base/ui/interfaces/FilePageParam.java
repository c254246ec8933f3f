/*
 * Carries the settings for a file-browsing page: where files come from, which file type, page
 * style, and display and selection flags. It is Parcelable through FilePageParamCreator and also
 * Serializable. writeToParcel writes the fields in a fixed order that the creator reads back in
 * the same order, so adding or reordering a field means changing both. toString builds a readable
 * description from the byte codes, and mapSourceType converts a source-type code through a fixed
 * table.
 */
package com.zalrovia.openmaster.base.ui.interfaces;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import java.io.Serializable;

public class FilePageParam implements Parcelable, Serializable {
    /**
     * 文件来源类型
     */
    public byte sourceType = 0x0;

    /**
     * 页面样式，目前支持的有：图片墙页面、列表页面等
     */
    public byte pageStyle = 0x0;

    /**
     * 文件类型
     */
    public byte fileType = 0x0;

    public String title = null;

    public Bundle extras = null;

    /**
     * 文件来源路径，当sourceType为指定路径或压缩包类型时使用
     */
    public String sourcePath = null;

    public boolean showFolders = true;

    public boolean showFiles = true;

    public boolean showHidden = true;

    public boolean allowMultiSelect = true;

    public boolean showThumbnails = true;

    public boolean sortByName = true;

    public boolean showSize = true;

    public boolean needPassword = false;

    public String keyword = "";

    public boolean isRecursive = false;

    public int limit = 0;

    /**
     * 源类型映射表
     */
    private static SparseIntArray typeMap = null;

    /**
     * Android finds the parcel creator by this public static field name, so it must keep the name
     * CREATOR.
     */
    public static final Creator CREATOR = new FilePageParamCreator();

    static {
        // Codes 1 to 6 map to themselves; 0 maps to 9, 8 to 10, 9 to 11 and 11 to 12.
        typeMap = new SparseIntArray();
        typeMap.put(6, 6);
        typeMap.put(1, 1);
        typeMap.put(2, 2);
        typeMap.put(3, 3);
        typeMap.put(4, 4);
        typeMap.put(5, 5);
        typeMap.put(8, 10);
        typeMap.put(0, 9);
        typeMap.put(9, 11);
        typeMap.put(9, 11);
        typeMap.put(11, 12);
    }

    /**
     * Package-private, so FilePageParamCreator is the way other code gets an instance; every other
     * field keeps its default.
     */
    FilePageParam(byte sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 源类型转换映射方法
     */
    public static byte mapSourceType(byte type) {
        return (byte)typeMap.get(type);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * @return 该方法用于打印结构体实例信息
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("【").append(title).append("】");

        // Only codes 1 and 4 include sourcePath in the text; unknown codes get fallback text
        // instead of an error.
        switch (sourceType) {
            case 0x0:
                sb.append("全盘所有的");
                break;
            case 0x1:
                sb.append("指定路径\"").append(sourcePath).append("\"下的");
                break;
            case 0x2:
                sb.append("微云中的");
                break;
            case 0x3:
                sb.append("最近的");
                break;
            case 0x4:
                sb.append("压缩包文件").append(sourcePath).append("中的");
                break;
            case 0x5:
                sb.append("选择SD卡页面的");
                break;
            case 0x6:
                sb.append("自定义数据源的");
                break;
            default:
                sb.append("未知来源的");
                break;
        }

        sb.append(" ");

        switch (fileType) {
            case 0x0:
                sb.append("任意类型");
                break;
            case 0x1:
                sb.append("安装包类型");
                break;
            case 0x2:
                sb.append("图片类型");
                break;
            case 0x3:
                sb.append("视频类型");
                break;
            case 0x4:
                sb.append("音乐类型");
                break;
            case 0x5:
                sb.append("文档类型");
                break;
            case 0x6:
                sb.append("压缩包类型");
                break;
            default:
                sb.append("未知类型");
                break;
        }

        sb.append("文件的 ");

        switch (pageStyle) {
            case 0x0:
                // For style 0 the text depends on sourceType, with source 0 getting a different
                // page name.
                sb.append(sourceType == 0 ? "宫格页面" : "主页面");
                break;
            case 0x1:
                sb.append("图片墙页面");
                break;
            case 0x2:
                sb.append("列表页面");
                break;
            case 0x3:
                sb.append("独立密码页面");
                break;
            default:
                sb.append("未知样式的页面");
        }

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeByte(sourceType);
        dest.writeByte(pageStyle);
        dest.writeByte(fileType);
        dest.writeString(title);
        dest.writeBundle(extras);
        dest.writeString(sourcePath);
        dest.writeInt(showFolders ? 1 : 0);
        dest.writeInt(showFiles ? 1 : 0);
        dest.writeInt(showHidden ? 1 : 0);
        dest.writeInt(allowMultiSelect ? 1 : 0);
        dest.writeInt(showThumbnails ? 1 : 0);
        dest.writeInt(sortByName ? 1 : 0);
        dest.writeInt(showSize ? 1 : 0);
        dest.writeInt(needPassword ? 1 : 0);
        dest.writeString(keyword);
        dest.writeInt(isRecursive ? 1 : 0);
        dest.writeInt(limit);
    }
}
