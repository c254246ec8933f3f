/*
 * Releases video player resources, if a player manager exists, and then clears the module
 * registry.
 */
package com.zalrovia.openmaster.startup;

import android.content.Context;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.ContextInitializer;
import com.tencent.mtt.browser.videohost.VideoPlayerManager;

public class StartupTask implements ContextInitializer{

	@Override
	public void init(Context context) {
		try{
			if(VideoPlayerManager.hasInstance()){
				VideoPlayerManager.getInstance(context.getApplicationContext()).destroyLitePlayers();
				VideoPlayerManager.getInstance(context.getApplicationContext()).onAppExit();
				VideoPlayerManager.getInstance(context.getApplicationContext()).shutdown();
			}
			// Any exception is swallowed, so a failure while shutting down the players also skips
			// this clear.
			ComponentProvider.getModuleRegistry(context).clear();
		}catch(Exception e){
		}
	}
}
