/*
 * Static helpers that look resources up by name and type instead of by id. Names are resolved
 * through Resources.getIdentifier against the package of a resource Context, and the ids are
 * cached. Calling init on the instance from getInstance sets the context, Resources and device
 * density; until then checkInit throws NullPointerException. loadIdentifierResource is the shared
 * step behind almost every getter: it resolves or reuses the id that the getter then passes to the
 * matching Resources call. Bitmap and drawable loaders return null on OutOfMemoryError.
 */
package com.tencent.common.resources;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用资源管理类
 */
public class TESResources {
	public static final String TYPE_ANIM = "anim";
	public static final String TYPE_ARRAY = "array";
	public static final String TYPE_ATTR = "attr";
	public static final String TYPE_COLOR = "color";
	public static final String TYPE_DIMEN = "dimen";
	public static final String TYPE_DRAWABLE = "drawable";
	public static final String TYPE_ID = "id";
	public static final String TYPE_LAYOUT = "layout";
	public static final String TYPE_PLURALS = "plurals";
	public static final String TYPE_RAW = "raw";
	public static final String TYPE_STRING = "string";
	public static final String TYPE_STYLE = "style";
	public static final String TYPE_XML = "xml";

	/**
	 * Context whose package name and Resources serve every lookup. init sets it through
	 * getResourceContext.
	 */
	private static Context resourceContext;
	private static Resources resources;
	private static String packageName;
	/**
	 * Maps type/name keys such as drawable/icon to resolved ids. Nothing removes entries and init
	 * does not clear the map, so ids resolved earlier are still returned after updateContext.
	 */
	private static Map identifierCache = new HashMap<>();
	private static Context appContext;
	private static TESResources instance;
	/**
	 * Screen density factor, -1 until init reads it from the default display.
	 */
	public static float DEVICE_DENSITY = -1;
	public static final String X5QQBROWSER_PKG_NAME = "com.zalrovia.openmaster";
	private static final LongSparseArray valueCache = new LongSparseArray<>();

	private TESResources() {
	}

	/**
	 * Needs appContext to be set already; init assigns appContext before calling this.
	 */
	private static float readDeviceDensity(){
		float result;
		WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		result = outMetrics.density;
		return result;
	}

	/**
	 * Only resources is tested. init sets it, so any lookup made before init fails fast with
	 * NullPointerException instead of a later null dereference.
	 */
	public static void checkInit() {
		if (resources == null) {
			throw new NullPointerException("TesResourceIsNotInit and u need call rice");
		}
	}

	public static Bitmap decodeResource(String name) {
		Bitmap bitmap;
		try {
			checkInit();
			int id = loadIdentifierResource(name, "drawable");
			bitmap = BitmapFactory.decodeResource(resources, id);
		} catch (OutOfMemoryError e) {
			bitmap = null;
		}

		return bitmap;
	}

	public static Bitmap decodeResource(String name, BitmapFactory.Options options) {
		Bitmap bitmap;
		try {
			checkInit();
			int id = loadIdentifierResource(name, "drawable");
			bitmap = BitmapFactory.decodeResource(resources, id, options);
		} catch (OutOfMemoryError e) {
			bitmap = null;
		}

		return bitmap;
	}

