/*
 * Copies a video dex jar and its video.conf from the app's assets into a private videoDexOutput
 * folder, then sets file modes through LinuxToolsJni. ensureLoaded calls installDex, which returns
 * early once a copy has succeeded in this process or when the build number in the asset conf
 * equals the one in the copied conf. Otherwise it deletes the folder and copies both files again.
 * Copying happens only when the JNI library reports itself loaded.
 */
package com.tencent.mtt.browser.video;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.common.utils.FileUtils;
import com.tencent.common.utils.LinuxToolsJni;
import com.tencent.mtt.base.utils.PropertiesLoader;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

public class VideoDexLoader {
	private File shareDir;
	private File dexDir;
	private boolean dexLoaded = false;
	private Context context;
	private static VideoDexLoader instance = null;
	/**
	 * Lazy and unsynchronized. Only the first caller's context is kept.
	 */
	public static VideoDexLoader getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new VideoDexLoader(context);
		}
		return instance;
	}
	
	private VideoDexLoader(Context context)
	{
		this.context = context;
		shareDir = context.getDir("x5_share", Context.MODE_PRIVATE);
		
		dexDir = new File(shareDir, "videoDexOutput");
		
	}

	private void installDex()
	{
		if(dexLoaded){
	    	return;
	    }
	    boolean bUpdate = isDexUpdateNeeded();
	    if(!bUpdate){
	    	return;
	    }	    
	    try {
		    // A failed delete is ignored; the folder is recreated below if it is missing.
		    FileUtils.delete(dexDir);
		    
	    } catch (Exception e1) {
	    	
	    }
    
	    if (!dexDir.exists()) {
	    	dexDir.mkdir();
	    }
	    // Without JNI the folder is left empty and dexLoaded stays false, so every ensureLoaded
	    // repeats the version check.
	    boolean bValidJNI = LinuxToolsJni.gJniloaded;
	    if(bValidJNI){
		    File out = new File(dexDir, "video_impl_dex.jar");
		    File outPro = new File(dexDir, "video.conf");
		    LinuxToolsJni jni = new LinuxToolsJni();
		    String currentPath = dexDir.getAbsolutePath();
		    // Mode 711 lets others enter the folder but not list it, and 644 makes the files
		    // readable by all.
		    jni.Chmod(currentPath, "711");
		    try{
		    	Context appContext = context.getApplicationContext();
		    	FileUtils.copyAssetsFileTo(appContext, "dex/video_impl_dex.jar", out);
		    	// On a copy failure the conf is removed and dexLoaded stays unset, so a later
		    	// call copies again.
		    	FileUtils.copyAssetsFileTo(appContext, "dex/video.conf", outPro);
		    }catch(IOException e){
		    	outPro.delete();
		    	return;
		    }
			
			String videofile = out.getAbsolutePath();
			String videoPro = outPro.getAbsolutePath();
		    jni.Chmod(videofile, "644");
		    jni.Chmod(videoPro, "644");
		    dexLoaded = true;
	    }
	}
	
	
	
	/**
	 * A missing conf or key gives null. Two nulls count as equal, so no update is needed, while
	 * null against a number means an update.
	 */
	private boolean isDexUpdateNeeded() {
		//比较assets中与已复制的video.conf中的dex版本号
		Properties assetProperties = PropertiesLoader.loadAssetProperties(context, "dex/video.conf");

		String assetVideoBuildNum = null;

		if(assetProperties != null) {
			assetVideoBuildNum = assetProperties.getProperty("video_dex_build_number");
		}

		Properties fileProperties = PropertiesLoader.loadFileProperties(new File(dexDir, "video.conf"));

		String fileVideoBuildNum = null;

		if(fileProperties != null) {
			fileVideoBuildNum = fileProperties.getProperty("video_dex_build_number");
		}

		if (!TextUtils.equals(assetVideoBuildNum, fileVideoBuildNum)) {
			return true;
		}
		return false;
	}
	
	public void ensureLoaded() {
	    installDex();
    }

}
