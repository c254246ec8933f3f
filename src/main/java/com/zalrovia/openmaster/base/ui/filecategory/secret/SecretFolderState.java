/*
 * Saved state for one entered secret folder: the folder's record and the title shown before
 * entering it.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import com.zalrovia.openmaster.database.CryptoFile;

class SecretFolderState
{
    CryptoFile folderInfo;
    String title;
    final SecretFileListPage owner;
    
    SecretFolderState(SecretFileListPage page)
    {
        this.owner = page;
    }
}
