package com.tencent.mtt.base.utils;

public class VolumeInfo
{
  public String path;
  public boolean removable;
  public boolean mounted;
  
  public VolumeInfo()
  {
    path = null;
    mounted = removable = false;
  }
}
