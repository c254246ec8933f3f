/*
 * Handles taps on the all-pictures grid. When the category page was opened by another app to pick
 * a picture, a tap returns that picture's path to the caller; otherwise the base adapter handles
 * it.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.browser.file.FSFileInfo;

class PicWallListPage
  extends PicWallListAdapter
{
  final PictureTabPage tabHost;
  
  PicWallListPage(PictureTabPage host, Context context, FilePageParam param, boolean autoOpen)
  {
    super(context, param, autoOpen);
    this.tabHost = host;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // In pick mode the tap ends the screen: returnPickedUri sets the activity result and finishes
    // the activity.
    if (this.tabHost.categoryPage.isThirdCallMode())
    {
      FSFileInfo info = (FSFileInfo)this.items.get(position);
      this.tabHost.categoryPage.returnPickedUri(info.filePath);
    }
    else
    {
      super.onItemClick(parent, view, position, id);
    }
  }
}
