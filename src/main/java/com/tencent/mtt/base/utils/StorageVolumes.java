/*
 * Lists storage volumes by calling StorageManager's getVolumeList, getPath and isRemovable through
 * reflection. Removable volumes are marked as not built-in, and each path's mount state is
 * checked. When the list can't be read completely, it is replaced by a single built-in entry for
 * FileUtils.getSDcardDir().
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.os.storage.StorageManager;

import com.tencent.common.utils.FileUtils;

import java.util.ArrayList;

class StorageVolumes {
  // reads the volumes known to StorageManager through reflection
  public static ArrayList getVolumeList(Context context) {
    ArrayList volumes = new ArrayList();

    boolean bIsValid = false;
    if (StoragePathManager.getSdkVersion() >= 9) {
      try {
        StorageManager storageManager = CompatUtils.getStorageManager(context);
        if (storageManager != null) {
          Object[] volumeInfos = (Object[]) ReflectUtils.invokeNoArgMethod(storageManager, "getVolumeList");
          if (volumeInfos != null && volumeInfos.length > 0) {
            int i = 0;
            for (; i < volumeInfos.length; ++i) {
              VolumeInfo curVolume = new VolumeInfo();
              curVolume.path = (String) ReflectUtils.invokeNoArgMethod(volumeInfos[i], "getPath");
              // A null path or null isRemovable ends the loop early, leaving i below the array
              // length, so the partial list is discarded below.
              if (curVolume.path == null) break;

              Boolean isRemovable = (Boolean) ReflectUtils.invokeNoArgMethod(volumeInfos[i], "isRemovable");
              if(isRemovable != null)
              {
                curVolume.builtIn = !isRemovable;
                curVolume.mounted = isVolumeMounted(curVolume.path, context); 
                volumes.add(curVolume);
              }else
                break;
            }
            // only a fully read list counts as valid
            bIsValid = (i == volumeInfos.length);
          }
        }
      }
      catch(Exception e) {
      }
    }
    
    if(!bIsValid)//系统获取存储列表失败将认为SDCard为可用存储
    {
      volumes.clear();
      VolumeInfo curVolume = new VolumeInfo();
      curVolume.path = FileUtils.getSDcardDir().getAbsolutePath();
      curVolume.builtIn = true;
      // Here the mount state comes from FileUtils.hasSDcard() instead of the volume state query.
      curVolume.mounted = FileUtils.hasSDcard();
      volumes.add(curVolume);
    }  

    return volumes;
  }

  /**
   * On API 9 and above, compares the reflected getVolumeState result with "mounted". A missing
   * manager, a null state or a reflection exception counts as mounted. Below API 9 it returns
   * false.
   */
  public static boolean isVolumeMounted(String path, Context context) {
    if (StoragePathManager.getSdkVersion() >= 9) {
      try {
        StorageManager storageManager = CompatUtils.getStorageManager(context);

        if (storageManager != null) {
          String state = (String)ReflectUtils.invokeMethod(
              storageManager,
              "getVolumeState",
              new Class[] { String.class },
              path
          );
          if (state != null) return "mounted".equals(state);
        }
      }
      catch(Exception e) {
      }
      return true;
    }
    
    return false;
  }
}
