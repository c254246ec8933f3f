package com.zalrovia.openmaster;

import android.app.Application;
import android.content.Context;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.cache.ImageCacheManager;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.zalrovia.openmaster.base.ui.FunctionWindowProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;

public class TTFileMasterApplication extends Application {
    public static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        sAppContext = context;
        // The static holders nothing else initialises.
        MttResources.setApplicationContext(context);
        TESResources.getInstance().init(context);
        ImageCacheManager.init(context);
        BitmapSaveManager.setContext(context);
        // Before any window opens: other apps start FunctionActivity directly (thirdcall).
        FunctionActivity.setFuncWindowAdapter(new FunctionWindowProvider());
        // On the start-up thread, ahead of the tasks the main screen queues there.
        new StartupScheduler(context).submit(new StartupWarmupTask(this));
    }
}
