/*
 * Drives the episode picker for a video player: a request from the media controller opens an
 * EpisodeDialog and marks a controller button, and picks made in the dialog come back through
 * onItemSelected. A plain video pick plays that URL and closes the dialog, while a group pick
 * resolves episode info from the cached local entry or from saved history. The controller keeps at
 * most one dialog reference, cleared both in dismissDialog and in onDismiss, which also reports
 * the response and resets the button status.
 */
package com.tencent.mtt.browser.episode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.mtt.browser.videohost.VideoPlayerManager;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;
import com.tencent.mtt.video.browser.export.data.H5VideoHistoryInfo;
import com.tencent.mtt.video.browser.export.data.IVideoDataManager;
import com.tencent.mtt.video.browser.export.db.VideoDbUtils;
import com.tencent.mtt.video.browser.export.player.ui.IH5VideoMediaController;
import com.tencent.mtt.video.browser.export.player.ui.VideoMediaAbilityControllerBase;
import com.tencent.mtt.video.export.H5VideoInfo;

public class EpisodeController extends VideoMediaAbilityControllerBase
  implements DialogInterface.OnDismissListener, EpisodeSelectListener
{
  protected IH5VideoMediaController mediaController;
  private EpisodeDialog dialog;
  private static String TAG = "H5VideoEpisodeController";

  public EpisodeController(Context paramContext, IH5VideoMediaController paramIVideoController)
  {
    super(paramContext, paramIVideoController);
    this.mediaController = paramIVideoController;
  }

  @Override
  public void onVideoStartShowing()
  {
  }

  public void showEpisodeDialog()
  {
    // Opens a new dialog only when none is on screen and the context is an Activity that is not
    // finishing; otherwise the call does nothing.
    if (((this.dialog == null) || (!(this.dialog.isShowing()))) && (this.mContext != null) && ((this.mContext instanceof Activity)) && (!(((Activity)this.mContext).isFinishing())))
    {
      this.dialog = new EpisodeDialog(this.mContext, this.mediaController.isLocalVideo(), this.mediaController.isShowEpisodesButton(),
          this.mediaController.getEpisoder().hasMoreDataConfirmed(), this.mediaController.getEpisodeInfo(), this.mediaController.getVideoUrl(), this);
      // Replaces the dialog's own dismiss listener, set while it is built, so back-key closes and
      // left-area taps also reach onDismiss here.
      this.dialog.setOnDismissListener(this);
      this.dialog.show();
    }
  }

  @Override
  public void onItemSelected(EpisodeItemView paramEpisodeItemView)
  {
    if ((paramEpisodeItemView != null) && (!(paramEpisodeItemView.isGroup)))
    {
      String str1 = paramEpisodeItemView.videoUrl;
      String str2 = paramEpisodeItemView.title;
      // An empty URL, or the item that is already playing, leaves the dialog open and does
      // nothing.
      if ((!(TextUtils.isEmpty(str1))) && (!(paramEpisodeItemView.playing)))
      {
        H5VideoInfo h5VideoInfo = new H5VideoInfo();
        h5VideoInfo.mVideoUrl = str1;
        h5VideoInfo.mWebTitle = str2;
        h5VideoInfo.mFromWhere = 2;
        this.mediaController.play(h5VideoInfo);
        dismissDialog();
      }
    }
    else
    {
      H5VideoEpisodeInfo h5VideoEpisodeInfo = null;
      // Reached for group entries and for a null item; a null item, or a group with no local path,
      // stops here.
      if ((paramEpisodeItemView == null) || (TextUtils.isEmpty(paramEpisodeItemView.localPath)))
        return;
      String str3 = "" + VideoDbUtils.getVideoId(paramEpisodeItemView.localPath);
      if ((this.mediaController.getLocalFileToEpisodeInfo() != null) && (TextUtils.equals(this.mediaController.getLocalFileToEpisodeInfo().mVideoId, str3)))
      {
        h5VideoEpisodeInfo = this.mediaController.getLocalFileToEpisodeInfo();
      }
      else
      {
        IVideoDataManager iVideoDataManager = VideoPlayerManager.getInstance(this.mContext).getDataManager();
        if (iVideoDataManager != null)
        {
          H5VideoHistoryInfo h5VideoHistoryInfo = iVideoDataManager.getHistoryByVideoId(""+VideoDbUtils.getVideoId(paramEpisodeItemView.localPath));
          // A missing history entry or a stored sub id of 0 falls back to episode 1.
          int i = 0;
          if (h5VideoHistoryInfo != null)
            i = h5VideoHistoryInfo.mCurrentEpisodeInfo.mSubId;
          if (i == 0)
            i = 1;
          h5VideoEpisodeInfo = iVideoDataManager.getEpisodeInfo(paramEpisodeItemView.localPath, i);
        }

      }

      if ((h5VideoEpisodeInfo != null) && (this.dialog != null))
      {
        // The resolved episode is not used further.
      }
    }
  }

  public void dismissDialog()
  {
    if ((this.dialog != null) && (this.dialog.isShowing()))
    {
      this.dialog.dismiss();
      // onDismiss also clears this field; clearing it here as well means a second call finds
      // nothing to dismiss.
      this.dialog = null;
    }
  }

  @Override
  public void cancel()
  {
    dismissDialog();
  }

  @Override
  public void destory()
  {
  }

  @Override
  public void onDismiss(DialogInterface paramDialogInterface)
  {
    // Reports the finished request back to the media controller before the dialog reference is
    // dropped.
    this.mediaController.onResponse(true, null, this);
    this.dialog = null;
    this.mediaController.setControllerBtnStatus(41, 0);
  }

  @Override
  public void request(Object paramObject)
  {
    super.request(paramObject);
    showEpisodeDialog();
    // The dialog is opened first and then the button status is set to 3; onDismiss sets it back to
    // 0.
    this.mediaController.setControllerBtnStatus(41, 3);
  }
}
