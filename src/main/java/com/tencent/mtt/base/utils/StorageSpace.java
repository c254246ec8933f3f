/*
 * Total and available bytes, left at zero when no root matches.
 */
package com.tencent.mtt.base.utils;

public class StorageSpace
{
  public long availableBytes = 0;
  public long totalBytes = 0;

  public StorageSpace()
  {
  
  }
}
