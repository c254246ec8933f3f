/*
 * Renders one row of the local video list: a play marker and a single-line title on the left, plus
 * an arrow at the right edge that shows only for group entries. LocalVideoListAdapter fills the
 * row through setIsPlaying and setVideoInfo, and the public fields set there are what
 * EpisodeController reads when the row is picked.
 */
package com.tencent.mtt.browser.episode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class EpisodeItemView extends FrameLayout
{
  private RelativeLayout container = null;
  private LinearLayout row = null;
  private ImageView playIcon = null;
  private ImageView arrowIcon = null;
  private TextView titleView = null;
  /**
   * These public fields hold the row's data for selection. They keep their last values when
   * setVideoInfo gets null, which matters because the adapter reuses rows.
   */
  public String videoUrl = "";
  public boolean isGroup = false;
  public boolean playing;
  public String title = null;
  public String localPath;
  private Context context;

  public EpisodeItemView(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    initViews();
  }

  void initViews()
  {
    // The row height comes from resources; the adapter sets the same height again each time it
    // binds a row.
    setLayoutParams(new AbsListView.LayoutParams(-1, TESResources.getDimensionPixelSize("video_local_list_item_height")));
    // Transparent normally, with a pressed-state color while the row is touched.
    setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(TESResources.getColor("transparent"), TESResources.getColor("video_local_item_pressed_bg")));
    this.container = new RelativeLayout(this.context);
    FrameLayout.LayoutParams localLayoutParams1 = new FrameLayout.LayoutParams(-1, -1);
    this.container.setLayoutParams(localLayoutParams1);
    this.row = new BaseLinearLayout(this.context);
    this.row.setOrientation(0);
    RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
    // Rule 9 aligns the row to the parent's left; the arrow below uses rules 11 and 15 to sit at
    // the right edge, centered vertically.
    localLayoutParams2.addRule(9);
    this.row.setGravity(Gravity.CENTER_VERTICAL);
    this.container.addView(this.row, localLayoutParams2);
    this.playIcon = new ImageView(this.context);
    this.playIcon.setPressed(false);
    RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(TESResources.getDimensionPixelSize("video_local_list_item_playing_btn_width"), TESResources.getDimensionPixelSize("video_local_list_item_play_height"));
    this.row.addView(this.playIcon, localLayoutParams3);

    this.titleView = new JustifyTextView(this.context);
    this.titleView.setTextSize(TESResources.getDimensionPixelSize("video_dp_14"));
    this.titleView.setGravity(Gravity.CENTER_VERTICAL);
    this.titleView.setSingleLine(true);
    // Long names are cut in the middle, so both the start and the end of the name stay visible.
    this.titleView.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));
    RelativeLayout.LayoutParams localLayoutParams4 = new RelativeLayout.LayoutParams(-2, -1);
    localLayoutParams4.rightMargin = TESResources.getDimensionPixelSize("video_dp_20");
    this.row.addView(this.titleView, localLayoutParams4);
    Bitmap localBitmap = TESResources.getBitmap("theme_item_arrow_normal");
    this.arrowIcon = new ImageView(this.context);
    this.arrowIcon.setImageBitmap(localBitmap);
    this.arrowIcon.setVisibility(View.GONE);
    RelativeLayout.LayoutParams localLayoutParams5 = new RelativeLayout.LayoutParams(-2, -2);
    localLayoutParams5.addRule(11);
    localLayoutParams5.addRule(15);
    localLayoutParams5.rightMargin = TESResources.getDimensionPixelSize("video_dp_20");
    this.container.addView(this.arrowIcon, localLayoutParams5);
    addView(this.container);
  }

  public void setIsPlaying(boolean paramBoolean)
  {
    // Both branches set the marker and the text color, so a reused row never keeps the previous
    // row's marker. The playing state uses a play drawable and a highlight color; otherwise the
    // marker is transparent and the text is white.
    if (paramBoolean) {
      this.playIcon.setBackgroundDrawable(TESResources.getDrawable("video_episode_gridview_button_play"));
      this.titleView.setTextColor(TESResources.getColor("video_episode_list_item_text_playing"));
    } else {
      ColorDrawable localColorDrawable = new ColorDrawable(TESResources.getColor("transparent"));
      this.playIcon.setBackgroundDrawable(localColorDrawable);
      this.titleView.setTextColor(-1);
    }
    // Read by EpisodeController, so picking the file that is already playing does not restart it.
    this.playing = paramBoolean;
  }

  public void setVideoInfo(FSFileInfo paramFSFileInfo)
  {
    if (paramFSFileInfo != null) {
      if (this.titleView != null)
        if (paramFSFileInfo.isDirectory) {
          this.titleView.setText(new StringBuilder(String.valueOf(paramFSFileInfo.fileName)).append(" ").append(TESResources.getString("video_all_episode_text")).toString());
          this.arrowIcon.setVisibility(View.VISIBLE);
        } else {
          this.titleView.setText(paramFSFileInfo.fileName);
          this.arrowIcon.setVisibility(View.GONE);
        }
      this.isGroup = paramFSFileInfo.isDirectory;
      this.videoUrl = paramFSFileInfo.filePath;
      // localPath takes the description, not the path; for group entries built by the adapter,
      // this is the trimmed video key.
      this.localPath = paramFSFileInfo.description;
    }
  }
}
