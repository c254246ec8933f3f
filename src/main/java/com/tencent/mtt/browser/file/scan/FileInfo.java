package com.tencent.mtt.browser.file.scan;

/**
 * A full row of file_information: the scanner's record plus the columns only the database and
 * the lists read.
 */
public class FileInfo extends FileRecord
{
    public String fileName = null;
    public long fileSize = 0L;
    public String mimeType = null;
    public String title = null;
    public String thumbnailPath = null;
    public int imgWidth = 0;
    public int imgHeight = 0;
    public String ext2 = null;
    /** Content hash of a chat-app file, kept in the EXT1 column. */
    public String md5 = null;
    public int isNew = 0;
    public String apkLabel = null;
    public int subfileCount = 0;
    public String description = null;

    public FileInfo()
    {
    }
}
