/*
 * Callback that receives the episode row a user picked.
 */
package com.tencent.mtt.browser.episode;

public abstract interface EpisodeSelectListener
{
  public abstract void onItemSelected(EpisodeItemView paramEpisodeItemView);
}
