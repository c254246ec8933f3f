package com.zalrovia.openmaster.util.permission;

/**
 * Whether the root shell of the system-files mode was granted (SdcardFeature.check asks it).
 */
public final class SdcardPermission {

    private static volatile boolean granted = false;

    public static boolean isGranted() {
        return granted;
    }

    public static void setGranted(boolean value) {
        granted = value;
    }

}
