/*
 * Static resource helpers keyed by integer resource id, all reading from one application Context.
 * setApplicationContext must be called before anything else, because every other method goes
 * through that context. Bitmap and drawable loaders turn OutOfMemoryError into a null return. The
 * other methods let framework exceptions such as a missing id pass through.
 */
package com.tencent.common.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class MttResources
{
	private static Context appContext = null;

	public static int dip2px(int dip)
	{
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example:
		// density 1.5 and 7 dip give 10.5 + 0.5 = 11 px.
		return (int)(getDisplayMetrics().density * (float)dip + 0.5F);
	}

	public static Animation getAnimation(int id)
	{
		return AnimationUtils.loadAnimation(appContext, id);
	}

	public static Bitmap getBitmap(int id)
	{
		Bitmap bitmap;
		try
		{
			bitmap = BitmapFactory.decodeResource(appContext.getResources(), id);
		}
		catch(OutOfMemoryError e)
		{
			bitmap = null;
		}

		return bitmap;
	}

	public static Bitmap getBitmap(int id, int outWidth, int outHeight)
	{
		Bitmap bitmap;
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.outWidth = outWidth;
			options.outHeight = outHeight;
			// The decode uses the display's densityDpi as the screen density; the width and height
			// are only stored in the options' out fields.
			options.inScreenDensity = getDisplayMetrics().densityDpi;
			bitmap = BitmapFactory.decodeResource(appContext.getResources(), id, options);
		}
		catch(OutOfMemoryError e)
		{
			bitmap = null;
		}

		return bitmap;
	}

	public static int getColor(int id)
	{
		return appContext.getResources().getColor(id);
	}

	public static int getDimensionPixelOffset(int id)
	{
		return appContext.getResources().getDimensionPixelOffset(id);
	}

	public static int getDimensionPixelSize(int id)
	{
		return appContext.getResources().getDimensionPixelSize(id);
	}

	public static DisplayMetrics getDisplayMetrics()
	{
		return appContext.getResources().getDisplayMetrics();
	}

	public static Drawable getDrawable(int id)
	{
		Drawable drawable;
		try
		{
			drawable = appContext.getResources().getDrawable(id);
		}
		catch(OutOfMemoryError e)
		{
			drawable = null;
		}

		return drawable;
	}

	public static int[] getIntArray(int id)
	{
		return appContext.getResources().getIntArray(id);
	}

	public static String getString(int id)
	{
		return appContext.getResources().getString(id);
	}

	public static String getString(int id, int value)
	{
		// The single int is boxed into a one-element argument array for the format string.
		return appContext.getResources().getString(id, new Object[]{Integer.valueOf(value)});
	}

	public static String getString(int id, String ... args)
	{
		return appContext.getResources().getString(id, args);
	}

	public static String[] getStringArray(int id)
	{
		return appContext.getResources().getStringArray(id);
	}

	public static String getText(int id)
	{
		// Returns the plain String through getString, so any styling in the resource text is lost.
		return appContext.getResources().getString(id);
	}

	public static int px2dip(int px)
	{
		// Inverse of dip2px with the same rounding. Example: 11 px at density 1.5 gives 7.33 + 0.5
		// = 7.83, which the cast cuts to 7.
		return (int)((float)px / getDisplayMetrics().density + 0.5F);
	}

	/**
	 * Sets the context that every other method reads. A later call replaces it for all callers.
	 */
	public static void setApplicationContext(Context context)
	{
		appContext = context;
	}
}
