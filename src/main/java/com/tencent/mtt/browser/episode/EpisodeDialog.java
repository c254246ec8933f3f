/*
 * Builds a dialog laid out as a side sheet: a dimmed area on the left closes it when tapped, and a
 * fixed-width panel on the right holds a title bar, two divider lines and one list view. The
 * constructor picks the list once from the lite and local flags, and showView swaps it in and lets
 * the list refresh the title bar through refreshHeader. Back-key presses and title bar taps return
 * to the local list when another list is showing, and otherwise close the dialog. Window setup
 * runs before any content is set, and show applies immersive system UI flags on newer platforms.
 */
package com.tencent.mtt.browser.episode;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.video.browser.export.data.H5VideoEpisodeInfo;

public class EpisodeDialog extends Dialog
  implements DialogInterface.OnDismissListener, View.OnClickListener
{
  private static final int shadowHeight = TESResources.getDimensionPixelSize("video_episode_gridview_shadow_height");
  public static final int titleHeight = TESResources.getDimensionPixelSize("video_episode_gridview_title_height");
  private static final int gridWidth = TESResources.getDimensionPixelSize("video_episode_gridview_width");
  private LinearLayout rootLayout;
  private RelativeLayout shadowLayout = null;
  private LinearLayout contentLayout;
  public JustifyTextView titleText;
  public LinearLayout titleBar = null;
  public JustifyTextView subtitleView = null;
  public ImageView backIcon = null;
  EpisodeController controller;
  private View leftMask;
  private FrameLayout rightPanel;
  boolean isLocal;
  boolean isLite;
  String videoUrl;
  boolean hasMoreData;
  H5VideoEpisodeInfo episodeInfo;
  EpisodeListBase currentView;
  LocalVideoPanel localPanel;
  private AnimationSet slideInAnim;
  private AnimationSet slideOutAnim;

  public EpisodeDialog(Context paramContext, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, H5VideoEpisodeInfo paramH5VideoEpisodeInfo, String paramString, EpisodeController paramVideoDialogController)
  {
    super(paramContext, TESResources.loadIdentifierResource("dialogTheme", "style"));
    // Must run before setContentView, because the no-title window feature can only be requested
    // before content is added.
    setupWindow(true);
    this.controller = paramVideoDialogController;
    this.isLocal = paramBoolean1;
    this.isLite = paramBoolean2;
    this.hasMoreData = paramBoolean3;
    this.episodeInfo = paramH5VideoEpisodeInfo;
    this.videoUrl = paramString;
    // Both x offsets are fractions of the view's own width, so the view starts one width to its
    // right and decelerates into place over 400 ms.
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 1.0F, 1, 0.0F, 0, 0.0F, 0, 0.0F);
    DecelerateInterpolator localDecelerateInterpolator = new DecelerateInterpolator();
    this.slideInAnim = new AnimationSet(true);
    this.slideInAnim.addAnimation(localTranslateAnimation);
    this.slideInAnim.setInterpolator(localDecelerateInterpolator);
    this.slideInAnim.setDuration(400L);
    // Starts one own width to the left and slides into place; showView plays this set when it
    // switches to the local list with animation.
    TranslateAnimation localTranslateAnimation2 = new TranslateAnimation(1, -1.0F, 1, 0.0F, 0, 0.0F, 0, 0.0F);
    this.slideOutAnim = new AnimationSet(true);
    this.slideOutAnim.setInterpolator(localDecelerateInterpolator);
    this.slideOutAnim.addAnimation(localTranslateAnimation2);
    this.slideOutAnim.setDuration(400L);
    this.rootLayout = new LinearLayout(paramContext);
    this.leftMask = new View(paramContext);
    // The mask has weight 1, so it takes whatever width the fixed gridWidth panel leaves, and
    // tapping it closes the dialog.
    LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-1, -1);
    localLayoutParams1.weight = 1.0F;
    this.leftMask.setLayoutParams(localLayoutParams1);
    this.leftMask.setBackgroundDrawable(TESResources.getDrawable("video_episode_left_bg"));
    this.leftMask.setOnClickListener(new DismissClickListener(this));
    this.rootLayout.addView(this.leftMask);

    this.rightPanel = new FrameLayout(paramContext);
    LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(gridWidth, -1);
    localLayoutParams2.weight = 0.0F;
    this.rightPanel.setLayoutParams(localLayoutParams2);
    this.rightPanel.setBackgroundDrawable(TESResources.getDrawable("video_list_bg"));
    // The shadow layer sits at the top of the frame, gridWidth wide and shadowHeight tall, under
    // the content layout that is added later.
    this.shadowLayout = new RelativeLayout(paramContext);
    this.shadowLayout.setBackgroundDrawable(TESResources.getDrawable("video_episode_shadow_bg"));
    this.shadowLayout.forceLayout();
    this.rightPanel.addView(this.shadowLayout, new LinearLayout.LayoutParams(gridWidth, shadowHeight));
    this.contentLayout = new LinearLayout(paramContext);
    this.contentLayout.setOrientation(1);
    this.titleBar = new LinearLayout(paramContext);
    this.titleBar.setOrientation(0);
    this.titleBar.setOnClickListener(this);
    this.titleText = new JustifyTextView(paramContext);
    this.titleText.setTextColor(TESResources.getColor("video_episode_title"));
    LinearLayout.LayoutParams localLayoutParams3 = new LinearLayout.LayoutParams(-2, -2);
    localLayoutParams3.leftMargin = TESResources.getDimensionPixelSize("video_episode_gridview_category_margin");
    localLayoutParams3.gravity = Gravity.CENTER_VERTICAL;
    this.titleText.setClickable(false);
    // The title depends only on the local flag; LocalVideoPanel rewrites it again in
    // refreshHeader.
    if (this.isLocal)
      this.titleText.setText(TESResources.getString("video_local_dlg_title"));
    else
      this.titleText.setText(TESResources.getString("video_episode_dlg_title"));
    this.subtitleView = new JustifyTextView(paramContext);
    this.subtitleView.setTextSize(TESResources.getDimensionPixelOffset("video_dp_12"));
    LinearLayout.LayoutParams localLayoutParams4 = new LinearLayout.LayoutParams(-2, -2);
    localLayoutParams4.gravity = Gravity.CENTER_VERTICAL;
    this.subtitleView.setTextColor(TESResources.getColor("video_episode_title"));
    // Stays hidden until a list reports a positive total through refreshHeader; INVISIBLE keeps
    // its space in the bar.
    this.subtitleView.setVisibility(View.INVISIBLE);
    this.subtitleView.setClickable(false);
    this.backIcon = new ImageView(paramContext);
    this.backIcon.setClickable(false);
    Bitmap localBitmap = TESResources.getBitmap("theme_func_titlebar_back");
    LinearLayout.LayoutParams localLayoutParams5 = new LinearLayout.LayoutParams(localBitmap.getWidth(), localBitmap.getHeight());
    localLayoutParams5.setMargins(TESResources.getDimensionPixelSize("video_dp_22"), 0, 0, 0);
    localLayoutParams5.gravity = Gravity.CENTER_VERTICAL;
    this.backIcon.setDuplicateParentStateEnabled(true);
    this.backIcon.setLayoutParams(localLayoutParams5);
    this.titleBar.addView(this.titleText, localLayoutParams3);
    this.titleBar.addView(this.subtitleView, localLayoutParams4);
    this.titleBar.forceLayout();
    LinearLayout.LayoutParams localLayoutParams6 = new LinearLayout.LayoutParams(gridWidth, titleHeight);
    this.contentLayout.addView(this.titleBar, localLayoutParams6);
    ImageView localImageView1 = new ImageView(paramContext);
    ImageView localImageView2 = new ImageView(paramContext);
    // Two one-pixel, full-width lines, black and then a themed color, separate the title bar from
    // the list.
    localImageView1.setBackgroundColor(-16777216);
    localImageView2.setBackgroundColor(TESResources.getColor("video_episode_lite_item_line"));
    LinearLayout.LayoutParams localLayoutParams7 = new LinearLayout.LayoutParams(-1, 1);
    this.contentLayout.addView(localImageView1, localLayoutParams7);
    this.contentLayout.addView(localImageView2, localLayoutParams7);
    EpisodeListBase localVideoEpisodeListBase = null;
    // The lite flag wins over the local flag: with both set, no LocalVideoPanel is built and
    // localPanel stays null. With neither set, the list is null and showView adds nothing.
    if (this.isLite)
    {
      localVideoEpisodeListBase = new EpisodeListBase(paramContext)
      {
        @Override
        public void refreshHeader()
        {
        }
      };
      localVideoEpisodeListBase.setBackgroundColor(2147418112);
    }
    else if (this.isLocal)
    {
      // Built only after titleText and subtitleView exist, because the panel's constructor calls
      // refreshHeader, which writes into them.
      this.localPanel = new LocalVideoPanel(paramContext, this, this.videoUrl, this.controller);
      localVideoEpisodeListBase = this.localPanel;
    }
    showView(localVideoEpisodeListBase, false);
    this.rightPanel.addView(this.contentLayout);
    this.rootLayout.addView(this.rightPanel);
    setContentView(this.rootLayout);
  }

  public void setWindowSize(int paramInt1, int paramInt2)
  {
    getWindow().setLayout(paramInt1, paramInt2);
  }

  /**
   * Swaps the list under the title bar. It does nothing for null or for the view already shown;
   * otherwise it removes the old list, adds the new one at gridWidth by full height and has it
   * refresh the header. When a local panel exists, passing true plays the slide animation on the
   * new view.
   */
  public void showView(EpisodeListBase paramVideoEpisodeListBase, boolean paramBoolean)
  {
    if (paramVideoEpisodeListBase == null)
      return;
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(gridWidth, -1);
    if (this.currentView != paramVideoEpisodeListBase)
    {
      this.contentLayout.removeView(this.currentView);
      this.currentView = paramVideoEpisodeListBase;
      this.contentLayout.addView(this.currentView, localLayoutParams);
      this.currentView.refreshHeader();
      if (this.localPanel != null)
      {
        if (paramBoolean)
          this.currentView.startAnimation(this.slideOutAnim);
        this.titleBar.removeView(this.backIcon);
        this.titleBar.forceLayout();
      }
    }
  }

  void setupWindow(boolean paramBoolean)
  {
    // Feature 1 is the no-title feature; a tablet also gets the fullscreen window flag and a
    // match-parent window size.
    requestWindowFeature(1);
    Window localWindow = getWindow();
    // Zero turns off the window's own enter and exit animations.
    localWindow.setWindowAnimations(0);
    if (ScreenUtils.isTablet(getContext()))
    {
      localWindow.addFlags(1024);
      setWindowSize(-1, -1);
    }
    applyWindowFlags(paramBoolean);
  }

  protected void applyWindowFlags(boolean paramBoolean)
  {
    // On API 11 and later, passing true sets the window's hardware acceleration flag.
    if ((paramBoolean) && (AppConfig.getSdkVersion() >= 11))
      getWindow().setFlags(16777216, 16777216);
    WindowManager localWindowManager = (WindowManager)getContext().getSystemService("window");
    // EpisodeController replaces this listener with its own, so the empty onDismiss below only
    // runs when no other listener is set.
    setOnDismissListener(this);
  }

  @Override
  public void dismiss()
  {
    super.dismiss();
  }

  @Override
  public void onClick(View paramView)
  {
    // A title bar tap returns to the local list from any other list; when localPanel is null,
    // showView ignores the call.
    if ((this.titleBar == paramView) && (this.currentView != this.localPanel))
      showView(this.localPanel, true);
  }

  @Override
  public void onDismiss(DialogInterface paramDialogInterface)
  {
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool;
    // Key 4 is back; its down event is consumed without calling the base class, so all back
    // handling happens in onKeyUp.
    if (paramInt == 4)
      bool = true;
    else
      bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool = true;
    // Back first returns to the local list if another list is showing, and closes the dialog only
    // from the local list or when there is none. For example, in lite mode localPanel is null, so
    // back closes at once.
    if (paramInt == 4)
      if ((this.localPanel != null) && (this.currentView != this.localPanel))
        showView(this.localPanel, true);
      else
        dismiss();
    else
      bool = super.onKeyUp(paramInt, paramKeyEvent);
    return bool;
  }

  @Override
  public void onWindowFocusChanged(boolean ret)
  {
    super.onWindowFocusChanged(ret);
  }

  @Override
  public void show()
  {
    // On API 19 and later the window is not focusable while it is shown, and the decor view gets
    // immersive fullscreen flags that hide the status and navigation bars. Focus is allowed again
    // right after show returns.
    if (AppConfig.getSdkVersion() >= 19)
    {
      getWindow().setFlags(8, 8);
      getWindow().getDecorView().setSystemUiVisibility(5894);
    }
    super.show();
    if (AppConfig.getSdkVersion() >= 19)
      getWindow().clearFlags(8);
  }
}
