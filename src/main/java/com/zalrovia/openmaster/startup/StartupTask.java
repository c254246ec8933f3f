package com.zalrovia.openmaster.startup;

import android.content.Context;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.ContextInitializer;
import com.tencent.mtt.browser.videohost.a;

public class StartupTask implements ContextInitializer{

	@Override
	public void init(Context context) {
		try{
			if(a.b()){
				// Each step, including the registry release, is skipped once an earlier one
				// throws, and init itself never throws.
				a.a(context.getApplicationContext()).d();
				a.a(context.getApplicationContext()).h();
				a.a(context.getApplicationContext()).c();
			}
			ComponentProvider.getModuleRegistry(context).clear();
		}catch(Exception e){
		}
	}
}
