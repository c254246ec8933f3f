/*
 * Receives the result Bundle of a file operation through CallbackTask.
 */
package com.tencent.mtt.browser.file;

import android.os.Bundle;

public abstract interface FileOpCallback
{
  public abstract void onResult(Bundle bundle);
}
