package com.tencent.mtt.base.utils;

final class StorageChangeResetter implements StringCallback
{
  // invalidates the cached storage state so it is rebuilt on next access
  @Override
  public void onResult(String path)
  {
    StoragePathManager.loaded = false;
    StoragePathManager.pathsResolved = false;
  }
}
