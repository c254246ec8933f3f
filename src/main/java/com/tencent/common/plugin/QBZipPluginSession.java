/*
 * Prepares a zip-packaged plugin of native libraries and tells waiting listeners when it is ready.
 * The constructor binds to a plugin service through QBPluginFactory. prepare() queues a listener
 * and, once the service proxy and plugin list are ready, posts message 8; otherwise it posts a
 * delayed recheck. checkPlugin then chooses between reporting that a download is needed, loading a
 * local or recovered copy, or failing. Service download and install callbacks are turned into
 * Messages on a main-looper Handler. mListeners is guarded by mListenerLock and the readiness
 * flags by mStateLock, while mStatus tracks the PLUGIN_SESSION_STATUS_* stage.
 */
package com.tencent.common.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;

import com.tencent.common.http.Apn;
import com.tencent.common.utils.CpuInfoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every download and install callback first compares the package name with mPluginName, so events
 * for other plugins that reach this listener are ignored.
 */
public class QBZipPluginSession implements IPluginDownInstallCallback, QBPluginFactory.IBindPluginCallback
{
    public static final int CPU_SUPPORT_ERROR = 3;
    public static final int DETECTOR_VIDEO_TYPE_NETWORK_ERROR = 9;
    public static final int DOWNLOAD_BACKEND_INFO_ERROR = 8;
    public static final int DOWNLOAD_BACKEND_VERSION_ERROR = 4;
    public static final int DOWNLOAD_SO_ERROR = 1;
    public static final int DOWNLOAD_SO_ERROR_DATA_DIR_NOSPACE = 19;
    public static final int DOWNLOAD_SO_ERROR_NOT_SUPPORT = 16;
    public static final int DOWNLOAD_SO_ERROR_NO_NEED = 15;
    public static final int DOWNLOAD_SO_ERROR_USER_STOP = 12;
    public static final int DOWNLOAD_SO_ERROR_WUP_UPDATE_FAILED = 18;
    public static final int DOWNLOAD_SO_NETWORK_ERROR = 7;
    public static final int DOWNLOAD_SO_UNZIP_FAILED = 17;
    /**
     * DOWNLOAD_SO_ERROR_WUP_UPDATE_FAILED and DOWNLOAD_SO_WUP_UPDATE_FAILED share the value 18;
     * checkPlugin passes 18 as the detail when neither a local nor a recovered copy exists.
     */
    public static final int DOWNLOAD_SO_WUP_UPDATE_FAILED = 18;
    public static final int DOWNLOAD_URL_ERROR = 2;
    public static final int DOWNLOAD_WHITE_BLACK_LIST_ERROR = 5;
    public static final int ERROR_UNZIP_SO_FAILED = -10299;
    public static final int GET_BACKEND_INFO_NETWORK_ERROR = 10;
    /**
     * 60000 ms is one minute.
     */
    public static final long MAXTIME_WAIT_NEXT_DOWNLOADPROGRESS = 60000L;
    public static final long MAXTIME_WAIT_WUPREQUEST_RESULT = 0L;
    /**
     * MSG_* values are used as Message.what; this class itself posts the codes 1 through 10.
     */
    public static final int MSG_PLUGIN_LIST_GET = 7;
    public static final int MSG_SO_CHECK_PLUGIN = 8;
    public static final int MSG_SO_CHECK_PLUGIN_CHECKTIME = 10;
    public static final int MSG_SO_DOWNLOAD_COMPLETED = 3;
    public static final int MSG_SO_DOWNLOAD_FAILED = 4;
    public static final int MSG_SO_DOWNLOAD_PROGRESS = 2;
    public static final int MSG_SO_DOWNLOAD_PROGRESS_CHECKTIME = 11;
    public static final int MSG_SO_DOWNLOAD_START = 1;
    public static final int MSG_SO_INSTALL_FAILED = 6;
    public static final int MSG_SO_INSTALL_SUCCESSED = 5;
    public static final int MSG_SO_NEED_DOWNLOAD_NOTIFY = 9;
    public static final int NO_NETWORK_CONNECTION = 6;
    public static final int PLUGIN_SESSION_ERROR_NOFILE = 21;
    public static final int PLUGIN_SESSION_ERROR_NORWPERMISSION = 20;
    public static final int PLUGIN_SESSION_ERROR_NOVSPACE = 22;
    public static final int PLUGIN_SESSION_ERROR_UNKNOWN = 30;
    /**
     * mStatus goes to 1 in the constructor, 2 in prepare, 3 in checkPlugin, 4 after a download
     * starts and 6 while loading; finishPrepare then leaves it at 8, 7 or 9.
     */
    public static final int PLUGIN_SESSION_STATUS_CANCELED = 9;
    public static final int PLUGIN_SESSION_STATUS_CHECKPLUGININ = 3;
    public static final int PLUGIN_SESSION_STATUS_DEFAULT = 0;
    public static final int PLUGIN_SESSION_STATUS_DOWNDING = 4;
    public static final int PLUGIN_SESSION_STATUS_FAILED = 7;
    public static final int PLUGIN_SESSION_STATUS_INITIALIZATION = 1;
    public static final int PLUGIN_SESSION_STATUS_INSTALLING = 5;
    public static final int PLUGIN_SESSION_STATUS_LOADED = 8;
    public static final int PLUGIN_SESSION_STATUS_LOADING = 6;
    public static final int PLUGIN_SESSION_STATUS_STARTPREPARE = 2;
    public static final int PREPARED_NO_NETWORK_AND_SO_NOT_EXIST = 11;
    public static final int PREPARED_OK = 0;
    public static final int PREPARED_UNKNOW_ERROR = -1;
    /**
     * SO_LOAD_TYPE_* are bits that hasLoadType tests against mLoadType: 1 is software and 2 is
     * hardware, so 3 means both have loaded.
     */
    public static final int SO_LOAD_TYPE_DEFAULT = 0;
    public static final int SO_LOAD_TYPE_HW_SUCCESSED = 2;
    public static final int SO_LOAD_TYPE_SWHW_SUCCESSED = 3;
    public static final int SO_LOAD_TYPE_SW_SUCCESSED = 1;
    int mPluginType = 0;
    Handler mHandler = null;
    /**
     * Holds IQBZipPluginSessionListener entries waiting on the current preparation and may hold
     * one null entry, because prepare() registers null; it is read and written under
     * mListenerLock.
     */
    List mListeners = new ArrayList<>();
    /**
     * Set by checkPlugin when an update is needed; a value of 0 there fails preparation, and a
     * positive value is passed to listeners that join mid-preparation.
     */
    int mSoSize = 0;
    Lock mListenerLock = new ReentrantLock();
    String mPluginName = "";
    String mStatKey = "";
    /**
     * startDownloadPlugin and loadLoaclPlugin act only while this is true, and each clears it so
     * that one pending request is consumed once.
     */
    boolean mDownloadPending = false;
    boolean mWaitingForConnection = false;
    boolean mPrepareFlag = false;
    /**
     * Guards mPluginListReady and mPrepareFlag, which the bind and plugin-list callbacks and
     * prepare read and write.
     */
    Object mStateLock = new Object();
    /**
     * Starts true; when it is false, the bind and list callbacks post message 7 as it becomes
     * true.
     */
    boolean mPluginListReady = true;
    /**
     * Taken from SystemClock.elapsedRealtime(), so it is unaffected by wall-clock changes.
     */
    long mWaitStartTime = 0L;
    long mProgressCheckTime = 0L;
    /**
     * Null until onBindPluginSuccess; every proxy call checks for null and turns a RemoteException
     * into a default or a failure.
     */
    QBPluginProxy mPluginProxy = null;
    Context mContext = null;
    int mStatus = 0;
    // bit set of SO_LOAD_TYPE_* values that have loaded successfully
    private int mLoadType = 0;
    /**
     * Without this callback loadPluginLibs returns false, so every load path fails.
     */
    ILoadLibsCallback mLoadLibsCallback = null;

