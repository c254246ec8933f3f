package com.zalrovia.openmaster.base.ui.filecategory.secret;

/**
 * Runs on the main thread via postReload and reloads the list.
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
        this.owner.reload((byte)4);
    }
}
