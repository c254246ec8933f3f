/*
 * Parcelable.Creator for InstalledAppInfo that reads fields in the same order writeToParcel writes
 * them, ending with the launch intent. createFromParcel and newArray hand off to the typed
 * helpers.
 */
package com.zalrovia.openmaster.appmanager;

import android.content.Intent;
import android.os.Parcel;

final class InstalledAppInfoCreator
        implements android.os.Parcelable.Creator
{
    public InstalledAppInfo readFromParcel(Parcel parcel)
    {
        InstalledAppInfo installedappinfo = new InstalledAppInfo();
        installedappinfo.packageName = parcel.readString();
        installedappinfo.appName = parcel.readString();
        installedappinfo.versionName = parcel.readString();
        installedappinfo.versionCode = parcel.readInt();
        installedappinfo.appCacheSize = parcel.readString();
        installedappinfo.appDataSize = parcel.readString();
        installedappinfo.appSize = parcel.readString();
        installedappinfo.firstInstallTime = parcel.readString();
        installedappinfo.lastUpdateTime = parcel.readString();
        installedappinfo.privateDir = parcel.readString();
        installedappinfo.spellName = parcel.readString();
        boolean flag;
        // isGroup travels as an int: only 1 becomes true, and any other value becomes false.
        if (parcel.readInt() == 1)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        installedappinfo.isGroup = flag;
        // A null class loader makes readParcelable use the default loader, which can resolve the
        // framework Intent class. The icon is not in the parcel and stays null.
        installedappinfo.launchIntent = (Intent) parcel.readParcelable(null);
        return installedappinfo;
    }

    public InstalledAppInfo[] createArray(int i)
    {
        return new InstalledAppInfo[i];
    }

    public Object createFromParcel(Parcel parcel)
    {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int i)
    {
        return createArray(i);
    }

    InstalledAppInfoCreator()
    {

    }
}
