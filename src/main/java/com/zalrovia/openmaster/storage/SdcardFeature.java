package com.zalrovia.openmaster.storage;

import android.content.Context;

import com.tencent.common.resources.TESResources;
import com.zalrovia.openmaster.root.session.Sessions;
import com.zalrovia.openmaster.util.permission.SdcardPermission;

import java.io.File;

/**
 * The system-files (root) mode. It is supported and on where the root shell exists; the shell's
 * grant is asked when System files are opened (check).
 */
public final class SdcardFeature {

    private static final SdcardFeature instance = new SdcardFeature();

    private static boolean forceRefresh = false;

    private SdcardFeature() {
    }

    public static SdcardFeature getInstance() {
        return instance;
    }

    /** The application context, as the app gave it to TESResources at start. */
    public static Context getContext() {
        return TESResources.getInstance().getResourceContext();
    }

    /** The root shell is on the device. */
    public static boolean isSupported() {
        String shell = Sessions.getShell();
        if (shell.startsWith(File.separator)) {
            return new File(shell).exists();
        }
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(File.pathSeparator)) {
                if (new File(dir, shell).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** System files can be offered: asking for them starts the root shell. */
    public static boolean isAvailable() {
        return isSupported();
    }

    /** The mode is on where the root shell exists; check asks its grant. */
    public static boolean isEnabled() {
        return isSupported();
    }

    /**
     * Until the shell has answered once, asks it (the device shows its grant prompt). Runs a
     * command, so it is called off the main thread.
     */
    public static synchronized void check() {
        if (!SdcardPermission.isGranted() && isSupported()) {
            try {
                SdcardPermission.setGranted(FileOperations.queryByPath(null, File.separator, null) != null);
            } catch (Exception e) {
                SdcardPermission.setGranted(false);
            }
            forceRefresh = true;
        }
    }

    /** True once after a check, so the mount table is read again. */
    public static synchronized boolean isForceRefresh() {
        boolean result = forceRefresh;
        forceRefresh = false;
        return result;
    }

}
