/*
 * Click handler that closes the given episode dialog; the dialog attaches it to its dimmed left
 * area.
 */
package com.tencent.mtt.browser.episode;

import android.view.View;

class DismissClickListener
  implements View.OnClickListener
{
  final EpisodeDialog dialog;

  DismissClickListener(EpisodeDialog paramVideoEpisodeDialog)
  {
    this.dialog = paramVideoEpisodeDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
