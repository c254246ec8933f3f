/*
 * Keeps a process-wide manager for zip plugins: a lazily created singleton that holds a Context
 * and a static per-type cache of QBZipPluginSession objects. It maps plugin type numbers to
 * package names, CPU codes to labels, and works out plugin directory paths under the app's files
 * dir. The first getInstance call checks once for an SD card marker file that forces software
 * decoding. getVideoDecodeTypeSetting then fixes the decode type from that flag or from the plugin
 * session and keeps it for later calls.
 */
package com.tencent.common.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.common.utils.CpuInfoUtils;
import com.tencent.common.utils.FileUtils;

import java.io.File;
import java.util.HashMap;

public class QBZipPluginSessionManager {

    public static final String PACKAGE_NAME_DEFAULT = "com.openmaster.qb.plugin.default";
    public static final String PACKAGE_NAME_VIDEO = "com.openmaster.qb.plugin.videodecode";
    public static final String PACKAGE_NAME_QVOD = "com.openmaster.qb.plugin.qvod";
    public static final String PACKAGE_NAME_PDF = "com.openmaster.qb.plugin.pdf";
    public static final String PACKAGE_NAME_PPT = "com.openmaster.qb.plugin.ppt";
    public static final String PACKAGE_NAME_DOCX = "com.openmaster.qb.plugin.docx";
    public static final String PACKAGE_NAME_PPTX = "com.openmaster.qb.plugin.pptx";
    public static final String PACKAGE_NAME_XLSX = "com.openmaster.qb.plugin.xlsx";
    public static final String PACKAGE_NAME_XLS = "com.openmaster.qb.plugin.xls";
    public static final String PACKAGE_NAME_DOC = "com.openmaster.qb.plugin.doc";
    public static final String PACKAGE_NAME_XLSDOC = "com.openmaster.qb.plugin.xlsdoc";
    public static final String PACKAGE_NAME_EPUB = "com.openmaster.qb.plugin.epub";
    public static final String PACKAGE_NAME_CHM = "com.openmaster.qb.plugin.chm";

    public static final String OLD_PACKAGE_NAME_CHM = "com.tencent.qb.plugin.chm";

    public final static boolean forceUsingTestEnvironment = false;
    /**
     * Derived from forceUsingTestEnvironment, so both are false here. Both are compile-time
     * constants.
     */
    public final static boolean usingTestBackend = forceUsingTestEnvironment ? true : false;

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static QBZipPluginSessionManager instance = null;
    private Context context;
    /**
     * Makes sure the decode.txt check runs only on the first getInstance call.
     */
    private static boolean firstInit = true;
    /**
     * One session per plugin type, keyed by the boxed Integer type. All access goes through a
     * block synchronized on this map.
     */
    private static HashMap sessionCache = new HashMap();
    static File[] pluginFiles = null;
    private static boolean forceSoftwareDecode = false;

    public final static String DIR_PLUGINS = "plugins";
    public SharedPreferences mSharedPreferences = null;

    /**
     * Cached answer of getVideoDecodeTypeSetting. UNKNOW means no decision has been stored yet.
     */
    private QBZipPluginSessionManager.DecodeType decodeType = QBZipPluginSessionManager.DecodeType.UNKNOW;


    private QBZipPluginSessionManager(Context context) {
        this.context = context;
    }

    /**
     * Turns the code from CpuInfoUtils.getCPUType into a short label. Any code not listed returns
     * the PACKAGE_NAME_DEFAULT string instead of a CPU label.
     */
    public static String getCpuType() {
        String cpuType;
        switch (CpuInfoUtils.getCPUType()) {
            case -2:
                cpuType = "V6";
                break;
            case 5:
                cpuType = "V7";
                break;
            case 9:
                cpuType = "V7VFP";
                break;
            case 17:
                cpuType = "NENO";
                break;
            case 33:
                cpuType = "V5";
                break;
            case 6:
                cpuType = "X86";
                break;
            default:
                cpuType = PACKAGE_NAME_DEFAULT;
        }
        return cpuType;
    }

    /**
     * Synchronized, so threads racing on the first call create only one instance. Once it exists,
     * the context argument of later calls is ignored.
     */
    public static synchronized QBZipPluginSessionManager getInstance(Context context) {
        if (firstInit) {
            // a "decode.txt" marker file in the browser directory forces software decoding
            if (FileUtils.hasSDcard()) {
                File file = new File(FileUtils.getQQBrowserDir(), "decode.txt");
                if (file.exists()) {
                    forceSoftwareDecode = true;
                } else {
                    forceSoftwareDecode = false;
                }
            } else {
                forceSoftwareDecode = false;
            }
        }
        // Cleared unconditionally, including when there is no SD card, so the marker file is never
        // checked again while the process lives.
        firstInit = false;
        if (instance == null) {
            instance = new QBZipPluginSessionManager(context);
        }
        return instance;
    }

