/*
 * Contract for an image cache keyed by URL: raw bytes go in, decoded CachedBitmaps come out, and
 * memory and disk are trimmed separately.
 */
package com.tencent.mtt.base.cache;

public interface ImageCache {
	/*
	 * 从缓存中获取一个按指定宽高解码的 Bitmap
	 * @return 解压后的 Bitmap, 未命中时为 null
	 */
	public CachedBitmap get(final String url, int widthLimit, int heightLimit, boolean keepSrcRatio, int cropMode);
	
	public void put(String url, byte[] data);

	public boolean contains(String url);

	public void clear();
	
	public void trimMemory();

	public void trimDisk();
}
