/*
 * Process-wide front for the "qimage" cache. init must run before getInstance, which otherwise
 * throws. Calls pass through to the ImageCache from CacheFactory after null checks, and
 * constructing the manager starts a disk trim on a background thread when the disk layer is on.
 */
package com.tencent.mtt.base.cache;

import android.content.Context;

import com.tencent.common.utils.bitmap.BitmapUtils;

public class ImageCacheManager {
	//可以支持内存缓存和磁盘缓存的开关
	//内存按照大小进行限制，开关主要由配置控制
	//磁盘缓存使用"时间"和"空间"控制，默认开启
	Context appContext = null;
	ImageCache cache; //实际的缓存实例
	private static ImageCacheManager instance = null;
	
	//业务标识符，不同业务可以有不同的缓存策略，如缓存大小，是否磁盘缓存等
	//系统可以配置各项策略参数(从配置表中获取)
	ImageCacheManager(Context context, String key){
		cache = CacheFactory.getCache(context, key);
		appContext = context.getApplicationContext();
		cache.trimDisk();	//异步清理
	}
	
	public static ImageCacheManager getInstance(){
		if(instance == null)
			throw new RuntimeException("please call QImageManager.create to create this manager!!!");
		return instance;
	}
	
	/**
	 * Not synchronized. Only the first call creates the instance; later calls, even with another
	 * context, are ignored.
	 */
	public static void init(Context context){
		if(instance == null)
			instance = new ImageCacheManager(context, "qimage");
	}
	
	public CachedBitmap get(String url, int dstWidth, int dstHeight){
		return get(url, dstWidth, dstHeight, true);
	}
	
	public CachedBitmap get(String url, int dstWidth, int dstHeight, boolean keepSrcRatio){
		return get(url, dstWidth, dstHeight, keepSrcRatio, BitmapUtils.CROP_MODE_NORMAL);
	}
	
	public CachedBitmap get(String url, int dstWidth, int dstHeight, boolean keepSrcRatio, int cropMode){
		if(url == null) return null;
		return cache.get(url, dstWidth, dstHeight, keepSrcRatio, cropMode);
	}
	
	public void put(String url, byte[] data){
		if(url == null || data == null) return;
		cache.put(url, data);
	}
	
	public boolean contains(String url){
		if(url == null) return false;
		return cache.contains(url);
	}
	
	public void clear(){
		cache.clear();
	}
	
	/**
	 * Trims the memory layer of every cache CacheFactory has created, not only this manager's.
	 */
	public void trimMemory(){
		CacheFactory.trimAll();
	}
}