    public static File getPluginDir(Context context) {
        File filesDir = FileUtils.getFilesDir(context);
        // Goes through FileUtils.createDir, so the "plugins" subdirectory of the files dir is made
        // if it is missing.
        return FileUtils.createDir(filesDir, DIR_PLUGINS);
    }

    public String geQVODLibPath() {
        // The result ends with a separator, in the form
        // "<pluginDir>/com.openmaster.qb.plugin.qvod/".
        return new StringBuilder().append(getPluginDir(context)).append(File.separator).append(PACKAGE_NAME_QVOD).append(File.separator).toString();
    }

    public String getCachePath(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it does not exist.
        return context.getDir("plugins_cache", 0).getAbsolutePath();
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Types 1 to 12 map to fixed package names; for example, 3 gives the pdf package. Any other
     * value, including 0 or a negative number, gives PACKAGE_NAME_DEFAULT.
     */
    public String getPluginName(int nPluginType) {
        String packageName;

        switch (nPluginType) {
            case 1:
                packageName = PACKAGE_NAME_VIDEO;
                break;
            case 2:
                packageName = PACKAGE_NAME_QVOD;
                break;
            case 3:
                packageName = PACKAGE_NAME_PDF;
                break;
            case 4:
                packageName = PACKAGE_NAME_PPT;
                break;
            case 5:
                packageName = PACKAGE_NAME_DOCX;
                break;
            case 6:
                packageName = PACKAGE_NAME_PPTX;
                break;
            case 7:
                packageName = PACKAGE_NAME_XLSX;
                break;
            case 8:
                packageName = PACKAGE_NAME_XLS;
                break;
            case 9:
                packageName = PACKAGE_NAME_DOC;
                break;
            case 10:
                packageName = PACKAGE_NAME_XLSDOC;
                break;
            case 11:
                packageName = PACKAGE_NAME_EPUB;
                break;
            case 12:
                packageName = PACKAGE_NAME_CHM;
                break;
            default:
                packageName = PACKAGE_NAME_DEFAULT;

        }
        return packageName;
    }

    public QBZipPluginSession getPluginSession(int nPluginType, QBZipPluginSession.ILoadLibsCallback callback) {
        synchronized (sessionCache) {
            QBZipPluginSession session = (QBZipPluginSession) sessionCache.get(Integer.valueOf(nPluginType));
            // Sessions are created lazily and reused. Later calls for the same type get the same
            // object, whatever callback they pass.
            if (session == null) {
                session = new QBZipPluginSession(nPluginType, this.context);
                sessionCache.put(Integer.valueOf(nPluginType), session);
            }
            // Each non-null callback is handed to addILoadLibs on every call, including calls that
            // find the session already cached.
            if (callback != null) {
                session.addILoadLibs(callback);
                sessionCache.put(Integer.valueOf(nPluginType), session);
            }
            return session;
        }
    }

    public int getSOSize(int nPluginType) {
        // May create and cache a session for this type as a side effect.
        QBZipPluginSession session = getPluginSession(nPluginType, null);
        return session.getSoSize();
    }

    public synchronized QBZipPluginSessionManager.DecodeType getVideoDecodeTypeSetting(int nPluginType) {
        QBZipPluginSessionManager.DecodeType type = QBZipPluginSessionManager.DecodeType.UNKNOW;
        // Once a value is stored it is returned for every plugin type. For example, if the first
        // call with type 1 settles on HARDWARE, a later call with type 2 also gets HARDWARE.
        if (this.decodeType != QBZipPluginSessionManager.DecodeType.UNKNOW) {
            return this.decodeType;
        }
        if (forceSoftwareDecode) {
            type = QBZipPluginSessionManager.DecodeType.SOFTWARE;
        } else {
            QBZipPluginSession session = getPluginSession(nPluginType, null);
            type = session.getDecodeType();
        }
        // If the session itself reports UNKNOW, that is stored too, and the next call therefore
        // queries the session again.
        this.decodeType = type;
        return type;
    }

    public void setContext(Context context) {
        // Takes effect only if the manager was built with a null context. The application context
        // is stored rather than the caller's context.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

	/**
	 * Each decode type carries a numeric level returned by value(). UNKNOW (99) serves as the
	 * manager's "not yet decided" marker.
	 */
	public static enum DecodeType
	{
	    SOFTWARE(0), HARDWARE(1), QVOD(2), HWNALU(3), UNKNOW(99);

	    /**
	     * The 99 initializer is always overwritten by the constructor's argument.
	     */
	    private int level = 99;

	    private DecodeType(int level)
	    {
	        this.level = level;
	    }

	    public int value()
	    {
	        return this.level;
	    }
	}
}
