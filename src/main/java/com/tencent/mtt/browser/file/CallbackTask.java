/*
 * Delivers a file-operation result Bundle to its callback when run. FileManager.dispatchResult
 * posts it to the main thread, and a null callback makes the run do nothing.
 */
package com.tencent.mtt.browser.file;

import android.os.Bundle;

class CallbackTask
  implements Runnable
{
  final Bundle bundle;
  final FileOpCallback callback;
  final FileManager manager;

  CallbackTask(FileManager manager, FileOpCallback callback, Bundle bundle)
  {
    this.manager = manager;
    this.callback = callback;
    this.bundle = bundle;
  }

  @Override
  public void run()
  {
    if (this.callback != null)
      this.callback.onResult(this.bundle);
  }
}