    public QBZipPluginSession(int pluginType, Context context)
    {
        this.mContext = context;
        // The handler runs on the main looper, so messages posted from service callbacks on other
        // threads are handled on the main thread.
        this.mHandler = new SessionHandler(this, Looper.getMainLooper());
        this.mListeners.clear();
        this.mSoSize = 0;
        this.mPluginType = pluginType;
        this.mPluginName = QBZipPluginSessionManager.getInstance(this.mContext).getPluginName(pluginType);
        // With the default Object.toString this has the form ClassName@hexHash, which makes the
        // stat key differ per instance.
        String str = toString();
        this.mStatKey = "ZipPlugin";
        try
        {
            // For a plugin name "a.b.video" and a toString of "...@1f2e" the key becomes
            // "ZipPlugin.video@1f2e"; if the name has no '.', substring(-1) throws before the
            // assignment and the key stays "ZipPlugin".
            this.mStatKey = this.mStatKey + this.mPluginName.substring(this.mPluginName.lastIndexOf('.')) + str.substring(str.lastIndexOf('@'));
        }
        catch (Exception e)
        {
        }
        // The outcome arrives through onBindPluginSuccess or onBindPluignFailed; mPluginProxy
        // stays null until success.
        QBPluginFactory.getInstance(this.mContext).bindPluginService(this);
        this.mStatus = 1;
    }

