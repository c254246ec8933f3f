/*
 * Builds a 72dp player bar in code: a round spinning cover on the left, title and subtitle in the
 * middle, and next and close icons on the right, all inside a root layout that fades in. Player
 * state arrives through onStart, onStop and onStateChanged. Each update is posted as a
 * MusicUpdateTask to a main-looper RotationHandler, which also drives the cover spin started and
 * stopped by setPlaying. The cover view reads the shader, paint, path, matrix and angle held here,
 * and onClick dispatches taps by view id either to the player manager or to an outside listener.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

/**
 * 音频播放器的面板
 */
public class MusicPanel implements View.OnClickListener, PlaybackCallback, StateListener 
{
	private Context context;
	private RelativeLayout contentLayout;
	/**
	 * Package-visible so AlbumImageView, MusicUpdateTask and the click forwarders can reach these
	 * views.
	 */
	ImageView playButton;
	BaseLinearLayout textContainer;
	JustifyTextView titleView;
	JustifyTextView subtitleView;
	ImageView nextButton;
	ImageView closeButton;
	private ImageView playPauseButton;
	/**
	 * Height shared by the root and content layouts.
	 */
	private static final int panelHeight = MttResources.dip2px(72);
	
	private static final int marginStart = MttResources.dip2px(16);//左右距离不一样
	private static final int horizontalPaddingLarge = MttResources.dip2px(16);//左右距离不一样
	private static final int horizontalPaddingSmall = MttResources.dip2px(12);//左右距离不一样
	
	private static final int buttonWidth = MttResources.dip2px(48);
	private static final int buttonHeight = MttResources.dip2px(48);
	private static final int imageMarginEnd = MttResources.dip2px(8);
	private static final int titleBottomMargin = MttResources.dip2px(8);

	private static final int titleTextSize = TESResources.getDimensionPixelSize("video_dp_16");
	private static final int titleTextColor = TESResources.getColor("file_list_item_main_text_color");
	private static final int subtitleTextSize = TESResources.getDimensionPixelSize("video_dp_12");
	private static final int subtitleTextColor = TESResources.getColor("file_list_item_subtitle_text_color");
	private static final Drawable playDrawable = TESResources.getDrawable("music_pannel_player_btn");
	private static final Drawable pauseDrawable = TESResources.getDrawable("music_pannel_pause_btn");
	private BaseLinearLayout rootView;
	
	private static int separatorColor = TESResources.getColor("file_music_pannel_seperator_color");
	
	private static final int iconWidth = MttResources.dip2px(24);
	private static final int iconHeight = MttResources.dip2px(24);
	private static final int iconMarginStart = MttResources.dip2px(4);
	private static final int iconPadding = MttResources.dip2px(10);
	
	/**
	 * Outside listener told about taps on the text area and the close button; it may stay null.
	 */
	private View.OnClickListener clickListener;
	/**
	 * Flipped in onClick before setPlaying, and overwritten by every setPlaying call.
	 */
	private boolean playing = false;
	MusicManager playerManager = MusicManager.getInstance();
	
	/**
	 * Degrees the cover is drawn at; RotationHandler advances it and keeps it within 0..359.
	 */
	int rotationAngle = 0;
	/**
	 * Message codes for RotationHandler: setPlaying sends MSG_ROTATE when playing and MSG_RESET
	 * otherwise.
	 */
	static final int MSG_ROTATE = 0;
	static final int MSG_RESET = 2;
	
	private RotationHandler handler;
	
	/**
	 * updateShader sets the shader, paint and matrix; AlbumImageView builds circlePath lazily on
	 * its first draw.
	 */
	Shader shader;
	Paint paint;
	Path circlePath;
	Matrix matrix;
	
	/**
	 * Static, so every panel shares one cover. updateShader swaps in a default bitmap when this is
	 * null or recycled.
	 */
	static Bitmap albumBitmap;
	
	public MusicPanel(Context context) {
		this.context = context;
		// initViews must run first because it creates rootView, which is used right after.
		initViews();
		handler = new RotationHandler(Looper.getMainLooper(), this);
		rootView.setLayoutAnimation(createFadeInAnimation());
	}
	
