/*
 * Builds the local video list shown in the episode dialog. It loads the files stored under the
 * given key, wraps them in a QBListView with a LocalVideoListAdapter, and writes the dialog's
 * title and count subtitle. The same key goes to the adapter as the playing path, so the entry
 * whose path equals it is marked playing.
 */
package com.tencent.mtt.browser.episode;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.video.H5VideoProxyImpl;
import com.tencent.mtt.uifw2.base.ui.editablerecyclerview.QBListView;

import java.util.ArrayList;

public class LocalVideoPanel extends EpisodeListBase
{
  private Context context;
  private LocalVideoListAdapter adapter;
  private EpisodeDialog dialog;
  private QBListView listView = null;
  EpisodeSelectListener listener;
  private int total;
  private String storeKey;

  public LocalVideoPanel(Context paramContext, EpisodeDialog paramVideoEpisodeDialog, String paramString, EpisodeSelectListener paramVideoEpisodeListener)
  {
    super(paramContext);
    this.context = paramContext;
    this.dialog = paramVideoEpisodeDialog;
    this.storeKey = paramString;
    this.listener = paramVideoEpisodeListener;
    loadList();
  }

  public void loadList()
  {
    ArrayList list = H5VideoProxyImpl.getInstance(this.context).getLocalProxy().getMovieFileInfoListFromStore(this.storeKey);
    // With a null or empty result nothing is added and the total stays 0, so the dialog's subtitle
    // stays hidden.
    if (list != null && list.size() > 0) {
      this.listView = new QBListView(this.context);
      this.adapter = new LocalVideoListAdapter(this.context, this.listView, this.listener, list, this.storeKey);
      setTotal(list.size());
      this.listView.setDivider(new ColorDrawable(-1710619));
      this.listView.setAdapter(this.adapter);
      this.listView.setClickable(true);
      this.listView.setBackgroundColor(0);
      addView(this.listView);
      setBackgroundColor(0);
    }
  }

  public void setTotal(int paramInt)
  {
    this.total = paramInt;
    // Rewrites the dialog header at once, so the dialog's title views must already exist when the
    // total is set.
    refreshHeader();
  }

  @Override
  public void refreshHeader()
  {
    this.dialog.titleText.setEllipsize(TextUtils.TruncateAt.END);
    this.dialog.titleText.setText(TESResources.getString("video_local_dlg_title"));
    // A zero total leaves the subtitle as it was; a positive total shows it as a dash followed by
    // the formatted count.
    if (this.total > 0)
    {
      this.dialog.subtitleView.setVisibility(0);
      this.dialog.subtitleView.setText(" \u2014 " + TESResources.getFormatString("video_total", Integer.valueOf(this.total)));
      this.dialog.titleBar.forceLayout();
      this.dialog.titleBar.invalidate();
    }
  }
}
