/*
 * Loads java.util.Properties from app assets or from a file and keeps each result in a
 * process-wide map, so later calls with the same asset name or absolute path return the same
 * instance. The map is locked only for lookup and insert, and reading happens outside the lock.
 * Failures return null and are not cached, so a missing or unreadable source is tried again on
 * every call.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Properties;

public class PropertiesLoader {
	
    /**
     * Both loaders share this cache, so asset names and absolute file paths use one key space;
     * entries are only added, never removed.
     */
    private static HashMap sCache = new HashMap();
    
	public static Properties loadAssetProperties(Context context, String fileName) {
		// A null or empty name returns null before the cache is consulted.
		if (TextUtils.isEmpty(fileName)) return null;
		
		synchronized (sCache) {
			Properties props = (Properties) sCache.get(fileName);
			if (props != null) return props;
		}
		
		Properties result = new Properties();
		try {
			InputStream in = context.getAssets().open(fileName); 
			try {
				// The stream is closed in finally even when parsing throws; the IOException then
				// reaches the outer catch and the method returns null.
				result.load(in);
			} finally {
				in.close();
			}
			synchronized (sCache) {
				sCache.put(fileName, result);
				return result;
			}
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
		}
		return null;
		
	}

    public static Properties loadFileProperties(File file) {
    	if (file == null) return null;
    	
    	synchronized (sCache) {
            Properties props = (Properties) sCache.get(file.getAbsolutePath());
            if (props != null) return props;
        }
        
        Properties result = new Properties();
        FileInputStream in = null;
        try {
            // A missing file returns null without caching, so it is checked again on the next
            // call.
            if (file.exists()) {
                in = new FileInputStream(file);
                result.load(in);
                synchronized (sCache) {
                    sCache.put(file.getAbsolutePath(), result);
                }
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        catch (IOException e) {
            return null;
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        
        return result;
    }

}
