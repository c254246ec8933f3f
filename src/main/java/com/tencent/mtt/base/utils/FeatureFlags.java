/*
 * Global mutable switches; enableCacheCheck controls DynamicLoader's stale dex recopy.
 */
package com.tencent.mtt.base.utils;

public class FeatureFlags
{
	public static boolean enableCacheCheck = true;
	public static boolean debugMode = false;
	public static boolean testMode = false;

}
