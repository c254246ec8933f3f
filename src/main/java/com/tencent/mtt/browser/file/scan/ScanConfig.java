/*
 * Supplies a scanner's cached items, root directories and scan mode.
 */
package com.tencent.mtt.browser.file.scan;

import java.util.List;

public interface ScanConfig
{
	public List getCachedItems() ;
	
	public List getRootDirs() ;
	
	public int getScanMode() ;
	
}
