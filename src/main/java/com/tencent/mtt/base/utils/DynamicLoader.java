/*
 * Loads classes from a dex file at run time and builds instances of them by reflection.
 * extractDexAsset copies the dex from the APK assets into a private directory when it is missing
 * or older than the installed APK; it must run before the loader is built, since buildClassLoader
 * only points at that path. loadDexClassLoader keeps one DexClassLoader per dexPath in a static
 * map, and createInstance loads the class, optionally caches it by class name, and picks the first
 * declared constructor whose parameter types accept the runtime classes of the arguments. Entries
 * in both static maps are never removed.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.common.utils.FileUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class DynamicLoader {
	
	/**
	 * Maps dexPath to its DexClassLoader; once an entry exists, extractDexAsset skips copying for
	 * that path.
	 */
	private static Map loaderCache = new HashMap();
	/**
	 * Keyed by class name alone, so with fromCache set, two dex files defining the same class name
	 * share one entry.
	 */
	private static Map classCache = new HashMap();
	
	/**
	 * Bound to the main thread; it dispatches CallbackMessage objects to their callbacks.
	 */
	static Handler mainHandler = new CallbackHandler(Looper.getMainLooper());
	
    public static Object createNoArgInstance(Context context, String outputDirName, String dexPath, String className, boolean fromCache) {
    	// No arguments means args is an empty array, so only a zero-parameter constructor can
    	// match.
    	return createInstanceAt(context, outputDirName, dexPath, className, fromCache);
    }
    
    public static Object createInstanceAt(Context context, String outputDirName, String dexPath, String className, boolean fromCache, Object... args) {
		// A null libPath is later replaced by the app's native library directory.
		return createInstance(context, outputDirName, dexPath, className, null, fromCache, args);
	}
    
    public static boolean extractDexAsset(Context ctx, String outputDirName, String assetDirPath, String dexPath, boolean copyAssetDirToLocalAndDeleteOldFile)
  	{
  		Context context = ctx.getApplicationContext();
  		// getDir with mode 0 creates the private directory if needed; by default the dex file
  		// lives inside it.
  		File outDir = context.getDir("dynamic_jar_output", 0);
          if (null != outDir) {
  			if (!loaderCache.containsKey(dexPath)) {
  				boolean copy = false;
  				File dexFile = null;
  				// An empty outputDirName selects the private directory; otherwise outputDirName is
  				// used as the parent path.
  				if(TextUtils.isEmpty(outputDirName)) {
  					dexFile = new File(outDir, dexPath);	
  				} else {
  					dexFile = new File(outputDirName, dexPath);	
  				}
  				
  				if (dexFile.exists()) {
  					if(FeatureFlags.enableCacheCheck) {
  						File apkSrc = new File(AppFileUtils.getApkSourcePath(context));	
  						// A dex file older than the installed APK, as after an app update, is
  						// treated as stale and recopied.
  						if(dexFile.lastModified() < apkSrc.lastModified()) {
  							copy = true;
  						}
  					}
  				} else {
  					copy = true;
  				}
  				// With copyAssetDirToLocalAndDeleteOldFile false nothing is copied, and true is
  				// still returned even if the file is missing.
  				if(copy && copyAssetDirToLocalAndDeleteOldFile) {
                      try {
                      	if(TextUtils.isEmpty(assetDirPath)) {
                      		// The default asset location is dex/ plus dexPath; for example,
                      		// dexPath "a.jar" reads asset dex/a.jar.
                      		FileUtils.copyAssetsFileTo(context, "dex/" + dexPath, dexFile);
                      	} else {
                      		FileUtils.copyAssetsFileTo(context, assetDirPath+"/"+ dexPath, dexFile);	
                      	}
                      } catch (IOException e) {
                          // 空间不足? debug
                          Toast.makeText(context, "no_data_space_note, fix me debug !!!", Toast.LENGTH_SHORT);
                          // Only an IOException from the copy yields false; every other path that
                          // completes returns true.
                          return false;
                      }
                  }
  			}
  		}
  		return true;
  	}
    
    private static DexClassLoader buildClassLoader(Context ctx, String outputDirName, String dexPath, String libPath) {
  		DexClassLoader loader = null;
  		Context context = ctx.getApplicationContext();
  		File outDir = context.getDir("dynamic_jar_output", 0);
  		if (null != outDir) {
  			File dexFile = null;
  			// Resolves the file exactly as extractDexAsset does, so both refer to the same dex.
  			if(TextUtils.isEmpty(outputDirName)) {
  				dexFile = new File(outDir, dexPath);	
  			} else {
  				dexFile = new File(outputDirName, dexPath);	
  			}
  			try {	
  				if(TextUtils.isEmpty(libPath)) {
  					libPath = FileUtils.getNativeLibraryDir(context);	
  				}
  				// The private directory doubles as the optimized-dex output, and the app class
  				// loader is the parent, so loaded classes can see app classes.
  				loader = new DexClassLoader(dexFile.getAbsolutePath(),
  						outDir.getAbsolutePath(), 
  						libPath, 
  						context.getClassLoader());
  			} catch(Exception e) {
  				loader = null;
  			}
  		}
  		return loader;
  	}
    
    public static DexClassLoader loadDexClassLoader(Context context, String outputDirName, String dexPath, String libPath) {
    	DexClassLoader dcl = null;
		// The key is dexPath alone, so a later call with a different outputDirName or libPath
		// still receives the first loader.
		dcl = (DexClassLoader) loaderCache.get(dexPath);
		if (dcl == null) {
			dcl = buildClassLoader(context, outputDirName, dexPath, libPath);
			// A failed build is not cached, so the next call tries again.
			if (dcl != null) {
				loaderCache.put(dexPath, dcl);
			}
		}
		return dcl;
    }
    
    public static Object createInstance(Context context, String outputDirName, String dexPath, String className, String libPath, boolean fromCache, Object... args) {
		if(TextUtils.isEmpty(dexPath) || TextUtils.isEmpty(className)) {
			return null;	
		}
		Object returnObj = null;
		Class<?> clazz = null;
//		查找缓存
		if(fromCache) {
			// A hit skips the class loader entirely and ignores dexPath.
			clazz = (Class<?>) classCache.get(className);
		}
//		如果clazz为空说明找不到缓存，要创建ClassLoader
		if(clazz == null) {
			DexClassLoader dcl = loadDexClassLoader(context, outputDirName, dexPath, libPath);
			if(dcl != null) {
				try {
					// Load failures are swallowed, leaving clazz null and the result null.
					clazz = dcl.loadClass(className);
					if(fromCache && clazz != null) {
						classCache.put(className, clazz);
					}
				} catch (Exception e) {
				}
			}
		}

		if(clazz != null) {
//			将args转化为类型数组
			Class<?>[] parameterTypes = null;
			if(args != null && args.length >= 0)
			{
				parameterTypes =  new Class<?>[args.length];
				for(int i = 0; i < args.length; i++)
				{
					// Types come from the runtime classes, so a null argument throws
					// NullPointerException here, and primitive parameters never match because, for
					// example, Integer.class is not assignable to int.class.
					parameterTypes[i] = args[i].getClass();
				}
			}
			try {
//				取得所有的Constructor
				Constructor[] ctors = clazz.getDeclaredConstructors();
				Constructor ctorUsed = null;
//				在ctors数组中查找和args类型一致的constructor
				if (ctors != null) {
					// Constructors are scanned in the order reflection returns them, and the first
					// compatible one wins; for example, a single String argument matches a
					// constructor taking Object or CharSequence.
					for (int i = 0; i < ctors.length; i++) {
						Constructor ctorTmp = ctors[i];
						Class<?>[] parasTypeTmp = ctorTmp.getParameterTypes();
						
						if(parasTypeTmp == null && parameterTypes == null)
						{
							ctorUsed = ctorTmp;
							break;
						}
						if(parameterTypes != null && parasTypeTmp.length == parameterTypes.length) {
							boolean typesAssignable = true;
							for(int j = 0; j < parasTypeTmp.length; j++)
							{
								if(!parasTypeTmp[j].isAssignableFrom(parameterTypes[j]))
								{
									typesAssignable = false;
									break;
								}
							}
							if(typesAssignable) {
								ctorUsed = ctorTmp;
								break;
							}
						}
					}
				}
//				如果查找到与参数类型相符的构造函数，则新建实例返回
				if(ctorUsed != null) {
					// Without setAccessible, a non-public constructor raises
					// IllegalAccessException; this and an exception thrown inside the constructor
					// (as InvocationTargetException) are caught below, so null is returned.
					returnObj = ctorUsed.newInstance(args);
				}
			} catch (IllegalArgumentException e) {
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			} 
		}
		
		return returnObj;
	}
}
