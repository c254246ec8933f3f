/*
 * Handles the two buttons of the hint dialog: it tells the owner's listener which button was
 * pressed and then dismisses the dialog.
 */
package com.tencent.mtt.browser.miui;

import android.view.View;

import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;

class ClickHandler
 implements View.OnClickListener
{
 final CommonDialog dialog;
 final MiuiFloatWndHinter owner;

 ClickHandler(MiuiFloatWndHinter owner, CommonDialog dialog)
 {
  this.owner = owner;
  this.dialog = dialog;
 }

 // -2 is the negative button, -1 the positive one
 @Override
 public void onClick(View view)
 {
  switch (view.getId())
  {
  case -2:
   if (owner.listener != null)
   {
    owner.listener.onNegative();
   }
   // The dialog is dismissed even when no listener is set.
   dialog.dismiss();
   break;
  case -1:
   if (owner.listener != null)
   {
    owner.listener.onPositive();
   }
   dialog.dismiss();
   break;
  // Any other view id is ignored and leaves the dialog open.
  default:
   break;
  }
 }
}
