/*
 * Callback that receives the path clicked in the property view.
 */
package com.zalrovia.openmaster.base.ui;

public interface PathSelectListener {
  void onPathSelected(String path);
}
