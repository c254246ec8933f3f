/*
 * Builds the music player screen in code: a cover area placed above, or beside, a control panel
 * inflated from a resource layout. The panel's title, time, artist, button, seek bar and download
 * bar views are looked up by id. User input goes to a PlayerListener: the three buttons through
 * onClick by their tags, seek bar moves through onSeek, and the artist line through
 * ReloadClickListener, which reads the state field. Callers switch between loading, normal and
 * error modes, push metadata, times and cover art, and call layoutPortrait or layoutLandscape to
 * size the cover and spacing for the orientation.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.QBSeekBar;
import com.tencent.mtt.uifw2.base.ui.widget.SeekBarListener;

public class MusicPlayerView implements View.OnClickListener, SeekBarListener
{
    private LinearLayout rootLayout;
    private LinearLayout coverContainer;
    private ImageView coverView;

    private LinearLayout controlLayout;
    private TextView titleView;
    private TextView pastTimeView;
    private TextView totalTimeView;
    private TextView singerView;

    private ProgressBar downloadProgressBar;
    private ImageView preButton;
    private ImageView nextButton;
    private ImageView playButton;

    private QBSeekBar seekBar;

    /**
     * Package-private so ReloadClickListener can read it; while it is null, clicks and seeks are
     * dropped.
     */
    PlayerListener listener;

    private Context context;
    private String defaultTitle;

    /**
     * Static, so the default cover is loaded once; each view shows its own copy of it, which holds
     * no view. These values are resolved when the class loads.
     */
    private static final Drawable defaultCover = TESResources.getDrawable("music_default_album_background");

    /**
     * Inset that setTotalSize puts around the default cover; setCoverBitmap clears it again for a
     * non-blurred cover.
     */
    private static final int coverPadding = MttResources.dip2px(70);
    /**
     * Pixel sizes of the play button and of each skip button, used only by computeButtonSpacing.
     */
    private static final int playButtonSize = TESResources.getDimensionPixelOffset("music_player_play_size");
    private static final int skipButtonSize = TESResources.getDimensionPixelOffset("music_player_next_pre_size");
    /**
     * These two values and coverMargin are all subtracted from the screen height in
     * computeCoverSize; coverMargin is also the cover's top margin in portrait.
     */
    private static final int panelWidth = MttResources.dip2px(254);
    private static final int sidePanelWidth = MttResources.dip2px(104);
    private static final int coverMargin = MttResources.dip2px(32);

    /**
     * 下载的总大小
     */
    public float totalSize = 1;
    /**
     * 已经下载的大小
     */
    public int currentSize = 0;
    /**
     * 下载进度
     */
    public int progress = 0;

    /**
     * Pressed thumb width in pixels, set by initSeekBar; layoutPortrait pulls the seek bar's
     * margins in by half of it.
     */
    private int thumbWidth;

    /**
     * Selects the dimmed, layered cover in setCoverBitmap rather than a plain bitmap on a gray
     * background.
     */
    private boolean blurCover = false;

    // 0: normal, 1: music load error, 2: plugin load error, 3: CPU not supported
    int state = 0;

    /**
     * Example at 3 pixels per dp, on a 1920-pixel screen with a 72-pixel status bar: 1920 - 72 -
     * 762 - 312 - 96 = 678 pixels for each side of the square cover.
     */
    private int computeCoverSize(int screenHeight)
    {
        return screenHeight - ScreenUtils.getStatusBarHeight(context)
                - panelWidth - sidePanelWidth - coverMargin;
    }

    /**
     * Splits the width left over after the three buttons into 14 equal units, using integer
     * division. Example: width 1080, play 200 and skip 130 give (1080 - 200 - 260) / 14 = 44.
     */
    private int computeButtonSpacing(int screenWidth)
    {
        return (screenWidth - playButtonSize - skipButtonSize * 2) / 14;
    }

    public MusicPlayerView(Context context)
    {
        // The whole view tree is built here, so every other method can assume the child views
        // exist.
        this.context = context;
        initViews();
    }

    /**
     * The root starts vertical until a layout method changes it. The inflated layout must contain
     * every id looked up below, because each result is cast and used without a null check.
     */
    private void initViews()
    {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(lp);

        coverView = createCoverView();

        coverContainer = new LinearLayout(context);
        lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Adding through addView gives coverView LinearLayout params, which both layout methods
        // later cast and edit.
        coverContainer.addView(coverView, lp);
        lp = (LayoutParams) coverView.getLayoutParams();
        coverView.setLayoutParams(lp);

        // Inflated with no parent, so the addView calls below supply the LinearLayout params that
        // the layout methods cast.
        controlLayout = (LinearLayout) TESResources.inflate("music_player_view", null);

        lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        rootLayout.addView(coverContainer, lp);
        rootLayout.addView(controlLayout, lp2);

        titleView = (TextView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_player_title",
                "id"));
        pastTimeView = (TextView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_player_pasttime",
                "id"));
        totalTimeView = (TextView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_player_totaltime",
                "id"));
        singerView = (TextView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_singer_name",
                "id"));
        // In error states the artist line doubles as the reload link; its clicks go to
        // ReloadClickListener, not to onClick.
        singerView.setOnClickListener(new ReloadClickListener(this));

        preButton = (ImageView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_player_pre_btn",
                "id"));
        // These tags are the keys onClick compares against, so the two must stay in step.
        preButton.setTag("mPreBtn");
        preButton.setOnClickListener(this);

        nextButton = (ImageView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_player_next_btn",
                "id"));
        nextButton.setTag("mNextBtn");
        nextButton.setOnClickListener(this);

        playButton = (ImageView) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_player_play_btn",
                "id"));
        playButton.setTag("mPlayBtn");
        playButton.setOnClickListener(this);

        seekBar = (QBSeekBar) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_progress_bar",
                "id"));
        seekBar.setListener(this);

        downloadProgressBar = (ProgressBar) controlLayout.findViewById(TESResources.loadIdentifierResource(
                "music_download_progress_bar",
                "id"));

        applyTheme(blurCover);

        initSeekBar();
        initDownloadBar();

    }

    private void setDownloadProgress(int progress)
    {
        downloadProgressBar.setProgress(progress);
    }

    /**
     * Replaces the bar's layered drawable with one built from plain colors, keeping the original
     * layer count and order. The background becomes a flat normalId gradient, progress a
     * left-clipped progressValueId fill, and secondary progress a left-clipped secondId fill; the
     * three ints are color values. Nothing changes when the current drawable is not a
     * LayerDrawable or has no layers.
     */
    private void applyProgressColors(ProgressBar progressBar, int normalId, int secondId, int progressValueId)
    {
        Drawable progDrawable = progressBar.getProgressDrawable();
        if (!(progDrawable instanceof LayerDrawable))
            return;

        LayerDrawable shape = (LayerDrawable) progDrawable;
        if (shape.getNumberOfLayers() == 0)
            return;

        final Drawable[] layer = new Drawable[shape.getNumberOfLayers()];

        for (int i = 0; i < shape.getNumberOfLayers(); i++)
            switch (shape.getId(i)) {
                case android.R.id.background:
                    layer[i] = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{normalId, normalId});
                    break;
                case android.R.id.progress:
                    layer[i] = new ClipDrawable(new ColorDrawable(progressValueId), Gravity.LEFT,
                            ClipDrawable.HORIZONTAL);
                    break;
                case android.R.id.secondaryProgress:
                    layer[i] = new ClipDrawable(new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{secondId, secondId}), Gravity.LEFT,
                            ClipDrawable.HORIZONTAL);
                    break;
                default:
                    break;
            }
        LayerDrawable layerDrawable = new LayerDrawable(layer);
        progressBar.setProgressDrawable(layerDrawable);
        progressBar.invalidate();
    }

    /**
     * A starting value of 1 of 100 makes seek positions percentages. The pressed thumb's intrinsic
     * width is kept for layoutPortrait's margins.
     */
    private void initSeekBar()
    {
        Drawable thumb = TESResources.getDrawable("music_play_seek_thumb");
        int w = TESResources.getDimensionPixelSize("music_play_seek_thumb_size");
        Drawable thumb_pressed = TESResources.getDrawable("music_play_seek_thumb_pressed");
        int pw = TESResources.getDimensionPixelSize("music_play_seek_thumb_pressed_size");

        ColorDrawable seekProgressBtn = new ColorDrawable(TESResources.getColor("music_player_loadingbar_progress_color"));
        ColorDrawable seekProgressBg = new ColorDrawable(TESResources.getColor(
                "music_player_loadingbar_bg_color"));

        seekBar.setDrawables(thumb, w, thumb_pressed, pw, seekProgressBtn, seekProgressBg,
                thumb_pressed.getIntrinsicWidth() / 2);

        seekBar.setProgressHight(TESResources.getDimensionPixelSize("video_dp_3"));
        seekBar.setProgressAndMax(1, 100);

        thumbWidth = thumb_pressed.getIntrinsicWidth();
    }

    private void initDownloadBar()
    {
        // Background and secondary layers share the background color, so only the downloaded part
        // stands out, in the cache color.
        applyProgressColors(downloadProgressBar,
                TESResources.getColor("music_player_loadingbar_bg_color"),
                TESResources.getColor("music_player_loadingbar_bg_color"),
                TESResources.getColor("music_player_loadingbar_cache_color")
        );
    }

    private ImageView createCoverView()
    {
        ImageView coverView = new ImageView(context);
        // FIT_XY stretches any cover to the square size set by the layout methods, without keeping
        // its aspect ratio.
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        coverView.setImageDrawable(defaultCover.getConstantState().newDrawable());

        return coverView;
    }

    /**
     * Puts the cover beside the controls. The cover is a fixed 175dp square, centered in a
     * full-height column with 40dp side padding, and the controls take the remaining width through
     * weight 1 with 25dp right padding. Button and seek bar margins are left as they were.
     */
    public void layoutLandscape()
    {
        if (rootLayout.getOrientation() != LinearLayout.HORIZONTAL) {
            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        LayoutParams cvlp = (LayoutParams) coverView.getLayoutParams();
        cvlp.height = MttResources.dip2px((int) 175);
        cvlp.width = MttResources.dip2px((int) 175);
        cvlp.gravity = Gravity.CENTER;
        cvlp.topMargin = 0;
        coverView.setLayoutParams(cvlp);

        coverContainer.setOrientation(LinearLayout.HORIZONTAL);
        cvlp = (LayoutParams) coverContainer.getLayoutParams();
        cvlp.width = LayoutParams.WRAP_CONTENT;
        cvlp.height = LayoutParams.MATCH_PARENT;
        cvlp.weight = 0F;
        coverContainer.setGravity(Gravity.CENTER_VERTICAL);
        coverContainer.setLayoutParams(cvlp);
        coverContainer.setPadding(MttResources.dip2px(40), 0, MttResources.dip2px(40), 0);

        cvlp = (LayoutParams) controlLayout.getLayoutParams();
        cvlp.width = LayoutParams.WRAP_CONTENT;
        cvlp.height = LayoutParams.MATCH_PARENT;
        cvlp.gravity = Gravity.CENTER_VERTICAL;
        cvlp.weight = 1.0f;
        controlLayout.setLayoutParams(cvlp);
        controlLayout.setPadding(0, 0, MttResources.dip2px(25), 0);
    }

    /**
     * Stores the code in state, which ReloadClickListener reads later. Codes 1 and 2 show their
     * message and a clickable reload line without changing the buttons. Code 3 hides that line and
     * disables only the play button, because ReloadClickListener acts on 1 and 2 alone. Any other
     * code keeps the current title text but still shows the reload line.
     */
    public void showErrorState(int errorCode)
    {
        titleView.setVisibility(View.VISIBLE);

        state = errorCode;
        if (errorCode == 2) {
            titleView.setText(TESResources.getString("music_play_plugin_load_error"));
        }
        else if (errorCode == 1) {
            titleView.setText(TESResources.getString("music_play_music_load_error"));
        }
        else if (errorCode == 3) {
            titleView.setText(TESResources.getString("music_play_cpu_support_error"));
        }

        if (errorCode != 3) {
            singerView.setVisibility(View.VISIBLE);
            singerView.setTextColor(TESResources.getColor("theme_common_color_b1"));
            singerView.setClickable(true);
            singerView.setText(TESResources.getString("music_play_reload"));
        }
        else {
            singerView.setVisibility(View.GONE);
            preButton.setEnabled(true);
            playButton.setEnabled(false);
            nextButton.setEnabled(true);
        }

        pastTimeView.setText("--:--");
        totalTimeView.setText("--:--");
    }

    /**
     * A null bitmap restores a fresh default cover. With blurCover set, the bitmap sits under a
     * black layer at alpha 0x99, about 60% opacity. Otherwise the padding added by setTotalSize is
     * cleared and the bitmap is shown on a light gray background.
     */
    public void setCoverBitmap(Bitmap coverBitmap)
    {
        if (coverBitmap != null) {
            if (blurCover) {
                Drawable[] layers = new Drawable[2];

                BitmapDrawable bd = new BitmapDrawable(coverBitmap);

                layers[0] = bd;
                layers[1] = new ColorDrawable(0x99000000);

                LayerDrawable ld = new LayerDrawable(layers);
                coverView.setImageDrawable(ld);
            }
            else {
                coverView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                coverView.setPadding(0, 0, 0, 0);
                coverView.setImageBitmap(coverBitmap);
            }
        }
        else {
            coverView.setImageDrawable(defaultCover.getConstantState().newDrawable());
        }
    }

    public void setListener(PlayerListener listener)
    {
        this.listener = listener;
    }

    /**
     * Dispatches on the view's String tag, and clicks are ignored while no listener is set. In
     * this class only the three buttons register this listener, so each tag arriving here is one
     * of the three.
     */
    @Override
    public void onClick(View view)
    {
        if (listener != null) {
            String tag = (String) view.getTag();

            if (tag.equals("mPreBtn")) {
                listener.onPrevious();
            }
            else if (tag.equals("mNextBtn")) {
                listener.onNext();
            }
            else if (tag.equals("mPlayBtn")) {
                listener.onPlayPause();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(QBSeekBar seekBar)
    {
    }

    /**
     * Every progress change is forwarded as a seek percentage; resetSeekBar detaches this listener
     * around its own updates.
     */
    @Override
    public void onProgressChanged(QBSeekBar seekBar, int progress)
    {
        if (listener != null) {
            listener.onSeek(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(QBSeekBar seekBar)
    {
    }

    public void setDefaultTitle(String defaultTitle)
    {
        this.defaultTitle = defaultTitle;
    }

    /**
     * Falls back in order: a non-empty title, then the default from setDefaultTitle, then the
     * unknown-song string. An empty title counts as missing, so "" with a default of "track.mp3"
     * shows "track.mp3".
     */
    public void setTitleText(String title)
    {
        if (title != null && title.length() > 0) {
            titleView.setText(title);
        }
        else if (defaultTitle != null) {
            titleView.setText(defaultTitle);
        }
        else {
            titleView.setText(TESResources.getString("music_play_unknown_song"));
        }
    }

    /**
     * ("A", "B") gives "A B", and (null, "B") gives the unknown-artist string plus " B". A null
     * album shows the artist alone, while an empty album still adds the trailing space.
     */
    public void setArtistAlbum(String artist, String album)
    {
        if (artist == null) {
            artist = TESResources.getString("music_play_unknown_artist");
        }

        String text = artist;
        if (album != null) {
            text = text + " " + album;
        }

        singerView.setText(text);
    }

    public void setTotalTime(String totalTime)
    {
        totalTimeView.setText(totalTime);
    }

    public void setPastTime(String pastTime)
    {
        pastTimeView.setText(pastTime);
    }

    /**
     * true picks the play image pair and false the stop pair, each with its pressed variant; if
     * the factory returns null, the current image stays.
     */
    public void setPlaying(boolean playing)
    {
        if (playing) {
            StateListDrawable d = StateDrawableFactory.createPressedStateDrawable(
                    TESResources.getDrawable("music_player_play"),
                    TESResources.getDrawable("music_player_play_pressed"));
            if (d != null) {
                playButton.setImageDrawable(d);
            }
        }
        else {
            StateListDrawable d = StateDrawableFactory.createPressedStateDrawable(
                    TESResources.getDrawable("music_player_stop"),
                    TESResources.getDrawable("music_player_stop_pressed"));
            if (d != null) {
                playButton.setImageDrawable(d);
            }
        }
    }

    /**
     * Decodes the tag's picture bytes. Null bytes, data BitmapFactory cannot decode (it returns
     * null) and any thrown Exception or Error, such as OutOfMemoryError, all end on the default
     * cover.
     */
    public void setCoverBytes(byte[] bytes)
    {
        if (bytes == null) {
            coverView.setImageDrawable(defaultCover.getConstantState().newDrawable());
        }
        else {
            Bitmap coverBitmap = null;
            try {
                coverBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            catch (Exception e) {
                setCoverBitmap(null);
                return;
            }
            catch (Error e) {
                setCoverBitmap(null);
                return;
            }
            setCoverBitmap(coverBitmap);
        }
    }

    /**
     * Stacks the cover over the controls using the current display metrics. The cover is a square
     * of computeCoverSize pixels with coverMargin above it, and its container is that size plus
     * the margin plus 2 pixels tall. The controls fill the rest through height 0 and weight 1.
     */
    public void layoutPortrait()
    {
        if (rootLayout.getOrientation() != LinearLayout.VERTICAL) {
            rootLayout.setOrientation(LinearLayout.VERTICAL);
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        LayoutParams cvlp = (LayoutParams) coverView.getLayoutParams();
        int coverSize = computeCoverSize(screenHeight);
        cvlp.height = coverSize;
        cvlp.width = coverSize;
        cvlp.topMargin = coverMargin;
        coverView.setLayoutParams(cvlp);

        coverContainer.setOrientation(LinearLayout.HORIZONTAL);
        cvlp = (LayoutParams) coverContainer.getLayoutParams();
        cvlp.width = LayoutParams.MATCH_PARENT;
        cvlp.height = coverSize + coverMargin + 2;
        coverContainer.setLayoutParams(cvlp);
        coverContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        coverContainer.setPadding(0, 0, 0, 0);

        cvlp = (LayoutParams) controlLayout.getLayoutParams();
        cvlp.width = LayoutParams.MATCH_PARENT;
        cvlp.height = 0;
        cvlp.weight = 1.0F;
        cvlp.gravity = 0;
        controlLayout.setLayoutParams(cvlp);
        controlLayout.setPadding(0, 0, 0, 0);

        // The side gaps follow a 4-3-3-4 pattern of spacing units around the two skip buttons,
        // which sums to the 14 units computeButtonSpacing divides by.
        int buttonSpacing = computeButtonSpacing(screenWidth);
        cvlp = (LayoutParams) preButton.getLayoutParams();
        cvlp.leftMargin = buttonSpacing * 4;
        cvlp.rightMargin = buttonSpacing * 3;
        preButton.setLayoutParams(cvlp);
        cvlp = (LayoutParams) nextButton.getLayoutParams();
        cvlp.rightMargin = buttonSpacing * 4;
        cvlp.leftMargin = buttonSpacing * 3;
        nextButton.setLayoutParams(cvlp);

        // This cast requires the seek bar's parent to be a FrameLayout. Example: spacing 44 and a
        // 40-pixel thumb give margins of 176 - 20 = 156 pixels on each side.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) seekBar.getLayoutParams();
        lp.leftMargin = buttonSpacing * 4 - thumbWidth / 2;
        lp.rightMargin = buttonSpacing * 4 - thumbWidth / 2;
        seekBar.setLayoutParams(lp);
    }

    /**
     * Maps a load result to a mode: 0 is normal and 3 the CPU error. Every other code, including
     * 1, shows the plugin error with state 2.
     */
    public void updateState(int errorCode)
    {
        if (errorCode == 0) {
            showNormal();
        }
        else if (errorCode == 3) {
            showErrorState(3);
        }
        else {
            showErrorState(2);
        }
    }

    /**
     * The download bar replaces the seek bar, all three buttons are disabled and the artist line
     * stops acting as a reload link. The title text and the state field keep their values.
     */
    public void showLoading()
    {
        titleView.setVisibility(View.VISIBLE);
        singerView.setVisibility(View.VISIBLE);

        singerView.setClickable(false);
        singerView.setTextColor(TESResources.getColor("music_player_author_color"));

        setDownloadProgress(0);

        downloadProgressBar.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.GONE);
        preButton.setEnabled(false);
        playButton.setEnabled(false);
        nextButton.setEnabled(false);

        pastTimeView.setText("--:--");
        totalTimeView.setText("--:--");
    }

    /**
     * 下载加装进度
     *
     * @param progress 0-100
     */
    public void setCurrentProgress(int progress)
    {
        // Example: with totalSize 5,000,000 and progress 40, currentSize is 40 × 5,000,000 / 100.0
        // = 2,000,000. Before setTotalSize runs, totalSize is 1, so currentSize stays 0 below 100
        // percent.
        currentSize = (int) (progress * totalSize / 100.0);
        String st = StringUtils.getSizeString(currentSize);
        String tt = StringUtils.getSizeString((long) totalSize);
        singerView.setText(st + "/" + tt);
        this.progress = progress;
        setDownloadProgress(this.progress);
    }

    /**
     * Undoes showLoading and the error modes: the seek bar returns, the buttons are enabled and
     * the artist line is no longer clickable. State 0 makes reload clicks do nothing, and the
     * title and artist text keep their values.
     */
    public void showNormal()
    {
        titleView.setVisibility(View.VISIBLE);
        singerView.setVisibility(View.VISIBLE);
        singerView.setTextColor(TESResources.getColor("music_player_author_color"));
        singerView.setClickable(false);

        downloadProgressBar.setVisibility(View.GONE);
        seekBar.setVisibility(View.VISIBLE);
        preButton.setEnabled(true);
        playButton.setEnabled(true);
        nextButton.setEnabled(true);
        state = 0;
    }

    /**
     * Shows the plugin message formatted with itemName and sets state 2, so the reload line asks
     * for onReloadPlugin. Buttons and bars keep their current state.
     */
    public void showPluginLoadError(String itemName)
    {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(TESResources.getFormatString("music_play_plugin_load", itemName));

        singerView.setVisibility(View.VISIBLE);
        singerView.setTextColor(TESResources.getColor("theme_common_color_b1"));
        singerView.setClickable(true);
        singerView.setClickable(true);
        singerView.setText(TESResources.getString("music_play_reload"));
        state = 2;
        pastTimeView.setText("--:--");
        totalTimeView.setText("--:--");
    }

    /**
     * Sets the position as a percentage of 100 with the listener detached, so any progress
     * callback this raises does not reach onSeek, then reattaches it. It also re-enables the bar.
     */
    public void resetSeekBar(int progress)
    {
        seekBar.setEnabled(true);
        seekBar.setListener(null);
        seekBar.setProgressAndMax(progress, 100);
        seekBar.setListener(this);
    }

    public ViewGroup getRootView()
    {
        return rootLayout;
    }

    /**
     * Needs coverView and the four text views, which initViews assigns before calling it.
     */
    public void applyTheme(boolean blur)
    {
        rootLayout.setBackgroundColor(TESResources.getColor("music_player_bg_color"));
        coverView.setBackgroundColor(TESResources.getColor("music_player_cover_bg_color"));

        titleView.setTextColor(TESResources.getColor("music_player_title_color"));
        singerView.setTextColor(TESResources.getColor("music_player_author_color"));
        pastTimeView.setTextColor(TESResources.getColor("music_player_pasttime_color"));
        totalTimeView.setTextColor(TESResources.getColor("music_player_totaltime_color"));
    }

    /**
     * Stores the total that setCurrentProgress multiplies by and redraws the size line with the
     * current downloaded size. It also resets the cover to a fresh default, inset by coverPadding
     * on every side.
     */
    public void setTotalSize(int size)
    {
        totalSize = size;
        String st = StringUtils.getSizeString(currentSize);
        String tt = StringUtils.getSizeString((long) totalSize);
        singerView.setText(st + "/" + tt);

        coverView.setPadding(coverPadding, coverPadding, coverPadding, coverPadding);
        coverView.setImageDrawable(defaultCover.getConstantState().newDrawable());
    }

    /**
     * Loading mode with the progress tip as the title and placeholder sizes, until setTotalSize or
     * setCurrentProgress writes real ones.
     */
    public void showProgressTip()
    {
        showLoading();
        titleView.setText(TESResources.getText("reader_plugin_progress_tip"));
        singerView.setText("--/--");
    }

    /**
     * Last value set by showErrorState, showPluginLoadError or showNormal; showLoading leaves it
     * as it was.
     */
    public int getState()
    {
        return state;
    }
}
