/*
 * Result of one volume scan: writableFlags holds one Boolean per entry of externalPaths, at the
 * same index.
 */
package com.tencent.mtt.base.utils;

import java.util.ArrayList;

public class StorageState
{
  public boolean hasPrimary = false;
  public int externalCount = 0;
  public String primaryPath = null;
  public ArrayList externalPaths = new ArrayList();
  
  public ArrayList writableFlags = new ArrayList();
  
  public StorageState() { }
}