	void setAlbumBitmap(Bitmap bmp) {
		// Null or recycled bitmaps are ignored, so the panel keeps its current cover instead of
		// falling back to the default.
		if(bmp == null || bmp.isRecycled() == true)
			return;
		albumBitmap = bmp;
		updateShader();
	}
	
	/**
	 * A 200 ms fade-in applied to the root's children with no stagger.
	 */
	private LayoutAnimationController createFadeInAnimation() {
		final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(200);
		return new LayoutAnimationController(alphaAnimation, 0);
	}
	
	private void updateShader() {
		if(albumBitmap == null || albumBitmap.isRecycled()) {
			albumBitmap = TESResources.getBitmap("music_default_album");
		}
		
		// Paint and matrix are created together once; later calls only swap in a new shader for
		// the current bitmap.
		if(paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			matrix = new Matrix();
		}
		// CLAMP repeats the edge pixels beyond the bitmap, so a cover smaller than the circle
		// still fills it.
		shader = new BitmapShader(albumBitmap, TileMode.CLAMP, TileMode.CLAMP);
		paint.setShader(shader);
	}
	
	private void initViews() {
		rootView = new BaseLinearLayout(context);
		
		rootView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, panelHeight));
		rootView.setBackgroundColor(TESResources.getColor("transparent"));

		contentLayout = new RelativeLayout(context);
		// Fixed ids tie views to onClick cases and RelativeLayout rules: 3001 cover, 3002 text,
		// 3003 command group, 3005 next, 3006 play/pause, 3007 close.
		contentLayout.setId(3000);
		contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, panelHeight));
		contentLayout.setGravity(Gravity.CENTER_VERTICAL);
		contentLayout.setBackgroundColor(TESResources.getColor("file_music_pannel_bg_color"));
		
		ImageView seperator = new ImageView(this.context);
		seperator.setImageDrawable(new ColorDrawable(separatorColor));
		seperator.setScaleType(ScaleType.FIT_XY);
		// Draws a 1 px line of the separator color along the top edge of the bar.
		RelativeLayout.LayoutParams seperatorLP = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 1);
		seperatorLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		seperator.setLayoutParams(seperatorLP);
		
		contentLayout.addView(seperator);
		
		// The shader and paint must exist before the cover view draws its circle.
		updateShader();
		playButton = new AlbumImageView(this, this.context);
		playButton.setId(3001);
		RelativeLayout.LayoutParams playButtonLP = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
		playButtonLP.setMargins(marginStart, 0, imageMarginEnd, 0);
		playButtonLP.addRule(RelativeLayout.CENTER_VERTICAL);
		playButton.setLayoutParams(playButtonLP);
		// CENTER keeps the play/pause icon at its own size over the circular cover that
		// AlbumImageView paints beneath it.
		playButton.setScaleType(ScaleType.CENTER);
		// newDrawable gives this view its own drawable instance, built from the shared static one.
		playButton.setImageDrawable(pauseDrawable.getConstantState().newDrawable());
		playButton.setOnClickListener(this);
		contentLayout.addView(playButton);

		BaseLinearLayout commandGroup = new BaseLinearLayout(context);
		commandGroup.setId(3003);
		RelativeLayout.LayoutParams commandGroupLP = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		commandGroupLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		commandGroup.setLayoutParams(commandGroupLP);
		commandGroup.setOrientation(LinearLayout.HORIZONTAL);
		commandGroup.setGravity(Gravity.CENTER_VERTICAL);

		// 播放/暂停按钮，未加入布局
		playPauseButton = new ImageView(context);
		LinearLayout.LayoutParams playPauseButtonLP = new LinearLayout.LayoutParams(iconWidth, iconHeight);
		playPauseButtonLP.setMargins(iconMarginStart, 0, 0, 0);
		playPauseButton.setLayoutParams(playPauseButtonLP);
		playPauseButton.setScaleType(ScaleType.FIT_XY);
		playPauseButton.setPadding(iconPadding + 5,iconPadding + 5,iconPadding + 5,iconPadding + 5);
		
		playPauseButton.setImageDrawable(playDrawable.getConstantState().newDrawable());
		playPauseButton.setId(3006);
		playPauseButton.setOnClickListener(this);

		// 下一首容器
		BaseLinearLayout nextButtonContainer = new BaseLinearLayout(context);
		nextButtonContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// Padding mirrors the close container: 16dp on next's left and on close's right, 12dp on
		// each side of the gap between them. Each container is then 24+16+12 = 52dp wide and
		// 24+10+10 = 44dp tall.
		nextButtonContainer.setPadding(horizontalPaddingLarge, iconPadding, horizontalPaddingSmall, iconPadding);
		nextButtonContainer.setGravity(Gravity.CENTER_VERTICAL);
		// 下一首按钮
		nextButton = new ImageView(context);
		LinearLayout.LayoutParams nextButtonLP = new LinearLayout.LayoutParams(iconWidth, iconHeight);
		nextButton.setLayoutParams(nextButtonLP);
		nextButton.setScaleType(ScaleType.CENTER);
		Drawable src = TESResources.getDrawable("music_pannel_next_btn");
		int color = TESResources.getColor("file_master_main_color");
		// Both icons are tinted with the same main color through the shared factory.
		StateListDrawable stateDrawable = StateDrawableFactory.createTintedStateDrawable(context,src,color);
		nextButton.setImageDrawable(stateDrawable);
		nextButton.setId(3005);
		nextButton.setOnClickListener(this);
		nextButtonContainer.addView(nextButton);
		commandGroup.addView(nextButtonContainer);
		// Taps on the container's padding are forwarded through NextClickListener, so they act
		// like taps on the icon.
		nextButtonContainer.setOnClickListener(new NextClickListener(this));
		
		// 关闭按钮容器
		BaseLinearLayout closeButtonContainer = new BaseLinearLayout(context);
		closeButtonContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		closeButtonContainer.setGravity(Gravity.CENTER_VERTICAL);
		closeButtonContainer.setPadding(horizontalPaddingSmall, iconPadding, horizontalPaddingLarge, iconPadding);
		// 关闭按钮
		closeButton = new ImageView(context);
		LinearLayout.LayoutParams closeButtonLP = new LinearLayout.LayoutParams(iconWidth, iconHeight);
		closeButtonLP.setMargins(0, 0, 0, 0);
		closeButton.setLayoutParams(closeButtonLP);
		closeButton.setScaleType(ScaleType.CENTER);
		Drawable closeDrawable = TESResources.getDrawable("music_pannel_close_btn");
		StateListDrawable closeStateDrawable = StateDrawableFactory.createTintedStateDrawable(context,closeDrawable,color);
		closeButton.setImageDrawable(closeStateDrawable);
		closeButton.setId(3007);
		closeButton.setOnClickListener(this);

		closeButtonContainer.addView(closeButton);
		commandGroup.addView(closeButtonContainer);
		closeButtonContainer.setOnClickListener(new CloseClickListener(this));
		
		contentLayout.addView(commandGroup);
		
		textContainer = new BaseLinearLayout(context);
		textContainer.setId(3002);
		RelativeLayout.LayoutParams textContainerLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.FILL_PARENT);
		// Placed between the cover (3001) and the command group (3003), so long text shrinks into
		// the gap instead of overlapping the icons; the end ellipsis below cuts it.
		textContainerLP.addRule(RelativeLayout.RIGHT_OF, 3001);
		textContainerLP.addRule(RelativeLayout.LEFT_OF, 3003);
		textContainer.setLayoutParams(textContainerLP);
		textContainer.setGravity(Gravity.CENTER_VERTICAL);
		textContainer.setOrientation(LinearLayout.VERTICAL);
		// Taps here reach onClick as id 3002 and are passed only to the outside listener.
		textContainer.setOnClickListener(this);
		
		
		titleView = new JustifyTextView(context);
		LinearLayout.LayoutParams titleViewLP = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		titleViewLP.setMargins(0, 0, 0, titleBottomMargin);
		titleView.setLayoutParams(titleViewLP);
		titleView.setEllipsize(TruncateAt.END);
		titleView.setSingleLine(true);
		titleView.setTextSize(titleTextSize);
		titleView.setTextColor(titleTextColor);
		
		textContainer.addView(titleView);

		subtitleView = new JustifyTextView(context);
		LinearLayout.LayoutParams subtitleViewLP = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		subtitleView.setLayoutParams(subtitleViewLP);
		subtitleView.setSingleLine(true);
		subtitleView.setEllipsize(TruncateAt.END);
		subtitleView.setTextSize(subtitleTextSize);
		subtitleView.setTextColor(subtitleTextColor);
		textContainer.addView(subtitleView);
		
		contentLayout.addView(textContainer);
		rootView.addView(contentLayout);
	}

	@Override
	public void onStart()
	{
		// Looks up metadata by display name, shows the title, the cover and the download-begin
		// text, and disables taps until onStop or a later state enables them again.
		MusicInfo info = MusicInfoCache.getInstance()
				.getMusicInfo(playerManager.getDisplayName());
		titleView.setText(info.title);
		// setImageBitmap replaces the play/pause icon drawn over the circle with the cover bitmap
		// itself.
		playButton.setImageBitmap(info.cover);
		subtitleView.setText(TESResources.getText("music_play_download_plugin_begin"));
		playButton.setClickable(false);
		textContainer.setClickable(false);
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
		// Each call creates a fresh drawable copy: the pause icon while playing, the play icon
		// otherwise.
		playButton.setImageDrawable((this.playing ? pauseDrawable : playDrawable).getConstantState().newDrawable());
		if(handler != null) {
			int action = this.playing ? MSG_ROTATE : MSG_RESET;
			// Removing pending messages of the same code first keeps a single self-rescheduling
			// rotate chain, so repeated starts do not speed up the spin. MSG_RESET in turn clears
			// any queued rotate messages.
			handler.removeMessages(action);
			handler.obtainMessage(action).sendToTarget();
		}
	}
	
	@Override
	public void onStateChanged(int what) {
		// State 2 changes nothing here. State 3 posts an update without touching clickability, and
		// every other state enables taps again before posting.
		switch (what) {
		case 2:
			// 此状态不刷新面板
			return;
		case 3:
			break;
		default:
			playButton.setClickable(true);
			textContainer.setClickable(true);
			playButton.setClickable(true);
			break;
		}
		postUpdate(what);
	}
	

	@Override
	public void onStop()
	{
		// Restores the taps that onStart disabled.
		playButton.setClickable(true);
		textContainer.setClickable(true);
	}
	
	public void postUpdate(int arg) {
		// The handler runs on the main looper, so the task updates views on the UI thread
		// whichever thread calls this.
		handler.post(new MusicUpdateTask(this, arg));
	}
	
	public View getView() {
		// Each call queues a refresh for the player's current state, including state 2, which
		// onStateChanged would skip.
		postUpdate(playerManager.getState());
		return rootView;
	}

	@Override
	public void onClick(View v) {
		// Ids come from initViews. Container clicks arrive here carrying the icon view, through
		// the forwarding listeners.
		switch (v.getId()) {
		case 3002: // text container
		case 3007: // close button
			if(clickListener != null) {
				clickListener.onClick(v);
			}
			if(v.getId() == 3007) {
				// Only the close button clears the metadata cache; the text area only notifies the
				// listener.
				MusicInfoCache.getInstance().clearCache();
			}
			break;
		case 3001: // play/pause button
		case 3006:
			// The flag flips before the command is sent, so the icon and spin change at once
			// instead of waiting for a state callback.
			playing = !playing;
			setPlaying(playing);
			playerManager.sendPlayPause(v.getContext());
			break;
		case 3004: // previous button
			playerManager.sendPrevious(v.getContext());
			break;
		case 3005: // next button
			playerManager.next(v.getContext());
			break;
		}		
	}
}
