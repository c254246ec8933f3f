/*
 * Abstract file-list row that lays out an optional icon, a title above a subtitle row, a
 * music-playing indicator and a trailing arrow, and paints a new-file dot and a bottom separator
 * itself. The IconStyle drives loadSizeParams, which sets icon size, scale type, row height and
 * title margin; onBindContent loads these with the colours before fillContent builds the child
 * views from them. setHasArrow, setHasCheckBox and the icon setters skip views that don't exist
 * yet, while setMusicPlaying expects them to. setIconStyle reloads every parameter and rebuilds
 * the layout.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public abstract class IconFileListItemView extends FileListItemView{
    protected Bitmap iconBitmap = null;
    /**
     * Size class read by loadSizeParams, initIconView and updateIconBackground; after construction
     * only setIconStyle changes it.
     */
    private IconStyle iconStyle;
    protected ImageView iconView;
    protected ImageView arrowView;
    protected BaseLinearLayout subtitleRow;
    protected JustifyTextView titleView;
    protected JustifyTextView subtitleView;
    protected JustifyTextView episodeButton;
    protected ImageView musicIndicatorView;
    protected ImageView newIndicatorView;
    protected BaseLinearLayout middleContainer;
    
    /**
     * Set by loadSizeParams: MATRIX for ICON_STYLE_NONE and FIT_XY for the other styles;
     * initIconView applies it.
     */
    protected ScaleType iconScaleType;
    
    protected Drawable arrowDrawable = MttResources.getDrawable(com.filemanager.guru.R.drawable.file_item_arrow_normal);
    protected String titleText = "";
    protected String subtitleText = "";
    protected int windowBgColor;
    protected int pressedColor;
    
    /**
     * Kept so that initArrowView and setMusicPlaying can restore the arrow's visibility after a
     * rebuild or when music stops.
     */
    protected boolean hasArrow = false;
    protected boolean showNewIndicator = false;
    protected boolean musicPlaying = false;
    /**
     * Starts true, and setIconStyle resets it to true on every style change.
     */
    protected boolean hasCheckBox = true;
    
    protected int mainTextMarginRight;
    protected int mainTextMarginBottom;
    protected int leftSpaceWidth;
    protected int iconMarginRight;
    protected int newIndicatorMarginLeft;
    protected int indicatorRadius;
    protected int mainColor;
    protected int mainTextColor;
    protected int mainTextSize;
    protected int musicPlayingTitleColor;
    protected int subtitleColor;
    protected int subtitleTextSize;
    protected int musicIndicSize;
    protected int musicIndicMarginLeft;
    protected int episodeIconMarginRight;
    protected int episodeIconWidth;
    protected int episodeIconHeight;
    protected int arrowMarginLeft;
    protected int arrowMarginRight;
    protected int middleContainerPaddingRight;
    protected int iconWidth;
    protected int iconHeight;
    /**
     * Static, so it is read once when the class initialises; it backs middle and large icons.
     */
    protected static int videoIconBgColor = MttResources.getColor(com.filemanager.guru.R.color.file_video_icon_bg_color);
    
    /**
     * Last animation started by playAppearAnimation; null until the first call.
     */
    protected Animation appearAnimation = null;
    protected Object data;
    /**
     * Shared by every onDraw call; its colour is set before each shape, and anti-aliasing stays on
     * once the dot has been drawn.
     */
    Paint paint = new Paint();
    
    /**
     * onBindContent must run before setBackgroundDrawable because it loads windowBgColor and
     * pressedColor, which the state drawable is built from.
     */
    public IconFileListItemView(Context context, IconStyle style){
        super(context);
        iconStyle = style;
        onBindContent();
        setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(windowBgColor, pressedColor));
    }

    /**
     * Acts only when the state changes. Playing shows the indicator, hides the arrow and uses the
     * playing title colour; stopping restores the arrow per hasArrow and the normal title colour.
     * It touches the views directly, so fillContent must already have run.
     */
    public void setMusicPlaying(boolean isPlaying){
        if(isPlaying != musicPlaying){
            musicPlaying = isPlaying;
            if(musicPlaying){
                musicIndicatorView.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.GONE);
                titleView.setTextColor(musicPlayingTitleColor);
            } else{
                musicIndicatorView.setVisibility(View.GONE);
                arrowView.setVisibility(hasArrow ? View.VISIBLE : View.GONE);
                titleView.setTextColor(mainTextColor);
            }
        }
    }
    
    /**
     * Builds the row left to right in addView order: icon, a vertical middle column of title over
     * subtitle row, music indicator, arrow. The middle column has weight 1.0, so it takes the
     * width the other views leave, less mainTextMarginRight. Each init method creates its view and
     * so must run before that view is added.
     */
    @Override
    protected void fillContent(BaseLinearLayout container){
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        
        initIconView();
        container.addView(iconView);
        
        middleContainer = new BaseLinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
        layoutParams.setMargins(0, 0, mainTextMarginRight, 0);
        middleContainer.setLayoutParams(layoutParams);        
        middleContainer.setOrientation(LinearLayout.VERTICAL);
        middleContainer.setGravity(Gravity.CENTER_VERTICAL);
        
        initTitleView();
        initSubtitleRow();
        initArrowView();
        initIndicatorView();
        
        middleContainer.addView(titleView);
        middleContainer.addView(subtitleRow);
        container.addView(middleContainer);
        container.addView(musicIndicatorView);
        container.addView(arrowView);
    }
    
    /**
     * Only stores the flag that onDraw reads, so the dot changes on the row's next draw pass.
     */
    public void setNewIndicator(boolean isNew){
        if(showNewIndicator != isNew){
            showNewIndicator = isNew;
        }
    }
    
    /**
     * loadSizeParams runs first because it depends on iconStyle and sets itemHeight, icon size and
     * title margin; the reads after it don't depend on the style. PictureAlbumListView overwrites
     * values after calling this.
     */
    @Override
    protected void onBindContent() {
        super.onBindContent();
        
        loadSizeParams();
        
        leftSpaceWidth = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_left_space_width);
        windowBgColor = MttResources.getColor(com.filemanager.guru.R.color.function_window_bg_color);
        pressedColor = MttResources.getColor(com.filemanager.guru.R.color.file_list_item_pressed_color);
        mainTextMarginRight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_main_text_margin_right);
        newIndicatorMarginLeft = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.new_file_indicator_margin_left);
        mainTextColor = MttResources.getColor(com.filemanager.guru.R.color.file_list_item_main_text_color);
        mainTextSize = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_main_text_size);
        musicPlayingTitleColor = MttResources.getColor(com.filemanager.guru.R.color.file_item_music_playing_title);
        subtitleColor = MttResources.getColor(com.filemanager.guru.R.color.file_list_item_subtitle_text_color);
        subtitleTextSize = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_subtitle_text_size);
        middleContainerPaddingRight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_middle_container_padding_right);
        musicIndicSize = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_music_indic_size);
        musicIndicMarginLeft = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_music_indic_margin_left);
        episodeIconMarginRight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_episode_icon_margin_right);
        episodeIconWidth = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_episode_icon_width);
        episodeIconHeight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_episode_icon_height);
        arrowMarginLeft = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_arrow_margin_left);
        arrowMarginRight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_arrow_margin_right);
        indicatorRadius = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.new_file_indicator_radius);
        mainColor = MttResources.getColor(com.filemanager.guru.R.color.file_master_main_color);
    }

    public Object getData(){
        return data;
    }

    /**
     * Visibility follows hasArrow at creation time, so a flag set before the layout existed still
     * takes effect.
     */
    protected void initArrowView(){
        arrowView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(arrowMarginLeft, 0, arrowMarginRight, 0);
        arrowView.setImageDrawable(arrowDrawable);
        arrowView.setLayoutParams(layoutParams);
        arrowView.setScaleType(ScaleType.FIT_CENTER);
        arrowView.setVisibility(hasArrow ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts visible only if musicPlaying is already true. The background must be an
     * AnimationDrawable, because startIndicatorAnimation and stopIndicatorAnimation cast it to
     * one.
     */
    protected void initIndicatorView(){
        musicIndicatorView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        musicIndicatorView.setLayoutParams(layoutParams);
        musicIndicatorView.setBackgroundDrawable(MttResources.getDrawable(com.filemanager.guru.R.drawable.music_playing_indicator));
        musicIndicatorView.setVisibility(musicPlaying ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless music is marked playing and the view exists, and stops only a running
     * animation.
     */
    public void stopIndicatorAnimation(){
        if(musicPlaying && musicIndicatorView != null){
            AnimationDrawable animationDrawable = (AnimationDrawable)musicIndicatorView.getBackground();
            if(animationDrawable.isRunning()){
                animationDrawable.stop();
            }
        }
    }

    /**
     * Checks only that the view exists, not musicPlaying; an animation already running is left as
     * is.
     */
    public void startIndicatorAnimation(){
        if(musicIndicatorView != null){
            AnimationDrawable animationDrawable = (AnimationDrawable)musicIndicatorView.getBackground();
            if(!animationDrawable.isRunning()){
                animationDrawable.start();
            }
        }
    }

    /**
     * Uses the iconWidth, iconHeight and iconScaleType set by loadSizeParams, so ICON_STYLE_NONE
     * gives a 0 by 0 view. Large icons carry Boolean true under the resetTag key.
     */
    protected void initIconView(){
        iconView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        layoutParams.setMargins(0, 0, iconMarginRight, 0);
        iconView.setLayoutParams(layoutParams);
        iconView.setScaleType(iconScaleType);
        if(iconStyle == IconStyle.ICON_STYLE_LARGE)
            iconView.setTag(com.filemanager.guru.R.id.resetTag,new Boolean(true));
        updateIconBackground();
    }

    /**
     * Middle and large icons get the static video background colour; none and small get colour 0,
     * which is fully transparent.
     */
    public void updateIconBackground(){
        iconView.setBackgroundColor((iconStyle == IconStyle.ICON_STYLE_LARGE || iconStyle == IconStyle.ICON_STYLE_MIDDLE) ? videoIconBgColor : 0);
    }

    /**
     * Both shapes are painted before the children draw. The dot's centre is at
     * newIndicatorMarginLeft + indicatorRadius, so its left edge lands on the margin: margin 10
     * and radius 4 give a circle centred at x 14 spanning 10 to 18, centred vertically. The
     * separator is a 1-pixel band along the bottom, from the left item padding to the full width.
     */
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        
        if(showNewIndicator){
            paint.setColor(mainColor);
            paint.setAntiAlias(true);
            canvas.drawCircle(newIndicatorMarginLeft + indicatorRadius, getHeight() / 2, indicatorRadius, paint);
        }
        
        paint.setColor(MttResources.getColor(com.filemanager.guru.R.color.file_list_seperator_item_color));
        canvas.drawRect(MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_view_item_padding_left), getHeight() - 1,
                getWidth(), getHeight(), paint);
    }

    /**
     * mainTextMarginBottom depends on the style: the video-style value for ICON_STYLE_LARGE and
     * the APK-style value otherwise, unless a subclass replaces it.
     */
    protected void initTitleView(){
        titleView = new JustifyTextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, mainTextMarginBottom);
        titleView.setLayoutParams(layoutParams);
        titleView.setTextSize(mainTextSize);
        titleView.setTextColor(mainTextColor);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // Titles wrap to two lines at most, and longer ones end with an ellipsis.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(titleText);
    }

    /**
     * Builds a horizontal row of episode button, new-file icon and subtitle, in that order. The
     * first two start hidden and share episodeIconMarginRight; the new-file icon is a square with
     * episodeIconWidth on both sides. The subtitle stays on one line and is ellipsised at the end.
     */
    protected void initSubtitleRow() {
        subtitleRow = new BaseLinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        subtitleRow.setLayoutParams(layoutParams);        
        subtitleRow.setOrientation(LinearLayout.HORIZONTAL);
        subtitleRow.setGravity(Gravity.CENTER_VERTICAL);
        
        episodeButton = new JustifyTextView(context);
        layoutParams = new LinearLayout.LayoutParams(episodeIconWidth, episodeIconHeight);
        layoutParams.setMargins(0, 0, episodeIconMarginRight, 0);
        episodeButton.setLayoutParams(layoutParams);
        episodeButton.setBackgroundDrawable(MttResources.getDrawable(com.filemanager.guru.R.drawable.update_btn_normal));
        episodeButton.setTextSize(MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_episode_text_size));
        episodeButton.setText(MttResources.getString(com.filemanager.guru.R.string.file_video_episode_text));
        episodeButton.setTextColor(MttResources.getColor(com.filemanager.guru.R.color.color_white));
        episodeButton.setIncludeFontPadding(false);
        episodeButton.setGravity(Gravity.CENTER);
        episodeButton.setVisibility(View.GONE);
        
        subtitleView = new JustifyTextView(context);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        subtitleView.setLayoutParams(layoutParams);
        subtitleView.setTextSize(subtitleTextSize);
        subtitleView.setTextColor(subtitleColor);
        subtitleView.setGravity(Gravity.CENTER_VERTICAL);
        subtitleView.setSingleLine();
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setText(subtitleText);
        
        newIndicatorView = new ImageView(context);
        layoutParams = new LinearLayout.LayoutParams(episodeIconWidth, episodeIconWidth);
        layoutParams.setMargins(0, 0, episodeIconMarginRight, 0);
        newIndicatorView.setLayoutParams(layoutParams);
        newIndicatorView.setScaleType(ScaleType.FIT_START);
        newIndicatorView.setVisibility(View.GONE);
        
        subtitleRow.addView(episodeButton);
        subtitleRow.addView(newIndicatorView);
        subtitleRow.addView(subtitleView);
    }
    
    /**
     * mainTextMarginBottom first gets the APK-style value, and only ICON_STYLE_LARGE replaces it
     * with the video-style value. itemHeight likewise uses the large height only for
     * ICON_STYLE_LARGE.
     */
    protected void loadSizeParams(){
        iconMarginRight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_small_margin_right);
        itemHeight = MttResources.getDimensionPixelSize(iconStyle == IconStyle.ICON_STYLE_LARGE ? com.filemanager.guru.R.dimen.file_list_item_height_large : com.filemanager.guru.R.dimen.file_list_item_height);
        mainTextMarginBottom = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_main_text_margin_bottom_apk_style);
        switch (iconStyle) {
            // A 0 by 0 icon still keeps its iconMarginRight, so the middle column starts after
            // that margin alone.
            case ICON_STYLE_NONE:
                iconHeight = 0;
                iconWidth = 0;
                iconScaleType = ScaleType.MATRIX;
                break;
            case ICON_STYLE_SMALL:
                iconHeight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_small_size);
                iconWidth = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_small_size);
                iconScaleType = ScaleType.FIT_XY;
                break;
            case ICON_STYLE_MIDDLE:
                iconHeight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_middle_size_height);
                iconWidth = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_middle_size_width);
                iconScaleType = ScaleType.FIT_XY;
                break;
            case ICON_STYLE_LARGE:
                iconHeight = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_largr_height);
                iconWidth = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_icon_large_width);
                mainTextMarginBottom = MttResources.getDimensionPixelSize(com.filemanager.guru.R.dimen.file_list_item_main_text_margin_bottom_video_style);
                iconScaleType = ScaleType.FIT_XY;
                break;
            default:
                break;
        }
    }
    
    /**
     * Starts a new animation only when none has been started or the last one has ended, so calls
     * made while it plays don't restart it. Each start loads a fresh Animation from resources.
     */
    public void playAppearAnimation() {
        if (appearAnimation == null || appearAnimation.hasEnded()) {
            appearAnimation = MttResources.getAnimation(com.filemanager.guru.R.anim.file_list_item_appear);
            startAnimation(appearAnimation);
        }
    }
    
    public void setData(Object data){
        this.data = data;
    }
    
    /**
     * Records the flag even before the arrow exists; initArrowView applies it later.
     */
    public void setHasArrow(boolean hasArrow){
        if(this.hasArrow != hasArrow){
            this.hasArrow = hasArrow;
            if(arrowView != null){
                arrowView.setVisibility(this.hasArrow ? View.VISIBLE : View.GONE);
            }
        }
    }
    
    /**
     * checkBox is inherited; if it doesn't exist yet, only the flag changes.
     */
    public void setHasCheckBox(boolean hasCheckBox){
        if(this.hasCheckBox != hasCheckBox){
            this.hasCheckBox = hasCheckBox;
            if(checkBox != null){
                checkBox.setVisibility(this.hasCheckBox ? View.VISIBLE : View.GONE);
            }
        }
    }
    
    /**
     * Ignored until initIconView has created the icon view; the two setters below behave the same
     * way.
     */
    public void setIconBitmap(Bitmap bmp){
        if(iconView != null)
            iconView.setImageBitmap(bmp);
    }
    
    public void setIconDrawable(Drawable drawable){
        if(iconView != null)
            iconView.setImageDrawable(drawable);
    }
    
    public void setIconScaleType(ScaleType type){
        if(iconView != null)
            iconView.setScaleType(type);
    }

	/**
	 * On a real change this resets hasCheckBox to true, reloads every size and colour for the new
	 * style and then drops all children for initLayout to rebuild. onBindContent must come first
	 * so the rebuilt views read the new sizes. hasArrow and musicPlaying are kept, and
	 * initArrowView and initIndicatorView read them when they run again.
	 */
	public void setIconStyle(IconStyle style) {
		if(iconStyle != style){
			hasCheckBox = true;
			iconStyle = style;
			onBindContent();
			removeAllViews();
			initLayout();
		}
	}
}
