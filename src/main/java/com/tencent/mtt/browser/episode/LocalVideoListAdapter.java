/*
 * Feeds EpisodeItemView rows for a flat list of local files. Unless the browser host is running,
 * it inserts a group entry after each run of files that share a video key. The constructor builds
 * the whole item list once; getView binds rows from it and marks the one whose path equals the
 * playing path, and taps go straight to the EpisodeSelectListener. Group entries are
 * directory-flagged FSFileInfo objects whose description is the trimmed key and whose name comes
 * from saved episode info.
 */
package com.tencent.mtt.browser.episode;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.videohost.VideoPlayerManager;
import com.tencent.mtt.uifw2.base.ui.editablerecyclerview.EditableListAdapter;
import com.tencent.mtt.uifw2.base.ui.editablerecyclerview.QBListView;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.data.IVideoDataManager;
import com.tencent.mtt.video.browser.export.db.VideoDbUtils;

import java.util.ArrayList;

public class LocalVideoListAdapter extends EditableListAdapter implements AdapterView.OnItemClickListener
{
  private Context context;
  private String playingPath;
  private EpisodeSelectListener listener;
  public static final int itemHeight = TESResources.getDimensionPixelSize("video_local_list_item_height");
  /**
   * Holds FSFileInfo objects, files and group entries mixed, in display order.
   */
  private ArrayList items = new ArrayList();

  public LocalVideoListAdapter(Context paramContext, QBListView paramQBListView, EpisodeSelectListener paramVideoEpisodeListener, ArrayList paramArrayList, String paramString)
  {
    paramQBListView.setOnItemClickListener(this);
    this.context = paramContext;
    this.listener = paramVideoEpisodeListener;
    this.playingPath = paramString;
    FSFileInfo localFSFileInfo1 = new FSFileInfo();
    localFSFileInfo1.isDirectory = true;
    // The 1-based position of the playing file in the input list, or 1 when no file matches.
    int i = 1;
    for (int j = 0; ; ++j)
    {
      int k = paramArrayList.size();
      if (j >= k)
        break;
      FSFileInfo localFSFileInfo2 = (FSFileInfo)paramArrayList.get(j);
      if ((this.playingPath != null) && (this.playingPath.equals(localFSFileInfo2.filePath)))
        i = j + 1;
      this.items.add(localFSFileInfo2);
      // In the browser host no group entries are made, and files are listed as given.
      if (VideoPlayerManager.isBrowserHost())
        continue;
      // Example with files A1 and A2 (key a) and then B1 (key b): A1 starts header Ha, and A2
      // matches, so it is skipped. B1 differs, so Ha goes in just before B1 and Hb starts. The end
      // step appends Hb, giving A1, A2, Ha, B1, Hb.
      if (hasVideoId(localFSFileInfo1))
      {
        if (TextUtils.equals(localFSFileInfo1.description, getVideoKey(localFSFileInfo2)))
          continue;
        // Index size() - 1 is the file just added, so the finished header lands between its own
        // group and the new file.
        this.items.add(this.items.size() - 1, localFSFileInfo1);
        localFSFileInfo1 = createEpisodeEntry(localFSFileInfo2);
        continue;
      }
      // A header with no usable id is dropped and replaced, so the files before it get no group
      // entry.
      localFSFileInfo1 = createEpisodeEntry(localFSFileInfo2);
    }
    // Only a header that kept its description is appended; one whose episode lookup failed had its
    // description cleared and is left out.
    String str = localFSFileInfo1.description;
    if (!(TextUtils.isEmpty(str)))
      this.items.add(localFSFileInfo1);
    int l = ScreenUtils.getScreenWidth(paramContext) - EpisodeDialog.titleHeight;
    // The scroll offsets below are computed but never applied.
    if (i > 2)
    {
      int j = -(i - 2);
      j *= itemHeight;
      int k = getCount() - i;
      if (k > 0)
        k -= 1 - i;
      l -= itemHeight * 2;
      j = l - k * itemHeight;
    }
  }

  public static String trimEpisodePrefix(FSFileInfo paramFSFileInfo)
  {
    // Returns null for an empty description, and otherwise the description with one leading "n"
    // removed: "n42" gives "42", and "42" stays "42".
    String str1 = paramFSFileInfo.description;
    if (TextUtils.isEmpty(str1))
      return null;
    String str2 = str1;
    if (str2.startsWith("n"))
    {
      int i = "n".length();
      str2 = str2.substring(i);
    }
    return str2;
  }

  public String getVideoKey(FSFileInfo paramFSFileInfo)
  {
    return trimEpisodePrefix(paramFSFileInfo);
  }

  public boolean hasVideoId(FSFileInfo paramFSFileInfo)
  {
    // For a group header the description is already the trimmed key, so the id is read from that
    // key.
    long l = VideoDbUtils.getVideoId(paramFSFileInfo.description);
    return (l > 0L);
  }

  protected FSFileInfo createEpisodeEntry(FSFileInfo paramFSFileInfo)
  {
    boolean isEmpty = TextUtils.isEmpty(paramFSFileInfo.description);
    FSFileInfo localFSFileInfo;
    // Every entry made here is a directory, so EpisodeItemView shows it as a group row with an
    // arrow.
    if (isEmpty)
    {
      localFSFileInfo = new FSFileInfo();
      localFSFileInfo.isDirectory = true;
    }
    else
    {
      localFSFileInfo = new FSFileInfo();
      localFSFileInfo.isDirectory = true;
      localFSFileInfo.description = getVideoKey(paramFSFileInfo);
      H5VideoEpisodeInfo localH5VideoEpisodeInfo = null;
      if (!(TextUtils.isEmpty(localFSFileInfo.description)))
      {
        IVideoDataManager localIVideoDataManager = VideoPlayerManager.getInstance(this.context).getDataManager();
        if (localIVideoDataManager != null)
          localH5VideoEpisodeInfo = localIVideoDataManager.getCurrentEpisodeInfo(""+VideoDbUtils.getVideoId(localFSFileInfo.description));
      }
      if (localH5VideoEpisodeInfo != null)
        localFSFileInfo.fileName = localH5VideoEpisodeInfo.mDramaName;
      else
        localFSFileInfo.description = "";
    }
    return localFSFileInfo;
  }

  @Override
  public int getCount()
  {
    return this.items.size();
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    if (paramView == null)
      paramView = new EpisodeItemView(this.context);
    EpisodeItemView localEpisodeItemView = (EpisodeItemView)paramView;
    AbsListView.LayoutParams localLayoutParams = new AbsListView.LayoutParams(-1, TESResources.getDimensionPixelSize("video_local_list_item_height"));
    localEpisodeItemView.setLayoutParams(localLayoutParams);
    FSFileInfo localFSFileInfo = (FSFileInfo)this.items.get(paramInt);
    // A row shows as playing when its file path equals the path given at construction.
    boolean bool = TextUtils.equals(localFSFileInfo.filePath, this.playingPath);
    localEpisodeItemView.setIsPlaying(bool);
    localEpisodeItemView.setVideoInfo(localFSFileInfo);
    return paramView;
  }

  @Override
  public void onItemClick(AdapterView paramRRecyclerView, View paramView, int paramInt, long paramLong)
  {
    // Only the clicked row view is passed on; the listener reads the row's fields, not this
    // adapter's items.
    if (paramView instanceof EpisodeItemView)
      this.listener.onItemSelected((EpisodeItemView)paramView);
  }
}
