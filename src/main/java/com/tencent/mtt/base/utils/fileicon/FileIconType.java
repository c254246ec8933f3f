/*
 * Lists the icon categories for file type icons. Each constant carries the drawable resource id
 * that FileIconProvider turns into a bitmap or drawable.
 */
package com.tencent.mtt.base.utils.fileicon;

import com.filemanager.guru.R;

public enum FileIconType {
    // 音频
    FILE_ICON_MUSIC(R.drawable.filesystem_icon_music),
    // 视频
    FILE_ICON_MOVIE(R.drawable.filesystem_icon_movie),
    // 图片
    FILE_ICON_PICTURE(R.drawable.filesystem_icon_photo),
    // APK
    FILE_ICON_APK(R.drawable.filesystem_icon_apk),
    // 文档
    FILE_ICON_EXCEL(R.drawable.filesystem_icon_excel),
    FILE_ICON_WORD(R.drawable.filesystem_icon_word),
    FILE_ICON_PPT(R.drawable.filesystem_icon_ppt),
    // 文本
    FILE_ICON_TEXT(R.drawable.filesystem_icon_text),
    FILE_ICON_TXT(R.drawable.filesystem_icon_txt),
    // EPUB
    FILE_ICON_EPUB(R.drawable.filesystem_icon_epub),
    // PDF
    FILE_ICON_PDF(R.drawable.filesystem_icon_pdf),
    // CHM
    FILE_ICON_CHM(R.drawable.filesystem_icon_chm),
    // RAR
    FILE_ICON_RAR(R.drawable.filesystem_icon_rar),
    // Link
    FILE_ICON_LINK(R.drawable.filesystem_icon_link),
    // Web
    FILE_ICON_WEBPAGE(R.drawable.filesystem_icon_web),

    FILE_ICON_OTHER(R.drawable.filesystem_icon_default);

    /**
     * Set once per constant by the constructor and read directly by FileIconProvider; the
     * FILE_ICON_OTHER id is the fallback for every unmapped type.
     */
    public int iconResId;

    FileIconType(int resId) {
        this.iconResId = resId;
    }
}
