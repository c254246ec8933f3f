/*
 * Filters file names for listFilesRecursive. It hides dot-prefixed names unless the manager's
 * settings are enabled, and inside a folder whose lowercase name equals folderName it hides names
 * found in the excluded list.
 */
package com.tencent.mtt.browser.file;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

class FileNameFilter
  implements FilenameFilter
{
  public String folderName;
  private ArrayList excludedNames;
  private final FileManager manager;

  FileNameFilter(FileManager manager)
  {
    this.manager = manager;
    this.folderName = null;
    this.excludedNames = null;
  }

  public void setExcluded(String folderName, ArrayList excludes)
  {
    this.folderName = folderName;
    this.excludedNames = excludes;
  }

  @Override
  public boolean accept(File dir, String filename)
  {
    boolean result = true;

    if (((this.manager.settings == null)? true : !this.manager.settings.isEnabled()) && (filename.startsWith(".")))
      result = false;
    else if ((dir.getName().toLowerCase().equals(this.folderName)) && (this.excludedNames != null)) {
      // The name is lowercased before the lookup, so list entries match only if they are lowercase
      // too.
      String name = filename.toLowerCase();

      if (this.excludedNames.contains(name)) {
        result = false;
      }
    }

    return result;
  }
}
