package com.zalrovia.openmaster.base.ui.filecategory.secret;

/**
 * Runs on the main thread via restoreSelection and resets the edit state to 4.
 */
class SecretRefreshTask
    implements Runnable
{
    final SecretFileListPage owner;
    
    SecretRefreshTask(SecretFileListPage page)
    {
        this.owner = page;
    }
    
    @Override
    public void run()
    {
        this.owner.setEditState((byte)4);
    }
}
