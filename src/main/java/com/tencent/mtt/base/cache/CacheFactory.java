/*
 * Builds and keeps one ImageCache per business key. Each one is a TwoLevelImageCache whose memory
 * and disk layers are sized from a static table of long values. getCache fills that table once
 * through loadConfig, then reads each setting through getConfig, which falls back to a per-setting
 * default when the table has no entry. trimAll reaches every cache created so far.
 */
package com.tencent.mtt.base.cache;

import android.content.Context;

import com.tencent.common.utils.FileUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CacheFactory {
	//保存当前的缓存实例，每个业务一个实例，key值为业务标识符
	static Map caches = new HashMap();
	
	//默认的磁盘缓存大小，有SD卡时10M，否则5M
	public static final long defaultL2Size = FileUtils.hasSDcard() ? 10 * 1024 * 1024 : 5 * 1024 * 1024;
	static final Map configs = new HashMap();
	private static boolean configLoaded = false;

	public static long getL1Enable(String key){
		return getConfig(key, ".l1enable", 1);
	}
	
	/**
	 * Looks up "cache." + key + propName: for example, key "qimage" with ".l2size" reads
	 * "cache.qimage.l2size", which is 10 MB after loadConfig. An absent entry yields def.
	 */
	static long getConfig(String key, String propName, long def){
		key = "cache." + key + propName;
		Long value = (Long) configs.get(key);
		return value != null ? value.longValue() : def;
	}

	/**
	 * Synchronized so that callers asking for the same key share one instance. The table must be
	 * loaded before the getters run, or every setting would fall back to its default.
	 */
	public static synchronized ImageCache getCache(Context context, String key){
		loadConfig(context);
		ImageCache cache = (ImageCache) caches.get(key);
		if(cache == null){
			long l1enable = getL1Enable(key);
			long l1size = getL1Size(key);
			long l2enable = getL2Enable(key);
			long l2rawdata = getL2RawDataSize(key);
			long l2size = getL2Size(key);
			long l2lifetime = getL2Lifetime(key);
			cache = new TwoLevelImageCache(key).
					enableMemory(l1enable, l1size).
					enableDisk(context,
							l2enable, l2rawdata, l2size, l2lifetime);
			caches.put(key, cache);
		}
		return cache;
	}
	
	public static synchronized void trimAll(){
		for(String key : (Set<String>) caches.keySet()){
			ImageCache cache = (ImageCache) caches.get(key);
			cache.trimMemory();
		}
	}
	
	/**
	 * The body runs only once. For "qimage" it turns the memory layer off (l1enable 0) and gives
	 * the disk layer a 2 MB raw-byte memory layer, 10 MB of files and a three-day lifetime in
	 * milliseconds. Other keys keep the getter defaults.
	 */
	static void loadConfig(Context context){
		if(configLoaded) return;

		configs.put("cache.qimage.l1enable", 0L);
		configs.put("cache.qimage.l1size", 0L);

		configs.put("cache.qimage.l2enable", 1L);
		configs.put("cache.qimage.l2rawdatasize", 2 * 1024 * 1024L);
		configs.put("cache.qimage.l2size", 10 * 1024 * 1024L);
		configs.put("cache.qimage.l2lifetime", 3 * 24 * 60 * 60 * 1000L);
		
		configLoaded = true;
	}

	//计算缓存值
	public static long computeL1Size(Context context){
		// Max heap in whole megabytes. A 256 MB heap on a 1080x1920 screen passes both checks and
		// gets 32 MB. A 128 MB heap at 720 wide gets 14 MB, and a 64 MB heap gets 7 MB whatever
		// the screen.
		int memoryClass = (int) (Runtime.getRuntime().maxMemory()/(1024*1024));
		
		int minWidth = Math.min(context.getResources().getDisplayMetrics().widthPixels,
				context.getResources().getDisplayMetrics().heightPixels);
		if(memoryClass > 90){
			if(minWidth >= 1080 && memoryClass > 180)
				return 32 * 1024 * 1024;
			if(minWidth >= 720)
				return 14 * 1024 * 1024;
		}
		
		if(memoryClass >= 40)
			return 7 * 1024 * 1024;
		else
			return 4 * 1024 * 1024;
	}
	
	public static long getL1Size(String key){
		return getConfig(key, ".l1size", 2 * 1024 * 1024L);
	}
	public static long getL2Enable(String key){
		return getConfig(key, ".l2enable", 1L);
	}
	public static long getL2RawDataSize(String key){
		return getConfig(key, ".l2rawdatasize", 0L);
	}
	public static long getL2Size(String key){
		return getConfig(key, ".l2size", defaultL2Size);
	}
	public static long getL2Lifetime(String key){
		return getConfig(key, ".l2lifetime", 7 * 24 * 3600 * 1000L);
	}
}
