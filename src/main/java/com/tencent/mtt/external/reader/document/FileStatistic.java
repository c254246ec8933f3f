/*
 * Holds per-file reading statistics as public fields, each starting at -1 or null. Only
 * resolveReaderId writes a field. The setters have empty bodies, so format, filePath and fileExt
 * keep their initial values unless they are assigned directly.
 */
package com.tencent.mtt.external.reader.document;

public class FileStatistic {

    public static String TAG = "ReaderFileStatistic";

    public int format = -1;
    public int readerId = -1;
    public String filePath = null;
    public String fileExt = null;
    public int totalPages = -1;
    public int currentPage = -1;

    public void setFormat(int f) {
    }

    public void setFilePath(String path) {
    }

    public void setEncrypted(boolean encrypted) {
    }

    public void setFileExt(String ext) {
    }

    /**
     * Maps a reader name to a numeric id, ignoring case; for example "pdfreader" gives 9 and
     * "MTTReader" gives 10. A null or unmatched name leaves readerId unchanged, so it stays -1
     * unless it was set before. No name yields 5 or 6.
     */
    public final void resolveReaderId(String readerName) {
        if (readerName != null) {
            if (readerName.equalsIgnoreCase("PPTReader")) {
                readerId = 0;
            } else if (readerName.equalsIgnoreCase("XLSDOCReader")) {
                readerId = 1;
            } else if (readerName.equalsIgnoreCase("DOCXReader")) {
                readerId = 2;
            } else if (readerName.equalsIgnoreCase("PPTXReader")) {
                readerId = 3;
            } else if (readerName.equalsIgnoreCase("XLSXReader")) {
                readerId = 4;
            } else if (readerName.equalsIgnoreCase("EPUBReader")) {
                readerId = 7;
            } else if (readerName.equalsIgnoreCase("ZIPReader")) {
                readerId = 8;
            } else if (readerName.equalsIgnoreCase("MTTReader")) {
                readerId = 10;
            } else if (readerName.equalsIgnoreCase("PDFReader")) {
                readerId = 9;
            } else if (readerName.equalsIgnoreCase("ChmReader")) {
                readerId = 11;
            }
        }
    }

}
