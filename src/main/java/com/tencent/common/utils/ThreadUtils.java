package com.tencent.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.tencent.common.resources.TESResources;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Process and activity state. The current activity is tracked through the application's activity
 * lifecycle callbacks, from the first use of this class on.
 */
public class ThreadUtils
{
	private static WeakReference<Activity> sCurrentActivity;

	static
	{
		// The application context, set at start-up.
		Context context = TESResources.getInstance().getResourceContext();
		if (context instanceof Application)
		{
			((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
			{
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState)
				{
					sCurrentActivity = new WeakReference<Activity>(activity);
				}

				@Override
				public void onActivityStarted(Activity activity)
				{
				}

				@Override
				public void onActivityResumed(Activity activity)
				{
					sCurrentActivity = new WeakReference<Activity>(activity);
				}

				@Override
				public void onActivityPaused(Activity activity)
				{
				}

				@Override
				public void onActivityStopped(Activity activity)
				{
				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState)
				{
				}

				@Override
				public void onActivityDestroyed(Activity activity)
				{
					if (sCurrentActivity != null && sCurrentActivity.get() == activity)
					{
						sCurrentActivity = null;
					}
				}
			});
		}
	}

	/**
	 * The last created or resumed activity that is not destroyed, or null.
	 */
	public static Activity getCurrentActivity()
	{
		WeakReference<Activity> ref = sCurrentActivity;
		return ref != null ? ref.get() : null;
	}

	/**
	 * This process's entry among the running processes, or null if it can't be found.
	 */
	private static ActivityManager.RunningAppProcessInfo getMyProcessInfo(Context context)
	{
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
		if (processes != null)
		{
			int pid = Process.myPid();
			for (ActivityManager.RunningAppProcessInfo info : processes)
			{
				if (info.pid == pid)
				{
					return info;
				}
			}
		}
		return null;
	}

	/**
	 * True in the app's main process (the one named after the package).
	 */
	public static boolean isQQBrowserProcess(Context context)
	{
		if (context == null)
		{
			return false;
		}
		ActivityManager.RunningAppProcessInfo info = getMyProcessInfo(context);
		return info == null || info.processName == null || info.processName.equals(context.getPackageName());
	}

	/**
	 * True when this process is not in the foreground.
	 */
	public static boolean isBackground(Context context)
	{
		if (context == null)
		{
			return true;
		}
		ActivityManager.RunningAppProcessInfo info = getMyProcessInfo(context);
		return info == null || info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}
}