    /**
     * Runs on plugin-list success and failure alike, so preparation continues either way; message
     * 7 is posted only when the flag turns from false to true.
     */
    private void onPluginListResult()
    {
        synchronized (this.mStateLock)
        {
            if (!this.mPluginListReady)
            {
                Message message = this.mHandler.obtainMessage();
                message.what = 7;
                this.mHandler.sendMessage(message);
            }
            this.mPluginListReady = true;
        }
    }

    private void setLoadType(int loadType)
    {
        this.mLoadType = loadType;
    }

    /**
     * Adds the bits returned by the callback to mLoadType. For a HARDWARE request it succeeds only
     * if both bits are set, otherwise only if the software bit is set. Example: mLoadType 1 with
     * HARDWARE asks to load hardware only; a return of 2 gives 3 and true, a return of 0 leaves 1
     * and false.
     */
    private boolean loadPluginLibs(String pluginName, QBZipPluginSessionManager.DecodeType decodeType, int pluginType)
    {
        boolean result = false;
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 37);
        if (this.mLoadLibsCallback != null)
        {
            // An empty path is passed when the proxy is missing or the remote call fails.
            String path = "";
            try
            {
                if (this.mPluginProxy != null)
                    path = this.mPluginProxy.getPluginPath(pluginName);
            }
            catch (RemoteException e)
            {
            }
            // Software libraries are requested only if they are not already loaded, so repeated
            // calls do not reload them.
            boolean loadSoftware = !hasLoadType(1);
            boolean loadHardware = false;
            if (decodeType == QBZipPluginSessionManager.DecodeType.HARDWARE && !hasLoadType(2))
                loadHardware = true;
            this.mStatus = 6;
            // OR-ing keeps earlier successes: bits already set are never cleared by a later call
            // that loads less.
            setLoadType(this.mLoadLibsCallback.load(loadSoftware, loadHardware, path, pluginType, this) | this.mLoadType);
            result = decodeType == QBZipPluginSessionManager.DecodeType.HARDWARE ? hasLoadType(3) : hasLoadType(1);
        }
        return result;
    }

    // 0 asks whether anything is loaded, other values test for all of the given bits
    private boolean hasLoadType(int loadType)
    {
        boolean loaded = true;
        switch (loadType)
        {
        case 0:
            // Any positive mLoadType counts as loaded, whichever bits it has.
            if (this.mLoadType <= 0)
                loaded = false;
            break;
        default:
            // Example: mLoadType 1 and a query of 3 gives 1 & 3 = 1, which is not 3, so the result
            // is false.
            if ((this.mLoadType & loadType) != loadType)
                loaded = false;
            break;
        }
        return loaded;
    }

    /**
     * Result 0 sets status 8 and 12 sets 9 unless already loaded; any other value sets 7. Every
     * queued listener is called once and the list is cleared, so a later prepare starts afresh.
     * The stat key is reported only for a failure with at least one entry, null included, and is
     * cleared otherwise.
     */
    void finishPrepare(int result, int detail)
    {
        switch (result)
        {
        case 0:
            this.mStatus = 8;
            break;
        case 12:
            if (this.mStatus != 8)
                this.mStatus = 9;
            break;
        default:
            this.mStatus = 7;
            break;
        }
        this.mListenerLock.lock();
        boolean noListeners = true;
        // Listener callbacks run while mListenerLock is held.
        for (IQBZipPluginSessionListener listener : (List<IQBZipPluginSessionListener>) this.mListeners)
        {
            if (listener != null)
                listener.onPrepareFinished(result, detail);
            noListeners = false;
        }
        this.mListeners.clear();
        this.mListenerLock.unlock();
        if (result != 0 && !noListeners)
        {
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 35);
            QBPluginStatBehavior.getInstance(this.mContext).report(this.mStatKey);
        }
        else
        {
            QBPluginStatBehavior.getInstance(this.mContext).clearBehavior(this.mStatKey);
        }
    }

    /**
     * Finds a local copy through checkLocalPlugin returning 0. Online and not skipping, a needed
     * update posts message 9 with arg1 1 or 0 for the local copy, or fails if the size is 0. With
     * no update, it loads a local or recovered copy. Offline or skipping, it does the same without
     * asking about updates.
     */
    void checkPlugin(boolean skipUpdateCheck)
    {
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 31);
        QBPluginStatBehavior.getInstance(this.mContext).endStartTime(this.mStatKey);
        this.mStatus = 3;
        boolean localExists = false;
        try
        {
            if (this.mPluginProxy != null)
                localExists = this.mPluginProxy.checkLocalPlugin(this.mPluginName, 1) == 0;
        }
        catch (RemoteException e)
        {
        }
        if (Apn.isNetworkConnected() && !skipUpdateCheck)
        {
            boolean needUpdate = false;
            try
            {
                // Only a result of 0 from checkNeedUpdate means an update is needed; a missing
                // proxy or a remote failure counts as no update.
                needUpdate = this.mPluginProxy != null && this.mPluginProxy.checkNeedUpdate(this.mPluginName, 1) == 0;
            }
            catch (RemoteException e)
            {
            }
            if (needUpdate)
            {
                try
                {
                    if (this.mPluginProxy != null)
                        this.mSoSize = this.mPluginProxy.getPluginSize(this.mPluginName);
                }
                catch (RemoteException e)
                {
                }
                if (this.mSoSize == 0)
                {
                    finishPrepare(15, 0);
                }
                else
                {
                    Message message = this.mHandler.obtainMessage();
                    message.what = 9;
                    message.arg1 = localExists ? 1 : 0;
                    this.mHandler.sendMessage(message);
                }
            }
            else
            {
                try
                {
                    // Recovery is tried only when no local copy exists; without a proxy the
                    // session fails at once with detail 18.
                    if (!localExists && (this.mPluginProxy == null || !this.mPluginProxy.tryRecoverPluginPlugin(this.mPluginName, 1)))
                    {
                        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 25);
                        finishPrepare(15, 18);
                        return;
                    }
                }
                catch (RemoteException e)
                {
                    finishPrepare(15, 0);
                    return;
                }
                QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 27);
                // UNKNOW lets loadLibs pick the decode type from the plugin type and settings.
                if (loadLibs(QBZipPluginSessionManager.DecodeType.UNKNOW, false))
                    finishPrepare(0, 0);
                else
                    finishPrepare(15, 0);
            }
        }
        else
        {
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 26);
            boolean loaded = false;
            try
            {
                if (localExists || (this.mPluginProxy != null && this.mPluginProxy.tryRecoverPluginPlugin(this.mPluginName, 1)))
                    loaded = loadLibs(QBZipPluginSessionManager.DecodeType.UNKNOW, false);
            }
            catch (RemoteException e)
            {
            }
            if (loaded)
                finishPrepare(0, 0);
            else
                finishPrepare(15, 0);
        }
    }

    /**
     * Holds a single callback; a new call replaces the previous one, and it must be set before any
     * load path runs.
     */
    public void addILoadLibs(ILoadLibsCallback callback)
    {
        this.mLoadLibsCallback = callback;
    }

    /**
     * Iterates a copy of the list and counts only non-null listeners; if there are none, the
     * download starts at once, which still needs mDownloadPending to be true. The lock is released
     * before startDownloadPlugin, which synchronizes on this.
     */
    void notifyNeedDownload(boolean localExists)
    {
        this.mListenerLock.lock();
        boolean noListeners = true;
        for (IQBZipPluginSessionListener listener : new ArrayList<IQBZipPluginSessionListener>((List<IQBZipPluginSessionListener>) this.mListeners))
        {
            if (listener != null)
            {
                noListeners = false;
                listener.onNeedDownloadNotify(localExists);
            }
        }
        this.mListenerLock.unlock();
        if (noListeners)
            startDownloadPlugin();
    }

    /**
     * Stops the remote download first, then ends preparation with 12, which leaves a status of 8
     * unchanged and otherwise sets 9.
     */
    public void cancelPrepare(boolean removeTask)
    {
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 36);
        try
        {
            if (this.mPluginProxy != null)
                this.mPluginProxy.stopDownloadPlugin(this.mPluginName, removeTask);
        }
        catch (RemoteException e)
        {
        }
        finishPrepare(12, 0);
    }

    /**
     * A CPU type of 6 always selects software; otherwise hardware is chosen only when the proxy
     * reports support, and any failure falls back to software.
     */
    public QBZipPluginSessionManager.DecodeType getDecodeType()
    {
        if (CpuInfoUtils.getCPUType() == 6)
            return QBZipPluginSessionManager.DecodeType.SOFTWARE;
        try
        {
            if (this.mPluginProxy != null && this.mPluginProxy.supportHW(this.mPluginName))
                return QBZipPluginSessionManager.DecodeType.HARDWARE;
        }
        catch (RemoteException e)
        {
            return QBZipPluginSessionManager.DecodeType.SOFTWARE;
        }
        return QBZipPluginSessionManager.DecodeType.SOFTWARE;
    }

    public String getPluginExtInfo()
    {
        return null;
    }

    /**
     * Returns "" when unbound or when the remote call fails.
     */
    public String getPluginPath()
    {
        String path = "";
        try
        {
            if (this.mPluginProxy != null)
                path = this.mPluginProxy.getPluginPath(this.mPluginName);
        }
        catch (RemoteException e)
        {
        }
        return path;
    }

    public int getPluginSessionStatus()
    {
        return this.mStatus;
    }

    /**
     * Queries the proxy each time instead of using mSoSize, and returns 0 on failure or when
     * unbound.
     */
    public int getSoSize()
    {
        int size = 0;
        try
        {
            if (this.mPluginProxy != null)
                size = this.mPluginProxy.getPluginSize(this.mPluginName);
        }
        catch (RemoteException e)
        {
        }
        return size;
    }

    /**
     * mPluginProxy is assigned only in onBindPluginSuccess, so this turns true after a successful
     * bind.
     */
    public boolean isPluginConnected()
    {
        return this.mPluginProxy != null;
    }

    /**
     * Synchronized on this, the same monitor as prepare, startDownloadPlugin and loadLoaclPlugin.
     */
    public synchronized boolean loadLibs(QBZipPluginSessionManager.DecodeType decodeType, boolean reserved)
    {
        QBZipPluginSessionManager.DecodeType unknownType = QBZipPluginSessionManager.DecodeType.UNKNOW;
        // UNKNOW resolves to SOFTWARE, except that plugin types below 3 take the manager's video
        // decode setting.
        if (decodeType == unknownType)
        {
            decodeType = QBZipPluginSessionManager.DecodeType.SOFTWARE;
            if (this.mPluginType < 3)
                decodeType = QBZipPluginSessionManager.getInstance(this.mContext).getVideoDecodeTypeSetting(this.mPluginType);
        }
        return loadPluginLibs(this.mPluginName, decodeType, this.mPluginType);
    }

    /**
     * Acts only while a request is pending and clears the flag at once. With no proxy nothing
     * further happens, but the flag is still cleared.
     */
    public synchronized void loadLoaclPlugin()
    {
        boolean localExists = true;
        boolean loaded = false;
        if (this.mDownloadPending)
        {
            this.mDownloadPending = false;
            if (this.mPluginProxy != null)
            {
                QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 28);
                try
                {
                    // A nonzero result or a RemoteException both count as no local copy, so
                    // recovery is tried next.
                    if (this.mPluginProxy.checkLocalPlugin(this.mPluginName, 1) != 0)
                        localExists = false;
                }
                catch (RemoteException e)
                {
                    localExists = false;
                }
                QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 26);
                this.mStatus = 6;
                try
                {
                    if (localExists || (this.mPluginProxy != null && this.mPluginProxy.tryRecoverPluginPlugin(this.mPluginName, 1)))
                        loaded = loadLibs(QBZipPluginSessionManager.DecodeType.UNKNOW, false);
                }
                catch (RemoteException e)
                {
                }
                if (loaded)
                    finishPrepare(0, 0);
                else
                    finishPrepare(15, 0);
            }
        }
    }

    public void notifyPluginSessionError(int errorCode)
    {
    }

    /**
     * Stores the proxy, registers this session for mPluginName and asks for a list refresh. A
     * result of 0 means the list is ready now. On a RemoteException the session fails, yet
     * refreshResult stays -1 and the block below still runs.
     */
    @Override
    public void onBindPluginSuccess(QBPluginProxy pluginProxy)
    {
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 51);
        this.mPluginProxy = pluginProxy;
        pluginProxy.addPluginListener(this.mPluginName, this);
        int refreshResult = -1;
        try
        {
            if (this.mPluginProxy != null)
                refreshResult = this.mPluginProxy.refreshPluignListIfNeeded(this.mPluginName);
            else
                finishPrepare(15, 0);
        }
        catch (RemoteException e)
        {
            finishPrepare(15, 0);
        }
        synchronized (this.mStateLock)
        {
            // Only a flag that is currently false is updated; a true flag stays true and leads to
            // message 7.
            if (!this.mPluginListReady)
                this.mPluginListReady = refreshResult == 0;
            if (this.mPluginListReady)
            {
                Message message = this.mHandler.obtainMessage();
                message.what = 7;
                this.mHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void onBindPluignFailed()
    {
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 52);
        finishPrepare(15, 0);
    }

    /**
     * Success and failure of the list fetch are handled the same way.
     */
    @Override
    public void onGetPluginListFailed()
    {
        onPluginListResult();
    }

    @Override
    public void onGetPluginListSucc()
    {
        onPluginListResult();
    }

    @Override
    public void onPackageAdd(String packageName, int pluginType)
    {
    }

    @Override
    public void onPackageRemove(String packageName, int pluginType)
    {
    }

    @Override
    public void onPluginDownloadCreated(String packageName, String url, int pluginType)
    {
    }

    /**
     * HTTP status 400 to 599 maps to 10, errorCode -10000 maps to 12 with the detail reset to 0,
     * and anything else maps to 1. Example: status 404 with errorCode -5 gives arg1 10 and arg2
     * -5, while status 500 with -10000 gives arg1 12 and arg2 0, since the second check wins.
     */
    @Override
    public void onPluginDownloadFailed(String packageName, String url, int statusCode, int errorCode)
    {
        if (this.mPluginName.equals(packageName))
        {
            QBPluginStatBehavior.getInstance(this.mContext).stopRecProgressRates(this.mStatKey, false);
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 55);
            int error = 1;
            if ((statusCode >= 400) && (statusCode < 600))
                error = 10;
            if (errorCode == -10000)
            {
                error = 12;
                errorCode = 0;
            }
            Message message = this.mHandler.obtainMessage();
            message.what = 4;
            message.arg1 = error;
            message.arg2 = errorCode;
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Only the progress value goes into the message; url, totalSize and speed are dropped.
     */
    @Override
    public void onPluginDownloadProgress(String packageName, String url, int totalSize, int progress, int speed)
    {
        if (this.mPluginName.equals(packageName))
        {
            QBPluginStatBehavior.getInstance(this.mContext).recProgressRates(this.mStatKey, progress);
            Message message = this.mHandler.obtainMessage();
            message.what = 2;
            message.arg1 = progress;
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Starts progress-rate recording, which the failure and success callbacks stop.
     */
    @Override
    public void onPluginDownloadStarted(String packageName, String url, int totalSize, int downloadedSize, int pluginType)
    {
        if (this.mPluginName.equals(packageName))
        {
            QBPluginStatBehavior.getInstance(this.mContext).startRecProgressRates(this.mStatKey);
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 54);
            Message message = this.mHandler.obtainMessage();
            message.what = 1;
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Joins directory and name with the platform separator, so "/data/p" and "x.zip" give
     * "/data/p/x.zip" in message.obj.
     */
    @Override
    public void onPluginDownloadSuccessed(String packageName, String fileDir, String fileName, String url, int totalSize, int downloadedSize, int pluginType)
    {
        if (this.mPluginName.equals(packageName))
        {
            QBPluginStatBehavior.getInstance(this.mContext).stopRecProgressRates(this.mStatKey, true);
            String filePath = fileDir + File.separatorChar + fileName;
            Message message = this.mHandler.obtainMessage();
            message.what = 3;
            message.obj = filePath;
            this.mHandler.sendMessage(message);
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 56);
        }
    }

    /**
     * The service's errorCode is replaced by ERROR_UNZIP_SO_FAILED (-10299), with arg1 1.
     */
    @Override
    public void onPluginInstallFailed(String packageName, int errorCode)
    {
        if (this.mPluginName.equals(packageName))
        {
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 58);
            Message message = this.mHandler.obtainMessage();
            message.what = 6;
            message.arg1 = 1;
            message.arg2 = -10299;
            this.mHandler.sendMessage(message);
        }
    }

    @Override
    public void onPluginInstallSuccessed(String packageName, int pluginType)
    {
        if (this.mPluginName.equals(packageName))
        {
            QBPluginStatBehavior.getInstance(this.mContext).stopRecProgressRates(this.mStatKey, true);
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 57);
            Message message = this.mHandler.obtainMessage();
            message.what = 5;
            this.mHandler.sendMessage(message);
        }
    }

    /**
     * Notifies one listener without touching mListeners or mStatus; unlike finishPrepare, a
     * failure is reported even when the listener is null.
     */
    public void onPreparedFinished(IQBZipPluginSessionListener listener, int result)
    {
        if (listener != null)
            listener.onPrepareFinished(result, 0);
        if (result == 0)
        {
            QBPluginStatBehavior.getInstance(this.mContext).clearBehavior(this.mStatKey);
            return;
        }
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 35);
        QBPluginStatBehavior.getInstance(this.mContext).report(this.mStatKey);
    }

    /**
     * Completes preparation with success for every queued listener.
     */
    public void onPreparedOk()
    {
        finishPrepare(0, 0);
    }

    /**
     * Registers a null listener, so completion is seen only through status and stats.
     */
    public void prepare()
    {
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 38);
        prepare(null, false, false);
    }

    /**
     * When anything is loaded, it returns success at once with status 8. Otherwise the listener is
     * added once. If others were already queued, the call joins the running preparation and, when
     * the size is known, gets onDownloadStart. Example: the first caller sees an empty list and
     * starts; a second sees one entry and returns.
     */
    public synchronized void prepare(IQBZipPluginSessionListener listener, boolean prepareFlag, boolean reserved)
    {
        boolean alreadyPreparing = true;
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 39);
        if (hasLoadType(0))
        {
            this.mStatus = 8;
            onPreparedFinished(listener, 0);
            return;
        }
        if (listener != null)
            listener.onPrepareStart();
        QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 20);
        this.mListenerLock.lock();
        if (this.mListeners.size() > 0)
        {
            if ((this.mSoSize > 0) && (listener != null))
            {
                QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 22);
                listener.onDownloadStart(this.mSoSize);
            }
        }
        else
        {
            alreadyPreparing = false;
        }
        // A listener already in the list is not added twice, which also keeps at most one null
        // entry.
        if (!this.mListeners.contains(listener))
            this.mListeners.add(listener);
        this.mListenerLock.unlock();
        if (alreadyPreparing)
        {
            QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 23);
            return;
        }
        this.mStatus = 2;
        QBPluginStatBehavior.getInstance(this.mContext).setStartTime(this.mStatKey);
        synchronized (this.mStateLock)
        {
            this.mPrepareFlag = prepareFlag;
            if ((isPluginConnected()) && (this.mPluginListReady))
            {
                this.mHandler.sendEmptyMessage(8);
            }
            else
            {
                // not bound yet or plugin list pending: wait and recheck later
                QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 24);
                this.mWaitingForConnection = true;
                this.mWaitStartTime = SystemClock.elapsedRealtime();
                // 20000 ms is a 20 second delay before message 10 is handled.
                this.mHandler.sendEmptyMessageDelayed(10, 20000L);
            }
        }
    }

    /**
     * Clears the pending flag before the remote call and sets status 4 only after the call
     * returns. With no proxy the flag stays set and preparation fails.
     */
    public synchronized void startDownloadPlugin()
    {
        if (this.mDownloadPending)
        {
            try
            {
                if (this.mPluginProxy != null)
                {
                    QBPluginStatBehavior.getInstance(this.mContext).addBehavior(this.mStatKey, 28);
                    this.mDownloadPending = false;
                    this.mPluginProxy.startDownloadPlugin(this.mPluginName, true);
                    this.mStatus = 4;
                }
                else
                {
                    finishPrepare(15, 0);
                }
            }
            catch (RemoteException e)
            {
                finishPrepare(15, 0);
            }
        }
    }

    /**
     * load returns a bit set of SO_LOAD_TYPE_* values, which loadPluginLibs ORs into mLoadType;
     * the session is passed so the callback can reach it.
     */
    public interface ILoadLibsCallback
    {
        int load(boolean loadSoftware, boolean loadHardware, String pluginPath, int pluginType, QBZipPluginSession session);
    }
}
