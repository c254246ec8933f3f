/*
 * Checks flag 32 in the shared preference store; only when it is enabled does it clear the shared
 * image cache, and then it calls select(32) on that store after the clear.
 */
package com.zalrovia.openmaster;

import com.tencent.mtt.base.cache.ImageCacheManager;

class StartupWarmupTask implements Runnable {
    final TTFileMasterApplication application;

    StartupWarmupTask(TTFileMasterApplication application) {
        super();
        this.application = application;
    }

    @Override
    public void run() {
        if(!ComponentProvider.getPreferenceStore(this.application.getApplicationContext()).isEnabled(32)) {
            return;
        }

        ImageCacheManager.getInstance().clear();
        ComponentProvider.getPreferenceStore(this.application.getApplicationContext()).select(32);
    }
}
