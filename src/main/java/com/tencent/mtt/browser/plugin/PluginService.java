/*
 * Binder-side plugin service. It answers plugin queries from PluginConfigStore and PluginManager,
 * starts and cancels plugin downloads, installs zip plugins and relays download and install events
 * to remote clients. One shared instance comes from getInstance, and setContext must run before
 * use because it creates the callback list and the PluginHandler. The download-manager observer
 * methods update the stored download directory where needed and post a message to the handler,
 * which fans it out on the main thread to the clients registered through setPluignCallback. URLs
 * queued in pendingUrls get their finished tasks removed by the handler, and installPlugin and the
 * handler share installingPlugins to block duplicate installs.
 */
package com.tencent.mtt.browser.plugin;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.common.download.DownloadInfo;
import com.tencent.common.download.DownloadTask;
import com.tencent.common.download.IDownloadManager;
import com.tencent.common.download.TESDownloadManager;
import com.tencent.common.plugin.IQBPluginCallback;
import com.tencent.common.plugin.IQBPluginService;
import com.tencent.common.plugin.QBPluginItemInfo;
import com.tencent.common.task.Task;
import com.tencent.common.task.TaskObserver;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.FeatureFlags;
import com.tencent.mtt.base.utils.PackageSignatureUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.browser.plugin.zip.PluginManager;
import com.tencent.mtt.browser.plugin.zip.ZipPluginUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PluginService extends IQBPluginService.Stub implements
        TaskObserver {
    /**
     * Message codes posted to PluginHandler as msg.what; the handler compares by value, so each
     * code must stay distinct from the others.
     */
    public static int MSG_PLUGIN_LIST_SUCC = 0;
    public static int MSG_PLUGIN_LIST_FAILED = 1;
    public static int MSG_TASK_CREATED = 2;
    public static int MSG_TASK_STARTED = 3;
    public static int MSG_TASK_COMPLETED = 4;
    public static int MSG_TASK_FAILED = 5;
    public static int MSG_TASK_PROGRESS = 6;

    public static int MSG_INSTALL_SUCCESS = 11;
    public static int MSG_INSTALL_STARTED = 12;
    public static int MSG_INSTALL_FAILED = 13;

    public static int MSG_PACKAGE_ADDED = 14;
    public static int MSG_PACKAGE_REMOVED = 15;

    /**
     * When true, checkSignature accepts any file without reading it.
     */
    public static final boolean SKIP_SIGNATURE_CHECK = FeatureFlags.debugMode;

    /**
     * 签名信息列表
     */
    public static final Signature[] TRUSTED_SIGNATURES = {
        new Signature(
            "30820257308201c0a00302010202044e9d598c300d06092a864886f70d01010505003070310b30090603550406130238363110300e060355040813075369436875616e3110300e060355040713074368656e6744753110300e060355040a130754656e63656e743110300e060355040b130754656e63656e743119301706035504031310506c7567696e20515142726f77736572301e170d3131313031383130343834345a170d3431313031303130343834345a3070310b30090603550406130238363110300e060355040813075369436875616e3110300e060355040713074368656e6744753110300e060355040a130754656e63656e743110300e060355040b130754656e63656e743119301706035504031310506c7567696e20515142726f7773657230819f300d06092a864886f70d010101050003818d00308189028181008c48633deb6c0f4876ec16f8955ee0b773f320d3aa3e7339f0469e40730d0251d1d26c85fd5e39ddc8ecca5a98c1493ce52c9fb1bda6b3e015ccf71a8ebb0817f60c4c523269ecd0afdef21c9faf862bc69bbb8df6e88376f9f87f0139e323b73dc1b59172de5a2789f1895a3cc65d784ad3dd0919231d90f8f19c778698d1210203010001300d06092a864886f70d010105050003818100210e39580e198469e63f6fc43557295c94ebb60f0a4c81b3c15749b69f85ad8d9a0ef006137c5a1f624cc535fa30d54052477a9246266973f09b3189818a77f7a1039de32b74777e2838c4c5f81b2198531f3cf8a0b4a4fecbaf9ee3536e1b15dee7f28e389e2aff656afa6f4bb408f1910c75180250be64b720a1179df64b20"),
        new Signature("30820267308201d0a00302010202044ecb7d98300d06092a864886f70d01010505003078310b30090603550406130238363111300f060355040813085368616e676861693111300f060355040713085368616e6768616931173015060355040a130e4368696e6120556e696f6e50617931173015060355040b130e4368696e6120556e696f6e5061793111300f06035504031308556e696f6e506179301e170d3131313132323130343634385a170d3336313131353130343634385a3078310b30090603550406130238363111300f060355040813085368616e676861693111300f060355040713085368616e6768616931173015060355040a130e4368696e6120556e696f6e50617931173015060355040b130e4368696e6120556e696f6e5061793111300f06035504031308556e696f6e50617930819f300d06092a864886f70d010101050003818d0030818902818100c42e6236d5054ffccaaa430ecd929d562b1ff56cef0e21c87260c63ce3ca868bf5974c14d9255940da7b6cd07483f4b4243fd1825b270508eb9b5c67474d027fa03ce35109b11604083ab6bb4df2c46240f879f8cc1d6ed5e1b2cc00489215aec3fc2eac008e767b0215981cb5ee94ddc285669ec06b8a405dd4341eac4ea7030203010001300d06092a864886f70d0101050500038181001a3e74c601e3beb1b7ae4f9ab2872a0aaf1dbc2cba89c7528cd54aa526e7a37d8ba2311a1d3d2ab79b3fbeaf3ebb9e7da9e7cdd9be1ae5a53595f47b1fdf62b0f540fca5458b063af9354925a6c3505a18ff164b6b195f6e517eaee1fb78364c2f89fdffa16729c9779f99562bc189d2ce4722ba0faedb11aa22d0d9db228fda")
    };

    private PluginHandler handler = null;
    /**
     * Created at class load; getInstance only builds a new one if it is null.
     */
    private static PluginService INSTANCE = new PluginService();

    /**
     * Remote clients that receive events. It is null until setContext runs, and setContext
     * replaces it with an empty list whenever it sees a new application context, which drops all
     * earlier registrations.
     */
    ArrayList callbacks = null;

    /**
     * Annotations of plugins whose install is in progress; the list is also the lock guarding
     * itself, shared by installPlugin and PluginHandler.
     */
    List installingPlugins = new ArrayList();

    private final byte maxCount = 100;

    private int counter = 0;

    /**
     * URLs whose download tasks are removed from the download manager once they complete or fail.
     * It is a concurrent queue because startPluginDownload writes it on the caller's thread and
     * the handler reads it on the main thread.
     */
    ConcurrentLinkedQueue pendingUrls = new ConcurrentLinkedQueue();

    private Context context = null;

    IDownloadManager downloadManager = null;
    /**
     * Set once startPluginDownload has attached the shared download manager and registered this
     * service as its observer, so that happens only on the first download.
     */
    private boolean downloadManagerReady = false;

    private PluginService(){

    }
    /**
     * Registers a client once, comparing by reference, so adding the same binder object twice
     * leaves one entry. setContext must have run first, because callbacks is null until then.
     */
    public void setPluignCallback(IQBPluginCallback callback) {
        for ( int i = 0; i< callbacks.size(); i++ ) {
            if ( callbacks.get(i) == callback ) {
                return;
            }
        }

        callbacks.add(callback);
    }

    /**
     * Picks a per-plugin directory in three tiers and returns the first that works. First comes
     * plugins/annotation under getAvailableDir, then the same under the primary or secondary dir,
     * then annotation under the internal plugins dir. The first two tiers need 10 * 1024 * 1024 =
     * 10,485,760 bytes free and the internal tier needs 20 * 1024 * 1024 = 20,971,520. A Throwable
     * in a tier moves on to the next, and an empty annotation or all tiers failing gives null.
     * Folders are created with mode 755.
     */
    public static File getPluginDir(Context context, String annotation){
        if ( TextUtils.isEmpty(annotation) ){
            return null;
        }

        Context ctx = context.getApplicationContext();
        File root = null;
        try {
            root = StoragePathManager.getAvailableDir(ctx);
            if ( null != root ){
                if ( StoragePathManager.getPathSpace(root.getAbsolutePath(),ctx).availableBytes >= 10 * 1024 * 1024 ){
                    File dir = AppFileUtils.createDirWithMode(root
                            .getAbsoluteFile(), "plugins", "755");
                    if ( null != dir ){
                        return AppFileUtils.createDirWithMode(dir
                                .getAbsoluteFile(), annotation, "755");
                    }
                }
            }
        } catch (Throwable t){
        }
        try {
            String path = "";
            if ( null != root ){
                path = root.getAbsolutePath();
            }
            root = StoragePathManager.getPrimaryDir(ctx);
            // Avoids retrying the same volume: the primary dir is used only when it differs,
            // ignoring case, from the root already tried, and otherwise the secondary dir is used.
            // For example, if getAvailableDir returned the primary path, this tier tries the
            // secondary one.
            if ( null == root || path.equalsIgnoreCase(root.getAbsolutePath()) ){
                root = StoragePathManager.getSecondaryDir(ctx);
            }
            if ( null != root ){
                if ( StoragePathManager.getPathSpace(root.getAbsolutePath(),ctx).availableBytes >= 10 * 1024 * 1024 ){
                    File dir = AppFileUtils.createDirWithMode(root
                            .getAbsoluteFile(), "plugins", "755");
                    if ( null != dir ){
                        return AppFileUtils.createDirWithMode(dir
                                .getAbsoluteFile(), annotation, "755");
                    }
                }
            }
        } catch (Throwable t){
        }
        try {
            root = AppFileUtils.getPluginsDir(ctx);
            if ( null != root ){
                // Unlike the storage tiers, the internal tier checks getFreeStorage and returns
                // whatever createDirWithMode gives, null included.
                if ( AppFileUtils.getFreeStorage(ctx) >= 20 * 1024 * 1024 ){
                    File dir = AppFileUtils.createDirWithMode(root
                            .getAbsoluteFile(), annotation, "755");
                    return dir;
                }
            }
        } catch (Throwable t){
        }
        return null;
    }

    /**
     * Same tiers as getPluginDir, but the position of the internal plugins dir depends on
     * phoneInternalFirst. When it is false, the internal dir is tried before the two storage
     * tiers; when it is true, after them. For example, with it false and 25,000,000 bytes free
     * internally, the internal folder is returned without touching external storage.
     */
    public static File getPluginDirWithFallback(Context context, String annotation, boolean phoneInternalFirst){
        if ( TextUtils.isEmpty(annotation) ){
            return null;
        }

        File root = null;
        if ( !phoneInternalFirst ){
            root = null;
            try {
                root = AppFileUtils.getPluginsDir(context.getApplicationContext());
                if ( null != root ){
                    if ( AppFileUtils.getFreeStorage(context.getApplicationContext()) >= 20 * 1024 * 1024 ){
                        File dir = AppFileUtils.createDirWithMode(root
                                .getAbsoluteFile(), annotation, "755");
                        return dir;
                    }
                }
            } catch (Throwable t){
            }
        }

        try {
            root = StoragePathManager.getAvailableDir(context.getApplicationContext());
            if ( null != root ){
                if ( StoragePathManager.getPathSpace(root.getAbsolutePath(),context.getApplicationContext()).availableBytes >= 10 * 1024 * 1024 ){
                    File dir = AppFileUtils.createDirWithMode(root
                        .getAbsoluteFile(), "plugins", "755");
                    if ( null != dir ){
                        return AppFileUtils.createDirWithMode(dir
                                .getAbsoluteFile(), annotation, "755");
                    }
                }
            }
        } catch (Throwable t){
        }
        try {
            String path = "";
            if ( null != root ){
                path = root.getAbsolutePath();
            }
            root = StoragePathManager.getPrimaryDir(context.getApplicationContext());
            if ( null == root || path.equalsIgnoreCase(root.getAbsolutePath()) ){
                root = StoragePathManager.getSecondaryDir(context.getApplicationContext());
            }
            if ( null != root ){
                if ( StoragePathManager.getPathSpace(root.getAbsolutePath(),context.getApplicationContext()).availableBytes >= 10 * 1024 * 1024 ){
                    File dir = AppFileUtils.createDirWithMode(root
                            .getAbsoluteFile(), "plugins", "755");
                    if ( null != dir ){
                        return AppFileUtils.createDirWithMode(dir
                                .getAbsoluteFile(), annotation, "755");
                    }
                }
            }
        } catch (Throwable t){
        }

        if ( phoneInternalFirst ){
            root = null;
            try {
                root = AppFileUtils.getPluginsDir(context.getApplicationContext());
                if ( null != root ){
                    if ( AppFileUtils.getFreeStorage(context.getApplicationContext()) >= 20 * 1024 * 1024 ){
                        File dir = AppFileUtils.createDirWithMode(root
                                .getAbsoluteFile(), annotation, "755");
                        return dir;
                    }
                }
            } catch (Throwable t){
            }
        }
        return null;
    }

    /**
     * Accepts a plugin file only if the first signature read from it equals TRUSTED_SIGNATURES[0];
     * only that index is compared. A read failure, or a file with no signatures, is rejected.
     */
    public static boolean checkSignature(String plgDexFile){
        if ( SKIP_SIGNATURE_CHECK ){
            return true;
        }

        Signature[] oneSignature = null;
        try {
            oneSignature = PackageSignatureUtils.getJarSignatures(plgDexFile);
        } catch (Exception e) {
            // 读取签名失败时不予通过
            return false;
        }

        if ((oneSignature != null) && (oneSignature.length > 0)) {
            Signature thisSignature = oneSignature[0];

            if (TRUSTED_SIGNATURES[0].equals(thisSignature)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized so that concurrent callers cannot create two instances when INSTANCE is null.
     */
    public static synchronized PluginService getInstance(){
        if ( null == INSTANCE ){
            INSTANCE = new PluginService();
        }

        return INSTANCE;
    }

    /**
     * 开始下载插件
     * @param isPluginTask 是否在下载结束后删除下载任务
     * @return 下载的ID
     */
    public int startPluginDownload(QBPluginItemInfo info, String url, String annotation, boolean isBussiness, boolean isPluginTask){
        // Returns the download manager's id for the new task, or -1 without doing anything when
        // url or annotation is empty. The chosen folder is written to info.mDownloadDir and saved
        // in PluginConfigStore before the download starts. info must be non-null, and setContext
        // must already have supplied the context.
        int ret = -1;
        if ( !TextUtils.isEmpty(url) && !TextUtils.isEmpty(annotation) ){
            // The first call attaches the shared download manager for the stored context; later
            // calls reuse it.
            if ( !downloadManagerReady ) {
                setDownloadManager(TESDownloadManager.getInstance(this.context));
                downloadManager.addTaskObserver(this);
                downloadManagerReady = true;
            }

            if ( !downloadManager.hasInitCompleted() ){
                downloadManager.init();
            }

            // Queues the URL at most once, so that PluginHandler removes the task once it
            // completes or fails.
            if ( isPluginTask ){
                if ( !pendingUrls.contains(url) ){
                    pendingUrls.add(url);
                }
            }

            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.url = url;
            {
                // If no directory qualifies, fileFolderPath is not set here, and whatever
                // DownloadInfo already holds is also what gets saved as mDownloadDir.
                File dir = null;
                dir = getPluginDir(context, annotation);
                if ( null != dir ){
                    downloadInfo.fileFolderPath = dir.getAbsolutePath();
                }
            }

            info.mDownloadDir = downloadInfo.fileFolderPath;
            PluginConfigStore.getStore(context).saveDownloadDir(annotation, info.mDownloadDir);

            downloadInfo.flag |= 0x20;
            downloadInfo.isPluginTask = true;
            downloadInfo.annotation = annotation;
            ret = downloadManager.startDownload(downloadInfo);
        }

        return ret;
    }

    public PluginHandler getHandler() {
        return handler;
    }

    /**
     * @return null表示没有同名的任务，"taskExist"表示同名任务（包括还没有开始下载的可能）
     */
    String cancelExistingTask(String annotation, boolean delete, boolean deleteDownloadFiles){
        // Looks the task up by the plugin's stored URL. It stays -1, meaning no task, when the
        // plugin is unknown, the manager is unset or the lookup throws RemoteException.
        int existId = -1;

        try {
            QBPluginItemInfo item = this.getPluginInfo(annotation);
            if ( null != item && null != downloadManager){
                existId = downloadManager.getTaskID(item.mUrl);
            }
        } catch (RemoteException e){
        }

        if ( null != downloadManager && existId != -1){
            // delete removes the task and passes deleteDownloadFiles through; otherwise the task
            // is only cancelled.
            if ( delete ) {
                downloadManager.deleteTask(existId,deleteDownloadFiles);
            } else {
                downloadManager.cancelTaskNoRet(existId);
            }
            return "taskExist";
        }

        return null;
    }

    public ArrayList getPluginList(int size){
        return PluginConfigStore.getStore(context).getPluginsByPos(size);
    }

    public  void setContext(Context ctx){
        // Compares against the application context, so passing another context of the same app
        // resets nothing. A different context creates a fresh callback list and PluginHandler.
        if ( null == context || context !=  ctx.getApplicationContext() ){
            this.context = ctx.getApplicationContext();
            this.callbacks = new ArrayList();
            this.handler = new PluginHandler(this);
        }
    }

    /**
     * Registers this service as the new manager's task observer.
     */
    public void setDownloadManager(IDownloadManager mgr){
        this.downloadManager = mgr;
        this.downloadManager.addTaskObserver(this);
    }

    @Override
    public boolean checkLocalPlugin(String p_name, int p_type) throws RemoteException {
        // Only plugin type 1 is handled; every other type reports false.
        switch ( p_type ){
        case 1:
            return PluginManager.getInstance().isPluginInstalled(p_name);
        default:
            break;
        }

        return false;
    }

    @Override
    public boolean checkUpdate(String p_name, int p_type)
            throws RemoteException {

        switch ( p_type ){
        case 1:
            // Returns true when the installed version is above 0; for example, 3 gives true and 0
            // gives false.
            int version = PluginManager.getInstance().getPluginVersion(p_name);
            if (version > 0) {
                return true;
            }

            break;
        default:
            break;
        }

        return false;
    }

    @Override
    public boolean downloadPlugin(String p_name, boolean is_bussiness_module)
            throws RemoteException {

        QBPluginItemInfo plg_info = getPluginInfo(p_name);

        // The plugin's package name serves as its annotation for the download; an unknown plugin,
        // or one without a package name, returns false at once.
        if ((plg_info != null) && !TextUtils.isEmpty(plg_info.mPackageName)) {
            String plugin_annotation = plg_info.mPackageName;
            String plugin_url = plg_info.mUrl;

            // is_bussiness_module is passed as isPluginTask, so it decides whether the URL is
            // queued for task removal. A returned id other than -1 counts as started.
            int task_id = startPluginDownload(plg_info,
                    plugin_url, plugin_annotation, false, is_bussiness_module);
            if ( -1 != task_id ){
                return true;
            }
        }

        return false;
    }

    @Override
    public List getAllPluginList() throws RemoteException {
        return PluginConfigStore.getStore(context).getAllPlugins();
    }

    @Override
    public QBPluginItemInfo getPluginInfo(String plugin_annotation)
            throws RemoteException {
        QBPluginItemInfo ret = null;

        if( !TextUtils.isEmpty(plugin_annotation) ){
            ret = PluginConfigStore.getStore(context).getPluginItem(plugin_annotation);
        }

        return ret;
    }

    @Override
    public List getPluginListByPos(int pos) throws RemoteException {

        return getPluginList(pos);
    }

    @Override
    public List getPluginListByType(int type) throws RemoteException {
        return PluginConfigStore.getStore(context).getPluginsByType(type);
    }

    @Override
    public String getPluginPath(String plugin_annotation)
            throws RemoteException {

        String ret_str = "";

        PluginLocalInfo info = PluginManager.getInstance().getLocalInfo(
                plugin_annotation);

        // Appends a separator, so path /data/p becomes /data/p/; an unknown plugin or empty path
        // gives an empty string.
        if ((info != null) && !TextUtils.isEmpty(info.path)) {
            ret_str = info.path + File.separator;
        }

        return ret_str;
    }

    @Override
    public int getPluginSize(String plugin_annotation) throws RemoteException {
        // Returns -1 for an unknown plugin and the parsed mPackageSize otherwise. It returns 0
        // when that string is null or not an integer; for example, "2048" gives 2048 and "2 KB"
        // gives 0.
        int ret = -1;
        QBPluginItemInfo item = getPluginInfo(plugin_annotation);

        if ((item != null) && !TextUtils.isEmpty(item.mPackageName)) {
            ret = 0;
            try {

                ret = Integer.parseInt(item.mPackageSize);
            } catch (NumberFormatException e) {
            }
        }

        return ret;

    }

    @Override
    public boolean installPlugin(String plugin_annotation,
                                 String plugin_path, int plugin_type) throws RemoteException {
        boolean ret = false;

        // The check and the add run under one lock, so two concurrent calls for the same
        // annotation start only one install, and the second returns true at once. PluginHandler
        // removes the marker on MSG_INSTALL_SUCCESS or MSG_INSTALL_FAILED.
        synchronized(installingPlugins){
            if ( installingPlugins.contains(plugin_annotation) ){
                return true;// 同一个插件正在安装，直接返回安装中（即，真）
            }
            installingPlugins.add(plugin_annotation);
        }

        switch (plugin_type) {
        case 1:
            int version = -1;

            QBPluginItemInfo item = PluginService.getInstance().getPluginInfo(plugin_annotation);
            if (item != null){
                try {
                    // Version passed to the installer: mVersion parsed as an int, or -1 when the
                    // plugin is unknown or mVersion is not a number; for example, "15" gives 15.
                    version = Integer.parseInt(item.mVersion);
                }catch(NumberFormatException e){
                }
            }

            // Returns true once the install call returns, leaving the marker in place for the
            // handler to clear.
            ZipPluginUtils.installPlugin(context, plugin_path,
                    plugin_annotation, true, true, version);
            ret = true;

            break;

        default:
            // Other types undo the marker right away, so a later call is not blocked, and return
            // false.
            synchronized(installingPlugins){
                installingPlugins.remove(plugin_annotation);
            }
            break;
        }

        return ret;
    }

    @Override
    public boolean recoverLoaclPlugin(String plugin_annotation, int plugin_type)
            throws RemoteException {
        boolean ret = false;

        switch (plugin_type) {
        case 1:

            ret = PluginManager.getInstance().recoverPlugin(context, plugin_annotation);

            break;
        default:
            break;
        }

        return ret;
    }

    /**
     * Both refresh methods report true without doing any work.
     */
    @Override
    public boolean refreshPluignListIfNeeded() throws RemoteException {
        return true;
    }

    @Override
    public boolean refreshPluignListIfNeededCallBack(String sbubModuleId)
            throws RemoteException {

        return true;
    }

    /**
     * runPlugin, runApk and runWidget report false without doing any work.
     */
    @Override
    public boolean runPlugin(String plugin_annotation, Bundle bundle)
            throws RemoteException {

        return false;
    }

    @Override
    public boolean stopDownloadPlugin(String plg_annotation,
            boolean isBussiness) throws RemoteException {
        boolean bRet = false;
        // isBussiness is passed as both delete and deleteDownloadFiles: true deletes the task,
        // while false only cancels it.
        String psfix = cancelExistingTask(plg_annotation, isBussiness, isBussiness);

        if ( null != psfix ){
            bRet = true;
        }

        {
            // Every client is told the download failed, even when no task existed, with a null
            // URL, status 0 and error code -10000. Dead clients are removed as in PluginHandler,
            // and this runs on the caller's thread rather than through the handler.
            Iterator iter = this.callbacks.iterator();
            while ( iter.hasNext() ){
                IQBPluginCallback callback = (IQBPluginCallback) iter.next();
                if ( null != callback ) {
                    try {
                        callback.onPluginDownloadFailed(plg_annotation, null, 0, -10000);
                    }catch (DeadObjectException de){
                        iter.remove();
                    }catch (RemoteException re){
                    }
                }
            }
        }
        return bRet;
    }

    @Override
    public boolean runApk(String apkDownloadUrl, String apkPackageName) throws RemoteException {

        return false;
    }

    @Override
    public boolean runWidget(String apkDownloadUrl, int iconId, String url, String packagePath)
             throws RemoteException {

        return false;
    }
    @Override
    public void onTaskCompleted(Task p_task) {

        // Records the task's folder as the plugin's download directory before posting
        // MSG_TASK_COMPLETED. A RemoteException from the lookup skips the save, but the message is
        // still posted.
        if ( p_task instanceof DownloadTask){
            Message msg = handler.obtainMessage();

            try{
                DownloadTask task = (DownloadTask)p_task;
                String annotation = task.getAnnotation();
                String downloadDir = task.getFileFolderPath();

                QBPluginItemInfo item = getPluginInfo(annotation);
                if ( null != item && !TextUtils.isEmpty(item.mPackageName) ){
                    item.mDownloadDir = downloadDir;
                    PluginConfigStore.getStore(context).saveDownloadDir(annotation, item.mDownloadDir);
                }


            } catch ( RemoteException e ) {

            }

            msg.what = MSG_TASK_COMPLETED;
            msg.obj = p_task;
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onTaskCreated(Task p_task) {

        // Created, started and progress events only forward the task; all work happens in
        // PluginHandler on the main thread.
        if ( p_task instanceof DownloadTask){
            Message msg = handler.obtainMessage();
            msg.what = MSG_TASK_CREATED;
            msg.obj = p_task;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onTaskExtEvent(Task p_task) {
    }

    @Override
    public void onTaskFailed(Task p_task) {
        // Clears the stored download directory to an empty string before posting MSG_TASK_FAILED.
        // The handler then notifies clients and deletes the task if its URL is pending.
        if ( p_task instanceof DownloadTask){
            try {
                DownloadTask task = (DownloadTask)p_task;
                String annotation = task.getAnnotation();
                QBPluginItemInfo item = getPluginInfo(annotation);
                if ( null != item && !TextUtils.isEmpty(item.mPackageName) ){
                    item.mDownloadDir = "";
                    PluginConfigStore.getStore(context).saveDownloadDir(annotation, item.mDownloadDir);
                }
            } catch (RemoteException e){
            }

            Message msg = handler.obtainMessage();
            msg.what = MSG_TASK_FAILED;
            msg.obj = p_task;
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onTaskProgress(Task p_task) {

        if ( p_task instanceof DownloadTask){
            Message msg = handler.obtainMessage();
            msg.what = MSG_TASK_PROGRESS;
            msg.obj = p_task;
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onTaskStarted(Task p_task) {

        if ( p_task instanceof DownloadTask){
            Message msg = handler.obtainMessage();
            msg.what = MSG_TASK_STARTED;
            msg.obj = p_task;
            handler.sendMessage(msg);
        }
    }
    @Override
    public boolean supportHW(String plugin_annotation) throws RemoteException {

        QBPluginItemInfo item = getPluginInfo(plugin_annotation);
        boolean ret = false;
        // True when the plugin's mExt string contains "hw" anywhere, as in "arm,hw". An unknown
        // plugin, a missing package name or a null mExt gives false.
        if ( null != item && !TextUtils.isEmpty(item.mPackageName) ){
            String file = item.mExt;
            if ( null != file ){
                if ( file.contains("hw")){
                    ret = true;
                }
            }

        }

        return ret;
    }
}
