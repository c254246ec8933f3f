/*
 * Builds the window FunctionActivity shows for a windowId, is told when that activity finishes,
 * and names the main activity class.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.content.Context;
import android.os.Bundle;

public interface FunctionWindowAdapter {

	/**
	 * 根据windowId以及启动参数创建一个window
	 */
	FunctionWindow createWindow( Context context , int windowId , Bundle extras );
	
	/**
	 * window被关闭的回调
	 */
	void onWindowClosed( Context context , FunctionWindow content );
	
	/**
	 * 返回主界面的activity
	 */
	Class getMainActivityClass();
	
}
