/*
 * A plain mutable record of one scanned file's id, path, parent, modification time, type, position
 * and priority; toString returns the path.
 */
package com.tencent.mtt.browser.file.scan;

public class FileRecord
{

	public int fileId = -1;
    public String filePath = null;
    public long lastModified = 0L;
    public int parentId = -1;
    public byte fileType = 7;
    public int position = 0;
    public int priority = 0;

    public FileRecord()
    {
    }

    @Override
	public String toString()
    {
        return filePath;
    }
}
