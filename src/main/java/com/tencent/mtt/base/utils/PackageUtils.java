/*
 * Static PackageManager wrappers that query installed apps, read an uninstalled APK file, and
 * launch the system uninstall or app-details screens. Most lookups turn failures into null, false,
 * 0 or an empty result instead of throwing. The archive helpers parse the APK with
 * getPackageArchiveInfo and then load its icon or label through a private AssetManager pointed at
 * that file.
 */
package com.tencent.mtt.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

    public static PackageInfo getPackageInfoWithFlags(String pkgName, Context context, int flags) {
        // Null is returned for a null context, an empty name, or any lookup failure such as a
        // package that is not installed.
        if (context != null && !TextUtils.isEmpty(pkgName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo pInfo = packageManager.getPackageInfo(pkgName, flags);
                return pInfo;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Drawable getArchiveIcon(Context context, String sfile) {
        Drawable localDrawable = null;
        Object localAssetManager = null;
        try {
            PackageManager localPackageManager = context.getPackageManager();
            // Flag 1 is GET_ACTIVITIES; null means the file could not be parsed as a package.
            PackageInfo pInfo = localPackageManager.getPackageArchiveInfo(sfile, 1);
            if (pInfo == null || pInfo.applicationInfo == null) {
                return localDrawable;
            }
            ApplicationInfo appInfo = pInfo.applicationInfo;
            // Load the archive's resources through a private AssetManager
            localAssetManager = Class.forName("android.content.res.AssetManager").getConstructor(new Class[0]).newInstance(new Object[0]);
            // addAssetPath is reached by reflection so that the archive's resource ids resolve
            // against this AssetManager instead of the app's own.
            Class.forName("android.content.res.AssetManager").getDeclaredMethod("addAssetPath", new Class[]{String.class}).invoke(localAssetManager, new Object[]{sfile});
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            localDisplayMetrics.setToDefaults();
            // Using the app's current configuration makes qualified resources, such as
            // density-specific icons, resolve as they would for this device.
            Resources localResources = new Resources((AssetManager) localAssetManager, localDisplayMetrics, context.getResources().getConfiguration());
            // An icon id of 0 means the manifest declares no icon, so null is returned.
            if (appInfo.icon != 0) {
                return localResources.getDrawable(appInfo.icon);
            }
            return localDrawable;
        } catch (Throwable th) {
            return localDrawable;
        } finally {
            // The finally block closes the AssetManager on every path, including the early returns
            // inside the try.
            if (localAssetManager != null) {
                ((AssetManager) localAssetManager).close();
            }
        }
    }

    public static String resolveAppLabel(String aFileName, Context aContext, ApplicationInfo aAppInfo) {
        String r = "";
        Object localAssetManager = null;
        try {
            localAssetManager = Class.forName("android.content.res.AssetManager").getConstructor(new Class[0]).newInstance(new Object[0]);
            Class.forName("android.content.res.AssetManager").getDeclaredMethod("addAssetPath", new Class[]{String.class}).invoke(localAssetManager, new Object[]{aFileName});
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            localDisplayMetrics.setToDefaults();
            // No configuration is passed here, unlike getArchiveIcon, so only default resources
            // resolve.
            Resources res = new Resources((AssetManager) localAssetManager, localDisplayMetrics, null);
            if (aAppInfo.labelRes != 0) {
                // getText returns a CharSequence; a label that is not a plain String makes the
                // cast throw, and the catch then returns "".
                return (String) res.getText(aAppInfo.labelRes);
            }
            return r;
        } catch (Exception e) {
            return r;
        } finally {
            if (localAssetManager != null) {
                ((AssetManager) localAssetManager).close();
            }
        }
    }

    /**
     * On success the list holds four parallel arrays (package names, labels, icon bitmaps,
     * activity class names), so one index describes one resolved activity.
     */
    public static ArrayList getResolvableActivities(Context context, String action, String type) {
        ArrayList localArrayList = new ArrayList();
        if (context == null) {
            return localArrayList;
        }
        Intent localIntent = new Intent(action);
        localIntent.setType(type);
        PackageManager localPackageManager = context.getPackageManager();
        List localList = localPackageManager.queryIntentActivities(localIntent, 32);
        String[] packages = new String[localList.size()];
        String[] titles = new String[localList.size()];
        Bitmap[] icons = new Bitmap[localList.size()];
        String[] activities = new String[localList.size()];
        for (int i = 0; i < localList.size(); i++) {
            try {
                packages[i] = ((ResolveInfo) localList.get(i)).activityInfo.packageName;
                titles[i] = (String) ((ResolveInfo) localList.get(i)).loadLabel(localPackageManager);
                activities[i] = ((ResolveInfo) localList.get(i)).activityInfo.name;
                // An icon that is not a BitmapDrawable throws here; the catch skips only this
                // entry, so the fields already filled at this index stay and the icon slot is
                // null.
                icons[i] = ((BitmapDrawable) ((ResolveInfo) localList.get(i)).loadIcon(localPackageManager)).getBitmap();
            } catch (Exception localException) {
            } catch (Error localError) {
            }
        }
        // All four arrays share localList's size, so this holds only when nothing resolved, and
        // the caller then gets an empty list.
        if (packages.length == 0 || titles.length == 0 || icons.length == 0 || activities.length == 0) {
            return localArrayList;
        }
        localArrayList.add(packages);
        localArrayList.add(titles);
        localArrayList.add(icons);
        localArrayList.add(activities);
        return localArrayList;
    }

    public static List getInstalledPackages(Context context, int paramInt) {
        if (context == null) {
            // Null, not an empty list, signals a null context or a query failure.
            return null;
        }
        try {
            return context.getPackageManager().getInstalledPackages(paramInt);
        } catch (Exception localException) {
            return null;
        }
    }

    public static boolean isPackageInstalled(String packageName, Context paramContext) {
        try {
            paramContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception localException) {
            return false;
        }
    }

    public static PackageInfo getPackageInfo(String packageName, Context paramContext) {
        return getPackageInfoWithFlags(packageName, paramContext, 0);
    }

    public static String getArchiveVersionName(Context context, String sfile) {
        String localString = null;
        try {
            PackageManager localPackageManager = context.getPackageManager();
            PackageInfo pInfo = localPackageManager.getPackageArchiveInfo(sfile, 1);
            // Flag 1 is GET_ACTIVITIES; null comes back if the file is not a readable package.
            if (pInfo != null) {
                return pInfo.versionName;
            }
            return localString;
        } catch (Throwable th) {
            return localString;
        }
    }

    // 0: unknown or not installed, 1: same version, 2: archive is newer, 3: installed is newer
    public static byte compareArchiveVersion(Context context, String sfile) {
        try {
            PackageManager localPackageManager = context.getPackageManager();
            PackageInfo pAInfo = localPackageManager.getPackageArchiveInfo(sfile, 1);
            if (pAInfo != null) {
                // If the archive's package is not installed this throws, and the catch returns 0.
                // For example, installed versionCode 10 against archive 12 returns 2.
                PackageInfo pInfo = localPackageManager.getPackageInfo(pAInfo.packageName, 0);
                if (pInfo.versionCode == pAInfo.versionCode) {
                    return 1;
                } else if (pInfo.versionCode > pAInfo.versionCode) {
                    return 3;
                } else {
                    return 2;
                }
            }
            return 0;
        } catch (Throwable th) {
            return 0;
        }
    }

    public static String getArchiveLabel(String archive, Context paramContext) {
        // There is no null check on the context and no catch here, so a failure inside
        // getPackageArchiveInfo propagates.
        PackageInfo pAInfo = paramContext.getPackageManager().getPackageArchiveInfo(archive, 1);
        if (pAInfo == null) {
            return "";
        }
        return resolveAppLabel(archive, paramContext, pAInfo.applicationInfo);
    }

    public static Drawable getAppIcon(String aPackageName, Context paramContext) {
        Drawable localDrawable = null;
        if (paramContext == null) {
            return null;
        }
        if (TextUtils.isEmpty(aPackageName)) {
            return null;
        }
        // Null results cover a null context, an empty name, a package that is not installed, and
        // an icon that fails to load.
        PackageInfo pInfo = getPackageInfo(aPackageName, paramContext);
        if (pInfo != null) {
            try {
                localDrawable = pInfo.applicationInfo.loadIcon(paramContext.getPackageManager());
            } catch (Throwable th) {
            }
        }
        return localDrawable;
    }

    /**
     * True means only that the system uninstall screen was started, not that the package was
     * removed.
     */
    public static boolean uninstallPackage(Context paramContext, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (getPackageInfo(packageName, paramContext) == null) {
            return false;
        }
        Uri localUri = Uri.parse("package:" + packageName);
        Intent localIntent = new Intent("android.intent.action.DELETE", localUri);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an Activity.
        localIntent.addFlags(268435456);
        try {
            paramContext.startActivity(localIntent);
            return true;
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            return false;
        }
    }

    public static void openAppDetails(Context c, String appPkgName) {
        Intent intent = new Intent();
        // From API 9 the public details action takes a package: URI. Older releases open the
        // settings class directly, with an extra key of "pkg" on API 8 and a different key below
        // that.
        if (AppConfig.getSdkVersion() >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", appPkgName, null));
        } else {
            String appDetailsPkgNamePkgName = AppConfig.getSdkVersion() == 8 ? "pkg" : "com.android.settings.ApplicationPkgName";
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(appDetailsPkgNamePkgName, appPkgName);
        }
        intent.setFlags(268435456);
        // No catch here, so a missing settings activity throws to the caller.
        c.startActivity(intent);
    }
}
