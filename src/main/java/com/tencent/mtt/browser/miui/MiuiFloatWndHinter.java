/*
 * Shows a hint dialog with a title, a message and a cancel button, and passes the user's button
 * choice through ClickHandler to the IMiUISettingListener given at construction.
 */
package com.tencent.mtt.browser.miui;

import android.content.Context;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.video.browser.export.player.ui.IMiUIFloatWndHinter;
import com.tencent.mtt.video.browser.export.player.ui.IMiUISettingListener;

public class MiuiFloatWndHinter implements IMiUIFloatWndHinter {
 Context context;
 IMiUISettingListener listener;

 public MiuiFloatWndHinter(Context context, IMiUISettingListener listener)
  {
    this.listener = listener;
    this.context = context;
  }

  @Override
  public void show() {
    ContentDialogBuilder builder = new ContentDialogBuilder(context);
    builder.setTitle(TESResources.getString("video_miui_lite_setting"));
    builder.setNegativeColor(ButtonStyle.BLUE);
    builder.setNegativeText(TESResources.getString("cancel"));
    builder.setMessage(TESResources.getString("video_miui_lite_setting_content"));
    CommonDialog ad = builder.create();
    // With cancel disabled, closing rests on ClickHandler, which dismisses the dialog after a
    // button press.
    ad.setCancelable(false);
    ad.setOnButtonClickListener(new ClickHandler(this, ad));
    ad.show();
  }
}