	public static Animation getAnimation(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "anim");
		return AnimationUtils.loadAnimation(resourceContext, id);
	}

	public static Bitmap getBitmap(String name) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The cast truncates any fraction of the dpi value. Before init it is negative, but
		// decodeResource throws first.
		options.inScreenDensity = (int) (DEVICE_DENSITY * DisplayMetrics.DENSITY_DEFAULT);
		return decodeResource(name, options);
	}

	/**
	 * Uses the same density setting as getBitmap(String). The width and height are only stored in
	 * the options' out fields before decoding.
	 */
	public static Bitmap getBitmap(String name, int outWidth, int outHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = outWidth;
		options.outHeight = outHeight;
		options.inScreenDensity = (int) (DEVICE_DENSITY * DisplayMetrics.DENSITY_DEFAULT);
		return decodeResource(name, options);
	}

	public static int getColor(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "color");
		return resources.getColor(id);
	}

	public static int getDimensionPixelOffset(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "dimen");
		return resources.getDimensionPixelOffset(id);
	}

	public static int getDimensionPixelSize(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "dimen");
		return resources.getDimensionPixelSize(id);
	}

	public static Drawable getDrawable(String name) {
		Drawable drawable;
		try {
			// No checkInit here; loadIdentifierResource performs it before resources is used.
			int id = loadIdentifierResource(name, "drawable");
			drawable = resources.getDrawable(id);
		} catch (OutOfMemoryError e) {
			drawable = null;
		}

		return drawable;
	}

	public static String getFormatString(String name, Object ... args) {
		checkInit();
		int id = loadIdentifierResource(name, "string");
		return resources.getString(id, args);
	}

	/**
	 * Creates the single instance on first call. init and getResourceContext are instance methods,
	 * so setup goes through this object.
	 */
	public static TESResources getInstance() {
		if (instance == null) {
			instance = new TESResources();
		}

		return instance;
	}

	public static int[] getIntArray(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "array");
		return resources.getIntArray(id);
	}

	@Deprecated
	public static LayoutInflater getLayoutInflater() {
		checkInit();
		return LayoutInflater.from(resourceContext);
	}

	public static Context getPackageContext(Context context, String packageName) {
		Context packageContext;
		try {
			// Flag value 2 is passed to createPackageContext. A missing package or any other
			// exception during creation gives null.
			packageContext = context.createPackageContext(packageName, 2);
		} catch (PackageManager.NameNotFoundException e) {
			packageContext = null;
		} catch (Exception e) {
			packageContext = null;
		}

		return packageContext;
	}

	public static String getQuantityString(String name, int quantity) {
		checkInit();
		int id = loadIdentifierResource(name, "plurals");
		// quantity selects the plural form under the current locale's plural rules.
		return resources.getQuantityString(id, quantity);
	}

	@Deprecated
	public static String getResourceName(int id) {
		checkInit();
		String shortName = null;

		try {
			String fullName = resources.getResourceName(id);
			// Keeps the text after the first slash of the full package:type/entry name. Example:
			// pkg:drawable/icon gives icon. Any exception, such as an unknown id, leaves the
			// result null.
			shortName = fullName.substring(fullName.indexOf("/") + 1, fullName.length());
		} catch (Exception e) {
			;
		}

		return shortName;
	}

	public static Resources getResources() {
		checkInit();
		return resources;
	}

	public static String getString(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "string");
		return resources.getString(id);
	}

	public static String getString(String name, Object ... args) {
		checkInit();
		int id = loadIdentifierResource(name, "string");
		return resources.getString(id, args);
	}

	public static String[] getStringArray(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "array");
		return resources.getStringArray(id);
	}

	public static String[] getStringArray(String name, String type) {
		checkInit();
		// type lets the name be resolved under a resource type other than array.
		int id = loadIdentifierResource(name, type);
		return resources.getStringArray(id);
	}

	public static CharSequence getText(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "string");
		return resources.getText(id);
	}

	public static CharSequence getText(String name, String type) {
		checkInit();
		int id = loadIdentifierResource(name, type);
		return resources.getText(id);
	}

	public static void getValue(String name, TypedValue outValue, boolean resolveRefs) {
		checkInit();
		// Passes the name straight to Resources.getValue, bypassing loadIdentifierResource and its
		// cache.
		resources.getValue(name, outValue, resolveRefs);
	}

	public static XmlResourceParser getXML(String name) {
		checkInit();
		int id = loadIdentifierResource(name, "xml");
		return resources.getXml(id);
	}

	public static View inflate(String name, ViewGroup root) {
		// Resolving the layout id first also runs checkInit. The inflater comes from
		// resourceContext.
		int id = loadIdentifierResource(name, "layout");
		return getLayoutInflater().inflate(id, root);
	}

	public static int loadIdentifierResource(String name, String type) {
		checkInit();
		// Example: name icon with type drawable gives key drawable/icon.
		String key = type + "/" + name;
		int id;
		if (identifierCache.containsKey(key)) {
			id = ((Integer) identifierCache.get(key)).intValue();
		} else {
			String resourcePackage = resourceContext.getPackageName();
			id = resources.getIdentifier(name, type, resourcePackage);
			// getIdentifier returns 0 for an unknown name. That case throws before caching, so a
			// missing name is looked up again on every call.
			if (id == 0) {
				throw new NullPointerException(name);
			}

			identifierCache.put(key, Integer.valueOf(id));
		}

		return id;
	}

	public Context getResourceContext() {
		// Falls back to appContext only when no resource context is set. Once set it is kept, so a
		// later init with a new context still reads Resources and the package name from the first
		// one.
		if (resourceContext == null) {
			resourceContext = appContext;
		}

		return resourceContext;
	}

	public void init(Context context) {
		// Order matters: appContext must be assigned before getResourceContext and
		// readDeviceDensity run, because both read it.
		appContext = context;
		resourceContext = this.getResourceContext();
		packageName = resourceContext.getPackageName();
		resources = resourceContext.getResources();
		DEVICE_DENSITY = readDeviceDensity();
	}

	public void updateContext(Context context) {
		// Re-runs init. Only appContext and the density change once a resource context exists.
		this.init(context);
	}
}
