/*
 * Deletes a batch of paths on a queued worker and reports failures back. For each path it clears
 * leftover side files, lists a directory's contents before removal so the media store can be
 * updated afterwards, and deletes through FileManager. It then drops the paths from
 * FileManager.pendingDeletes, which listings consult to hide files being deleted. Only when some
 * deletion failed does it build a message Bundle (op_type 3), which is posted to the manager's
 * current callback on the main thread.
 */
package com.tencent.mtt.browser.file;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.StoragePathManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DeleteTask
  implements QueuedTask
{
  final FileManager manager;
  final List filePaths;
  final Context context;

  DeleteTask(FileManager manager, List filePaths, Context context)
  {
    this.manager = manager;
    this.filePaths = filePaths;
    this.context = context;
  }

  @Override
  public void execute()
  {
    String msgTitle = null;String msgContent = null;
    // count drops empty paths below, since they are skipped and never counted as deleted.
    int count = this.filePaths.size();
    ArrayList failReasons = new ArrayList();
    int deletedCount = 0;

    for (String path : (List<String>) this.filePaths) {
      if (TextUtils.isEmpty(path))
        count--;
      if (!TextUtils.isEmpty(path))
      {
        File file = new File(path);
        int error = 0;

        // bit 0: directory, bit 1: read-only external storage
        int failReasonSingleCode = file.isDirectory() ? 1 : 0;
        error = failReasonSingleCode;

        if (StoragePathManager.isExternalReadOnly(path, this.context))
        {
          error |= 2;
        }

        String parentPath = file.getParent();

        // Leftover sibling files with these suffixes are removed quietly, whether or not the main
        // delete later succeeds.
        FileUtils.deleteQuietly(new File(path + ".qbdltmp"));
        FileUtils.deleteQuietly(new File(parentPath, "." + file.getName() + ".dltmp"));

        FileUtils.deleteQuietly(new File(parentPath, "." + file.getName() + ".png.tmp"));

        AppFileUtils.isVideo(path);

        ArrayList fileList = null;

        if (file.isDirectory()) {
          // A directory's whole tree is listed before deletion, because afterwards there is
          // nothing left to list: type 9 keeps every file type, and directories are both kept and
          // descended into.
          fileList = this.manager.listFilesRecursive(file, (byte)9, false, true, true, true, 0);
        }
        else {
          fileList = new ArrayList();
          fileList.add(file);
        }

        // A path that java.io.File no longer sees still counts as deleted, and deleteWithSystem
        // asks FileOperations to remove any entry it can still find there.
        if (!file.exists()) {
          deletedCount++;
          this.manager.deleteWithSystem(file);
          FileSystemProxy.getInstance().getDataProvider().invalidatePath(path);
        } else {
          boolean remove = this.manager.deleteFile(this.context, file);
          if (remove) {
            deletedCount++;
            FileSystemProxy.getInstance().getDataProvider().invalidatePath(path);
            FileListUtils.updateMediaStore(this.context, fileList, (byte)1);
          }
          else
          {
            // Only failures record a code, so failReasons holds one code per failed path, in input
            // order.
            failReasons.add(Integer.valueOf(error));
          }
        }
      }

    }

    // FileManager.deleteFiles added each entry of this same list once, so removing once per entry
    // keeps duplicate paths balanced.
    synchronized (this.manager.pendingDeletes)
    {
      for (String path : (List<String>) this.filePaths)
        this.manager.pendingDeletes.remove(path);
    }

    // Nothing is reported when every non-empty path was deleted.
    if (deletedCount < count)
    {
      // With exactly one real path, its code picks the message: 0 is a file, 1 a folder, 2 a
      // read-only file and 3 a read-only folder.
      if ((count == 1) && (failReasons.size() > 0))
      {
        int failReasonSingleCode = ((Integer)failReasons.get(0)).intValue();
        switch (failReasonSingleCode)
        {
        case 0:
          msgContent = TESResources.getString("file_err_cannot_delete_file");
          break;
        case 1:
          msgContent = TESResources.getString("file_err_cannot_delete_folder");
          break;
        case 2:
          msgTitle = TESResources.getString("file_err_cannot_delete_file");
          msgContent = TESResources.getString("file_err_cannot_delete_4_4_file");
          break;
        case 3:
          msgTitle = TESResources.getString("file_err_cannot_delete_folder");
          msgContent = TESResources.getString("file_err_cannot_delete_4_4_file");
          break;
        }
      }
      else
      {
        int failedCount = count - deletedCount;
        boolean errorContainerLevelSD = false;

        // Only the first failure's code is examined. For example, 3 counted paths with 1 deleted
        // give failedCount 2; if the first code has bit 1 set, the count moves into the title and
        // the read-only text becomes the content.
        Iterator it = failReasons.iterator();

        if (it.hasNext()) {
          int failReason = ((Integer)it.next()).intValue();
          if ((failReason & 0x2) != 0)
            errorContainerLevelSD = true;
          else {
            msgContent = String.format(TESResources.getString("file_err_cannot_delete_files"), new Object[] { Integer.valueOf(failedCount) });
          }
        }
        if (errorContainerLevelSD)
        {
          msgTitle = String.format(TESResources.getString("file_err_cannot_delete_files"), new Object[] { Integer.valueOf(failedCount) });
          msgContent = TESResources.getString("file_err_cannot_delete_4_4_file");
        }
      }

      Bundle result = new Bundle();

      if (msgTitle != null) {
        result.putString("msgTitle", msgTitle);
      }
      result.putString("msgContent", msgContent);
      result.putByte("op_type", (byte)3);
      // The callback is read from the manager, so it is whichever one the latest deleteFiles call
      // stored.
      FileOpCallback callback1 = this.manager.callback;
      if (callback1 != null)
        this.manager.dispatchResult(callback1, result);
    }
  }

  @Override
  public void onDiscard()
  {
  }
}
