package com.tencent.mtt.base.utils;

/**
 * The file types the app tells apart by extension (FileTypeMap). code is the category the lists,
 * the index and the media store use: 1 apk, 2 image, 3 video, 4 audio, 5 document, 6 archive,
 * 0 none. (8 is used for directories and 9 for "all" by the index; no extension has them.)
 */
public enum FileType {
    // apk
    FILE_EXT_APK(1),
    // images
    FILE_EXT_BMP(2), FILE_EXT_GIF(2), FILE_EXT_JPEG(2), FILE_EXT_JPG(2), FILE_EXT_PNG(2),
    FILE_EXT_WEBP(2),
    // video
    FILE_EXT_3GP(3), FILE_EXT_3GPP(3), FILE_EXT_ASF(3), FILE_EXT_AVI(3), FILE_EXT_DIVX(3),
    FILE_EXT_DVD(3), FILE_EXT_F4V(3), FILE_EXT_FLV(3), FILE_EXT_M2V(3), FILE_EXT_M3U8(3),
    FILE_EXT_M4V(3), FILE_EXT_MKV(3), FILE_EXT_MOV(3), FILE_EXT_MP4(3), FILE_EXT_MPEG(3),
    FILE_EXT_MPEG1(3), FILE_EXT_MPEG2(3), FILE_EXT_MPG(3), FILE_EXT_OGV(3), FILE_EXT_RM(3),
    FILE_EXT_RMVB(3), FILE_EXT_TMV(3), FILE_EXT_TS(3), FILE_EXT_VCD(3), FILE_EXT_VDAT(3),
    FILE_EXT_VOB(3), FILE_EXT_WEBM(3), FILE_EXT_WMV(3), FILE_EXT_XVID(3),
    // audio
    FILE_EXT_AAC(4), FILE_EXT_AMR(4), FILE_EXT_APE(4), FILE_EXT_FLAC(4), FILE_EXT_M4A(4),
    FILE_EXT_MID(4), FILE_EXT_MP3(4), FILE_EXT_MPGA(4), FILE_EXT_OGG(4), FILE_EXT_RA(4),
    FILE_EXT_WAV(4), FILE_EXT_WMA(4),
    // documents
    FILE_EXT_CHM(5), FILE_EXT_DOC(5), FILE_EXT_DOCX(5), FILE_EXT_EPUB(5), FILE_EXT_PDF(5),
    FILE_EXT_PPT(5), FILE_EXT_PPTX(5), FILE_EXT_TXT(5), FILE_EXT_XLS(5), FILE_EXT_XLSX(5),
    // archives
    FILE_EXT_7Z(6), FILE_EXT_BZ2(6), FILE_EXT_GZ(6), FILE_EXT_RAR(6), FILE_EXT_TAR(6),
    FILE_EXT_ZIP(6),
    // no category (text, web pages, others, unknown); .dat is generic data, not taken for video
    FILE_EXT_BAT(0), FILE_EXT_BT(0), FILE_EXT_DAT(0), FILE_EXT_HTM(0), FILE_EXT_HTML(0),
    FILE_EXT_INI(0), FILE_EXT_JS(0), FILE_EXT_LOG(0), FILE_EXT_LRC(0), FILE_EXT_MHT(0),
    FILE_EXT_PHP(0), FILE_EXT_QBS(0), FILE_EXT_QBX(0), FILE_EXT_SVG(0), FILE_EXT_UNKNOWN(0),
    FILE_EXT_URL(0), FILE_EXT_XML(0);

    public final byte code;

    FileType(int code) {
        this.code = (byte) code;
    }
}
