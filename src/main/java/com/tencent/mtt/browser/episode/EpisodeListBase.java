/*
 * Abstract list container for the episode dialog; each subclass redraws the dialog header in
 * refreshHeader.
 */
package com.tencent.mtt.browser.episode;

import android.content.Context;

import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

public abstract class EpisodeListBase extends BaseLinearLayout
{
  public abstract void refreshHeader();

  public EpisodeListBase(Context paramContext)
  {
    super(paramContext);
  }
}
