/*
 * One volume entry: root path, built-in flag and mount state.
 */
package com.tencent.mtt.base.utils;

public class VolumeInfo
{
  public String path;
  public boolean builtIn;
  public boolean mounted;
  
  public VolumeInfo()
  {
    path = null;
    mounted = builtIn = false;
  }
}
