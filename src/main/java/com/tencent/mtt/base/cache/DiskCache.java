/*
 * Stores image bytes as files named by the MD5 of the key, in a per-cache directory under the app
 * cache root, optionally fronted by a MemoryByteCache of raw bytes. get reads memory first, then
 * the file, refreshes the memory copy and decodes. Any entry that cannot be read or decoded is
 * removed from both layers. Size and lifetime limits are only recorded here;
 * TwoLevelImageCache.trimDirectory applies them.
 */
package com.tencent.mtt.base.cache;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.Md5Utils;
import com.tencent.mtt.base.utils.AppFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskCache extends FileCache{
	MemoryByteCache memoryCache; //保存原始数据
	boolean hasMemoryLayer;
	
	public DiskCache(Context context, String name, long rawdataSize, long maxSize, long lifetime){
		// A raw-data budget of 0 or less, the default outside "qimage", means no memory layer, and
		// memoryCache stays null.
		hasMemoryLayer = rawdataSize > 0;
		if(hasMemoryLayer){
			memoryCache = new MemoryByteCache(name, rawdataSize);
		}
		this.cacheName = name;
		this.maxSize = maxSize;
		this.lifetime = lifetime;
		directory = FileUtils.createDir(AppFileUtils.getCacheRoot(context), this.cacheName);
	}
	
	public CachedBitmap get(String key, int dstWidth, int dstHeight, boolean keepSrcRatio, int cropMode){
		byte[] data = null;
		if(hasMemoryLayer){
			data = memoryCache.get(key);
		}
		if(data == null)
			data = readFile(Md5Utils.getMD5(key));
		CachedBitmap bitmap = null;
		// Putting the bytes back moves the key to the most-recently-used end, since
		// MemoryByteCache.put first removes the old entry. A missing or empty file, including one
		// whose read ran out of memory in readFile, goes to remove and is deleted.
		if(data != null && data.length != 0){
			if(hasMemoryLayer)
				memoryCache.put(key, data);
			bitmap = new CachedBitmap(data, dstWidth, dstHeight, keepSrcRatio, cropMode);
			if(bitmap.getBitmap() == null){
				//解码失败，删除缓存
				remove(key);
				bitmap = null;
			}
		}
		else{
			//读取失败或数据为空，删除缓存
			remove(key);
		}
		return bitmap;
	}
	
	public void remove(String url){
		if(hasMemoryLayer){
			memoryCache.remove(url);
		}
		String fileName = Md5Utils.getMD5(url);
		File file = new File(directory, fileName);
		if(file.exists())
			file.delete();
	}
	
	/**
	 * Null data is ignored. Otherwise the bytes go to the memory layer first and then to disk,
	 * overwriting any file of the same name.
	 */
	public void put(String key, byte[] data){
		//先执行操作内存缓存的逻辑
		if(data == null){
			return;
		}
		if(hasMemoryLayer){
			memoryCache.put(key, data);
		}
		//创建对应的磁盘文件
		writeFile(Md5Utils.getMD5(key), data);
	}
	
	/**
	 * If creating or writing fails, the file is deleted so a later get does not decode partial
	 * bytes.
	 */
	void writeFile(String name, byte[] data){
		if(TextUtils.isEmpty(name)) return ;
		File file = new File(directory, name);
		FileOutputStream output = null;
        try
        {
            file.createNewFile();
            output = new FileOutputStream(file);
            output.write(data, 0, data.length);
            output.flush();
        }
        catch (Exception e) {file.delete();}
        finally 
        {
            if (output != null)
            {
                try
                {
                    output.close();
                }
                catch (IOException e) { }
            }
        }
	}
	
    /**
     * Checks presence only: a file that exists but cannot be decoded still counts until a get
     * removes it.
     */
    public boolean contains(String url)
    {
    	boolean found = false;
    	if(hasMemoryLayer){
    		found = memoryCache.containsKey(url);
    	}
        if(! found){
        	String fileName = Md5Utils.getMD5(url);
            File file = new File(directory, fileName);
            found = file.exists();
        }
        return found;
    }
    
    /**
     * Returns null when the file is missing, unreadable or too large to load into memory; get
     * treats null like a miss.
     */
    byte[] readFile(String name){
    	FileInputStream input = null;
        byte[] data = null;
        try
        {
            File file = new File(directory, name);
            if(file.exists())
            {
                input = new FileInputStream(file);
                data = FileUtils.toByteArray(input);
            }
        }
        catch (Exception e) {}
        catch (OutOfMemoryError e){
        	}
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (Exception e) {}
            }
        }
        return data;
    }
    
    public void clear(){
    	if(hasMemoryLayer){
    		memoryCache.clear();
    	}
    	clearFiles();
    }
}
