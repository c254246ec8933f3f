/*
 * Parcelable record of one installed app: identity, label, version, icon, sizes as text, install
 * and update times, launch intent and data directory. String fields start empty rather than null.
 * Equality and hash code depend only on packageName, so records for the same package match in sets
 * and list lookups.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

public class InstalledAppInfo implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator CREATOR = new InstalledAppInfoCreator();
    public String packageName;
    public String appName;
    public String versionName;
    public int versionCode;
    public Drawable appIcon;
    public String appCacheSize;
    public String appDataSize;
    public String appSize;
    public String lastUpdateTime;
    public String firstInstallTime;
    public Intent launchIntent;
    public String privateDir;
    public String spellName;
    public boolean isGroup;

    public InstalledAppInfo() {
        packageName = "";
        appName = "";
        versionName = "";
        versionCode = 0;
        appIcon = null;
        appCacheSize = "";
        appDataSize = "";
        appSize = "";
        lastUpdateTime = "";
        firstInstallTime = "";
        launchIntent = null;
        privateDir = "";
        spellName = "";
        isGroup = false;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        // Only package names are compared, so an app with a new label, version or icon still
        // equals its older record.
        if (obj instanceof InstalledAppInfo && ((InstalledAppInfo) obj).packageName.equals(packageName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return packageName.hashCode();
    }

    public String toString() {
        return
                "InstalledAppInfo " +
                        "[" +
                        "packageName=" + packageName +
                        ", appName=" + appName +
                        ", versionName=" + versionName +
                        ", versionCode=" + versionCode +
                        ", appIcon=" + appIcon +
                        ", appCacheSize=" + appCacheSize +
                        ", appDataSize=" + appDataSize +
                        ", appSize=" + appSize +
                        ", lastUpdateTime=" + lastUpdateTime +
                        ", firstInstallTime=" + firstInstallTime +
                        ", launchIntent=" + launchIntent +
                        ", privateDir=" + privateDir +
                        ", spellName=" + spellName +
                        ", isGroup=" + isGroup +
                        "]";
    }

    /**
     * The icon is not written, so a record read back has a null appIcon. This order must match
     * InstalledAppInfoCreator.readFromParcel exactly, including firstInstallTime before
     * lastUpdateTime and the intent last.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(packageName);
        parcel.writeString(appName);
        parcel.writeString(versionName);
        parcel.writeInt(versionCode);
        parcel.writeString(appCacheSize);
        parcel.writeString(appDataSize);
        parcel.writeString(appSize);
        parcel.writeString(firstInstallTime);
        parcel.writeString(lastUpdateTime);
        parcel.writeString(privateDir);
        parcel.writeString(spellName);
        parcel.writeInt(isGroup ? 1 : 0);
        parcel.writeParcelable(launchIntent, 0);
    }
}
