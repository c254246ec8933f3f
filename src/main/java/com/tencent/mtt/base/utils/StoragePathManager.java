/*
 * Discovers storage volumes and splits them into one primary root and a list of external roots
 * with per-root writability. The result is cached until loaded is cleared, which
 * StorageChangeResetter does when it is called. Almost every public method calls getStorageState
 * first, so the scan runs lazily on first use. From that state, initPaths picks writable
 * OpenMaster working directories once per pathsResolved cycle. pathTitles maps each root to a
 * display title, and StatFs queries report space per root.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;

import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class StoragePathManager
{
  
  
  /**
   * Set only at the end of getStorageState; while it is true, cachedState is returned unchanged.
   * It is package-private so StorageChangeResetter can clear it.
   */
  static boolean loaded = false;
  /**
   * Guards initPaths the same way; StorageChangeResetter clears it together with loaded.
   */
  static boolean pathsResolved = false;
 
  // 外置SD卡不可写
  private static boolean externalNotWritable = false;
  
  /**
   * Handed to SDCardEventObserver by registerListener. Its onResult clears both flags, so the next
   * call rescans volumes and resolves the directories again.
   */
  private static StorageChangeResetter volumeListener = new StorageChangeResetter();
  private static StorageState cachedState = null;
  
  private static HashMap pathTitles = new HashMap();
  /**
   * Language seen when titles were last built; getTitle rebuilds the titles when it changes.
   */
  private static boolean chineseLanguage = true;
  
  public static int getSdkVersion()
  {
    return Integer.parseInt(Build.VERSION.SDK);
  }
  
  
  /**
   * Takes mounted volumes, using the first built-in one as primary and probing the rest as
   * externals for writability. When no built-in volume exists, it promotes the SD card directory
   * to primary. On systems below API 11 it falls back to vold.fstab, and then it records the
   * titles.
   */
  public static StorageState getStorageState(Context context)
  {
    if (loaded)
    {
      return cachedState;
    }
    
    // Cleared before the scan because only the probes below set it.
    externalNotWritable = false;
    
    StorageState state = new StorageState();
    ArrayList volumes = getVolumes(context);

    if (volumes != null && !volumes.isEmpty())
    {
      for (int i = 0; i < volumes.size(); ++i)
      {
        VolumeInfo volume = (VolumeInfo)volumes.get(i);
      
        // Volumes with no path or not mounted are ignored, so they are neither primary nor
        // external.
        if (volume.path == null || !volume.mounted) continue;

        // The first mounted built-in volume becomes primary, and a later built-in volume with a
        // different path is treated as external. For example, built-in A, removable B and built-in
        // C give primary A and externals [B, C].
        if (volume.builtIn && state.primaryPath == null)
        {
          state.primaryPath = volume.path;
          continue;
        }
  
        if (!StringUtils.isStringEqual(state.primaryPath, volume.path))
        {
          state.externalPaths.add(volume.path);
          // Writability is probed by actually creating OpenMaster and a temporary file under the
          // root. The flag is appended at the same index as the path.
          File qbDir = new File(volume.path, "OpenMaster");
          boolean writable = isWritable(qbDir);
          state.writableFlags.add(writable);
          
          if(!writable)
          {
            externalNotWritable = true;
          }
        }
      }
    }
    
    // With no built-in volume, the entry equal to FileUtils.getSDcardDir() is promoted to primary.
    // It is removed from both lists by the same index, so paths and flags stay aligned.
    if (state.primaryPath == null && state.externalPaths.size() >= 1)
    {
      String extPrimaryPath = FileUtils.getSDcardDir().getAbsolutePath();
      int foundAt = state.externalPaths.indexOf(extPrimaryPath);
      if (foundAt >= 0)
      {
        state.externalPaths.remove(foundAt);
        state.writableFlags.remove(foundAt);
        state.primaryPath = extPrimaryPath;
      }
    }
    
    state.hasPrimary = (state.primaryPath != null);
    state.externalCount = state.externalPaths.size();
    
    // no external volumes found: read them from vold.fstab on old systems
    if (state.externalCount == 0 && getSdkVersion() < 11)
    {
      // writableFlags is empty here because it only grows alongside externalPaths, so the flags
      // appended below line up with the fstab paths.
      state.externalPaths = removeDuplicateVolumes(VoldFstabParser.getExternalVolumePaths());
      state.externalPaths.remove(state.primaryPath);
      state.externalCount = state.externalPaths.size();
      for (int i = 0; i < state.externalCount; ++i)
      {
        File qbDir = new File((String)state.externalPaths.get(i), "OpenMaster");
        state.writableFlags.add(isWritable(qbDir));
      }
    }
    
    //4.4以下系统上外置存储卡的读写权限认为没问题
    if(getSdkVersion() < 19)
      externalNotWritable = false;
    
    //创建路径对应的标题
    if (state.hasPrimary)
    {
      if (state.externalCount == 0)
      {
        pathTitles.put(state.primaryPath, TESResources.getString("file_subview_title_sdcard"));
      }
      else
      {
        pathTitles.put(state.primaryPath, TESResources.getString("file_sdcard_chooser_title_internal"));
      }
    }
    
    // Externals are numbered only when there are two or more. With two, the titles are prefix+"1"
    // and prefix+"2"; with one, the bare prefix.
    boolean indexSDcards = (state.externalCount > 1);
    String extPrefix = TESResources.getString("file_sdcard_chooser_title_external");
    for (int i = 0; i < state.externalCount; ++i)
    {
      pathTitles.put(state.externalPaths.get(i), indexSDcards ? (extPrefix + (i + 1)) : extPrefix);
    }
    
    chineseLanguage = StringUtils.isChineseLanuage(); 
    cachedState = state;
    // Set last, so an exception in any step above leaves the next call to rescan.
    loaded = true;
    return cachedState;
  }

  static ArrayList getVolumes(Context context)
  {
    return StorageVolumes.getVolumeList(context);
  }
  
  /**
   * Uses the same title rules as getStorageState, but clears the map first and fetches the
   * resource strings again.
   */
  private static void buildTitles(StorageState state)
  {
    if(pathTitles == null)
      return;
    
    pathTitles.clear();
    
    if (state.hasPrimary)
    {
      if (state.externalCount == 0)
      {
        pathTitles.put(state.primaryPath, TESResources.getString("file_subview_title_sdcard"));
      }
      else
      {
        pathTitles.put(state.primaryPath, TESResources.getString("file_sdcard_chooser_title_internal"));
      }
    }
 
    boolean indexSDcards = (state.externalCount > 1);
    String extPrefix = TESResources.getString("file_sdcard_chooser_title_external");
    for (int i = 0; i < state.externalCount; ++i)
    {
      pathTitles.put(state.externalPaths.get(i), indexSDcards ? (extPrefix + (i + 1)) : extPrefix);
    }
  }
  
  /**
   * Filters fstab paths: roots that don't exist, report zero size, or make StatFs throw are
   * dropped. Two roots with equal total and available bytes are taken as one volume, and only one
   * of them is kept.
   */
  private static ArrayList removeDuplicateVolumes(ArrayList volumes)
  {
    if (volumes.isEmpty()) return volumes;
    
    int volumeCount = volumes.size();
    ArrayList result = new ArrayList(volumeCount);
    long[] sizes = new long[volumeCount];
    long[] avails = new long[volumeCount];
    boolean isNewVolume = true;
    
    for (int i = 0; i < volumeCount; ++i)
    {
      String root = (String)volumes.get(i);
      try
      {
        File rootFile = new File(root);
        if (!rootFile.exists()) continue;
        
        StatFs statFs = new StatFs(root);
        sizes[i] = ((long)statFs.getBlockCount() * statFs.getBlockSize());
        avails[i] = ((long)statFs.getAvailableBlocks() * statFs.getBlockSize());
        
        if (sizes[i] <= 0) continue;
        isNewVolume = true;
        for (int dupIndex = 0; dupIndex < i; ++dupIndex)
        {
          if (sizes[dupIndex] == sizes[i] && avails[dupIndex] == avails[i])
          {
            isNewVolume = false;
            // When the earlier kept path starts with this root, the shorter root replaces it in
            // place. For example, "/mnt/a/b" then "/mnt/a" with equal stats leave "/mnt/a".
            if (((String)volumes.get(dupIndex)).startsWith(root))
            {
              int at = result.indexOf(volumes.get(dupIndex));
              if (at >= 0)
              {
                result.set(at, root);
              }
            }
            break;
          }
       }
       
       if (isNewVolume)
       {
         result.add(root);
       }
      
      }
      catch (Exception e)
      {}
    }
    
    return result;
  }
  
  
  
  /**
   * Returns null for a path that is not a known root, so callers pass a root such as one from
   * getRootPath.
   */
  public static String getTitle(String path, Context context)
  {
    StorageState state = getStorageState(context);
    boolean curLangugeChinese = StringUtils.isChineseLanuage();
    
    //如果语言发生变化重新设置存储卡标题
    if(chineseLanguage != curLangugeChinese)
    {
      buildTitles(state);
      chineseLanguage = curLangugeChinese;
    }
    
    return (String)pathTitles.get(path);
  }
  
  /**
   * Creates the directory tree, then creates and deletes a temporary file in it; the directories
   * stay. A null dir or any exception gives false.
   */
  public static boolean isWritable(File dir)
  {
    if (dir != null)
    {
      try
      {
        dir.mkdirs();
        File tmpFile = File.createTempFile("tmppp", null, dir);    
        if (tmpFile != null && tmpFile.exists())
        {
          tmpFile.delete();
          return true;
        }
      } catch (Exception e)
      {}
    }
    
    return false;
  }
  
  /**
   * Acts only when some external root was found unwritable. The path is mapped to its longest
   * known root: an external root returns the inverse of its probed flag, while the primary or an
   * unknown root gives false.
   */
  public static boolean isReadOnlyPath(String path, Context context)
  {
    if(isExternalUnwritable(context))
    {
      String rootPath = getRootPath(path,context);
      StorageState state = getStorageState(context);
      int foundAt = state.externalPaths.indexOf(rootPath);
      if (foundAt >= 0)
        return !(Boolean)state.writableFlags.get(foundAt);
    }
    
    return false;
  }
  
  
  /**
   * Paths inside secondaryDir count as writable, since initPaths chose that directory only after
   * it proved writable. secondaryDir is null until initPaths has run, so before that no path is
   * exempt.
   */
  public static boolean isExternalReadOnly(String path, Context context)
  {
    if (isExternalUnwritable(context) && (secondaryDir == null || !path.startsWith(secondaryDir.getAbsolutePath())))
    {
      String rootPath = getRootPath(path, context);
      StorageState state = getStorageState(context);
      
      int foundAt = state.externalPaths.indexOf(rootPath);
      return ((foundAt >= 0) ? !((Boolean)state.writableFlags.get(foundAt)) : false);
    }
    
    return false;
  }
  
  /**
   * True for a primary plus at least one external, or for two externals without a primary. A
   * single external with no primary gives false.
   */
  public static boolean hasExternalStorage(Context context)
  {
    StorageState state = getStorageState(context);
    return ((state.hasPrimary && state.externalCount > 0) || (state.externalCount > 1));
  }
  
  /**
   * mainDir is the preferred working directory. primaryDir is OpenMaster on the primary root when
   * writable, and secondaryDir is the first usable directory on an external root.
   */
  private static File mainDir = null;
  private static File primaryDir = null;
  private static File secondaryDir = null;
  
  // 0 no writable external folder found
  // 1 OpenMaster folder on external storage
  // 2 app-specific files folder on external storage (Android/data/PACKAGE_NAME/files)
  private static byte storageType = 0;

  
  private static void initPaths(Context context)
  {
    if (pathsResolved) return;
    
    // Reset first so that a rerun after pathsResolved was cleared keeps nothing from the previous
    // volumes.
    mainDir = primaryDir = secondaryDir = null;
    storageType = 0;
    
    StorageState state = getStorageState(context);
 
    if (primaryDir == null && state.hasPrimary)
    {
      File dir = new File(state.primaryPath, "OpenMaster");     
      boolean writable = isWritable(dir);
      if (writable)
      {
        primaryDir = dir;
      }
    }
    // External roots are tried in order, and the loop stops at the first usable one. That is
    // OpenMaster at the root when its flag is true (type 1); otherwise, on API 19 and above,
    // "<root>/Android/data/<package>/files/OpenMaster" (type 2).
    for (int i = 0; i < state.externalCount ; ++i)
    {
      File dir = new File((String)state.externalPaths.get(i), "OpenMaster");
      boolean writable = (Boolean)state.writableFlags.get(i);
      if (writable)
      {
        secondaryDir = dir;
        storageType = 1;
        break;
      }
      else if (getSdkVersion() >= 19)
      {
         context.getApplicationContext().getExternalFilesDir(null);
         String filePath = (String)state.externalPaths.get(i) + File.separator + "Android" + File.separator + "data" + File.separator + context.getApplicationContext().getPackageName() + File.separator + "files" + File.separator + "OpenMaster";
         dir = new File(filePath);
         writable = isWritable(dir);
         if(writable)
         {
           secondaryDir = dir;
           storageType = 2;
           break;
         }
       }
    }
    
    // The directory from FileUtils.getQQBrowserDir() is preferred. When it equals primaryDir or
    // secondaryDir, that same object is reused, so the reference checks in findDirWithSpace skip
    // it instead of testing it twice.
    if (FileUtils.hasSDcard())
    {
      File qqbrDir = FileUtils.getQQBrowserDir();
      if (qqbrDir.equals(primaryDir))
      {
        mainDir = primaryDir;
      }
      else if (qqbrDir.equals(secondaryDir))
      {
        mainDir = secondaryDir;
      }
      else if (isWritable(qqbrDir))
      {
        
        mainDir=qqbrDir;
      }
    }
    
    if (mainDir == null)
    {
      // Falls back to primaryDir, then secondaryDir, so mainDir is null only when both are.
      mainDir = (primaryDir != null ? primaryDir : secondaryDir);
    }
    
    pathsResolved = true;
  }
  
  public static File getPrimaryDir(Context context)
  {
    initPaths(context);
    return primaryDir;
  }
  
  public static File getSecondaryDir(Context context)
  {
    initPaths(context);
    return secondaryDir;
  }
  
  public static File getAvailableDir(Context context)
  {
    // With freeSize 0 the first check always passes because reported space is never negative, so
    // this returns mainDir, or null when nothing was resolved.
    return findDirWithSpace(0, context);
  }
  
  public static StorageSpace getPathSpace(String path, Context context)
  {
    // Space is measured for the whole root containing the path; a path under no known root gets
    // zero space.
    String rootPath = getRootPath(path, context);
    if (rootPath == null)
    {
      return new StorageSpace();
    }
    
    ArrayList paths = new ArrayList();
    paths.add(rootPath);
    
    return StoragePathManager.getSpaceInfo(paths);
  }
  
  /**
   * Returns the first of mainDir, primaryDir and secondaryDir whose root has at least freeSize
   * bytes free. For example, with freeSize 100 MB, mainDir's root at 50 MB and primaryDir's at 200
   * MB, it returns primaryDir. If none qualifies, it returns null.
   */
  public static File findDirWithSpace(long freeSize, Context context)
  {
    initPaths(context);
    
    if (mainDir != null)
    {
      StorageSpace spaceInfo = getPathSpace(mainDir.getAbsolutePath(), context);
      if (spaceInfo.availableBytes >= freeSize)
      {
        return mainDir;
      }
    }
    
    if (primaryDir != null && primaryDir != mainDir)
    {
      StorageSpace spaceInfo = getPathSpace(primaryDir.getAbsolutePath(), context);
      if (spaceInfo.availableBytes >= freeSize)
      {
        return primaryDir;
      }
    }
    
    if (secondaryDir != null && secondaryDir != mainDir)
    {
      StorageSpace spaceInfo = getPathSpace(secondaryDir.getAbsolutePath(), context);
      if (spaceInfo.availableBytes >= freeSize)
      {
        return secondaryDir;
      }
    }
    return null;
 }

  /**
   * Returns the roots themselves, not their OpenMaster directories, with the primary first.
   */
  public static ArrayList getAllDirs(Context context)
  {
    ArrayList qbDirs = new ArrayList();
    
    StorageState state = getStorageState(context);
    
    if (state.hasPrimary)
    {
      qbDirs.add(new File(state.primaryPath));
    }
    
    for (String externalPath : (ArrayList<String>)state.externalPaths)
    {
      qbDirs.add(new File(externalPath));
    }
    
    return qbDirs;
 }

  /**
   * Picks the longest known root that fullPath starts with, using a plain string prefix test. For
   * example, with roots "/mnt/sdcard" and "/mnt/sdcard/ext", the path "/mnt/sdcard/ext/a" gives
   * "/mnt/sdcard/ext". A null or empty path gives null.
   */
  public static String getRootPath(String fullPath, Context context)
  {
    String rootPath = null;
    if (!TextUtils.isEmpty(fullPath))
    {
      StorageState state = getStorageState(context);
      
      if (state.hasPrimary && fullPath.startsWith(state.primaryPath))
      {
        rootPath = state.primaryPath;
      }
      
      for (String extPath : (ArrayList<String>)state.externalPaths)
      {
        if ((rootPath == null || rootPath.length() < extPath.length()) && fullPath.startsWith(extPath))
        {
          rootPath = extPath;
        }
      }
    }
    
    return rootPath;
  }
 
  /**
   * Sums over all paths, but a path whose totals equal an earlier path's adds nothing. For
   * example, two paths both at 32 GB total and 10 GB free sum to 32 GB and 10 GB. A path where
   * StatFs throws adds zero.
   */
  public static StorageSpace getSpaceInfo(ArrayList paths)
  {
    StorageSpace spaceWrapper = new StorageSpace();
    
    if (paths != null)
    {
      int length = paths.size();
      long[] sizes = new long[length];
      long[] availables = new long[length];
      for (int i = 0; i < length; ++i)
      {
        String root = (String)paths.get(i);
        
        try
        {
          StatFs stats = new StatFs(root);
          
          sizes[i] = ((long)stats.getBlockCount() * stats.getBlockSize());
          availables[i] = ((long)stats.getAvailableBlocks() * stats.getBlockSize());
          
          for (int dupIndex = 0; dupIndex < i; ++dupIndex)
          {
            if (sizes[dupIndex] == sizes[i] && availables[dupIndex] == availables[i])
            {
              sizes[i] = 0;
              availables[i] = 0;
              break;
            }
          }
        }
        catch (Exception e)
        {}
      }

      for (int i = 0; i < length; ++i)
      {
        spaceWrapper.totalBytes += sizes[i];
        spaceWrapper.availableBytes += availables[i];
      }
    }

    return spaceWrapper;
  }
   
  public static boolean isExternalUnwritable(Context context)
  {
      getStorageState(context);
      return externalNotWritable;
  }
  
  //将rootpath替换为存储卡标题，方便文件管理中文件夹的显示
  public static String replacePathWithTitle(String path, Context context)
  {
    String rootPath = getRootPath(path, context);
    
    if (rootPath != null)
    {
      String title = getTitle(rootPath, context);
      
      if (title != null)
      {
        // String.replace swaps every occurrence of the root, so "/mnt/sdcard/a" becomes title +
        // "/a".
        return path.replace(rootPath, title);
      }
    }
    
    return path;
  }
  
  /**
   * Removes, in place, entries lying inside another entry and returns the same list. A separator
   * is appended before comparing, so "/a/bc" is not taken as inside "/a/b".
   */
  public static ArrayList removeNestedPaths(ArrayList paths)
  {
    if (paths.size() > 1)
    {
      if (paths.size() == 2)
      {
        String path0 = ((File)paths.get(0)).getAbsolutePath() + File.separator;
        String path1 = ((File)paths.get(1)).getAbsolutePath() + File.separator;
  
        // When both entries name the same path, the first one is removed.
        if (path0.startsWith(path1))
        {
          paths.remove(0);
        }
        else if (path1.startsWith(path0))
        {
          paths.remove(1);
        }
      }
      else
      {
        ArrayList absPaths = new ArrayList(paths.size());
        boolean[] isNested = new boolean[paths.size()];
        absPaths.add(((File)paths.get(0)).getAbsolutePath() + File.separator);
        isNested[0] = false;

        for (int i = 1; i < paths.size(); ++i)
        {
          absPaths.add(((File)paths.get(i)).getAbsolutePath() + File.separator);
          isNested[i] = false;
          // Each new path is compared with earlier ones until the first nesting in either
          // direction is found. For example, ["/a", "/a/b", "/c"] marks "/a/b" and leaves ["/a",
          // "/c"].
          for (int j = 0; j < i; ++j)
          {
            if (((String)absPaths.get(i)).startsWith((String)absPaths.get(j)))
            {
              isNested[i] = true;
              break;
            }
            else if (((String)absPaths.get(j)).startsWith((String)absPaths.get(i)))
            {
              isNested[j] = true;
              break;
            }
          }
        }
        
        // Removal runs from the end, so the indices still to be visited don't shift.
        for (int i = paths.size() - 1; i >= 0; --i)
        {
          if (isNested[i])
          {
            paths.remove(i);
          }
        }
      }
    }
    
    return paths;
  }
  
  public static void registerListener(Context context)
  {
    SDCardEventObserver.getInstance(context).addListener(volumeListener);
  }
}
