/*
 * Queued task that checks the secret file records against storage and asks the owning list page to
 * reload when something changed. If there are no records but encrypted files exist, everything is
 * decrypted and the page reloads. Otherwise records whose stored file is gone are counted into an
 * error report. onDiscard clears the page's handle so the next refreshCacheListener starts fresh.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.zalrovia.openmaster.database.CryptoFile;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class SecretCacheListener
    implements QueuedTask
{
    final SecretFileListPage owner;
    
    SecretCacheListener(SecretFileListPage page)
    {
        this.owner = page;
    }
    
    @Override
    public void execute()
    {
        List<CryptoFile> existingData = this.owner.secretFileManager.getAllRecords();
        if ((existingData.isEmpty()) && (this.owner.secretFileManager.hasEncryptedFiles()))
        {
            this.owner.secretFileManager.decryptAll();
            this.owner.postReload();
            return;
        }
        List<String> dirtyList = new ArrayList();
        for (CryptoFile file : existingData) {
            if (!new File(file.storePath).exists()) {
                dirtyList.add(file.storePath);
            }
        }
        // Set whenever any stored file was missing, so the page reloads even if the sync reports
        // no change.
        boolean removed = false;
        if (!dirtyList.isEmpty())
        {
            String freeSpaceStr = "existingData: " + existingData.size() + " | dirtyList: " + dirtyList.size() + " | sdcardCount: " + StoragePathManager.getAllDirs(this.owner.context).size();
            MobclickAgent.reportError(this.owner.context, new Throwable(freeSpaceStr));
            removed = true;
        }
        // The non-short-circuit | always runs syncRecordStatus, even when removed is already true.
        if ((removed | this.owner.secretFileManager.syncRecordStatus())) {
            this.owner.postReload();
        }
    }
    
    @Override
    public void onDiscard()
    {
        this.owner.cacheListener = null;
    }
}
