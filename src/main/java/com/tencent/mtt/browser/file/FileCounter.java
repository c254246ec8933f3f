/*
 * Counts files, directories and file bytes while acting as a FileFilter during a listing. It
 * returns true only for directories, so a walk recurses into folders while files are just tallied.
 */
package com.tencent.mtt.browser.file;

import java.io.File;
import java.io.FileFilter;

public class FileCounter
  implements FileFilter
{
  public long fileCount = 0L;
  public long dirCount = 0L;
  public long totalSize = 0L;

  @Override
  public boolean accept(File pathname) {
    boolean isDir = pathname.isDirectory();
    if (isDir)
      this.dirCount += 1L;
    else
    {
      this.fileCount += 1L;
      this.totalSize += pathname.length();
    }
    return isDir;
  }
}
