/*
 * Builds one cell of the file category grid: a square icon with a top-right new-file badge, a
 * single-line title that can carry an animated playing indicator, and a count line below. Touches
 * shrink the icon while pressed and are fed to a gesture helper, whose listener turns a tap up
 * into a click. In multi-click mode, only a run of quick taps does anything. The click listener is
 * kept here rather than in the framework, and ItemGestureListener reads and writes the
 * package-visible tap fields directly.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.TextMeasurer;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;
import com.zalrovia.openmaster.reader.imageviewer.core.GestureHelper;
import com.zalrovia.openmaster.reader.imageviewer.core.SimpleGestureListener;

public class CategoryItemView extends BaseLinearLayout {

	private int iconSize;
	private int iconTextSpace;
	private int mainTextSize;
	private int textTextSpace;
	private int subTextSize;
	private int mainTextColor;
	private int playingTextColor;
	private int subTextColor;

	/**
	 * Shared by all instances and filled on the first getItemHeight call; -1 means not yet
	 * computed.
	 */
	private static int cachedItemHeight = -1;

	private int newIndicatorSize;
	private int touchSlopSquared;

	private ImageView iconView;
	private JustifyTextView mainTextView;
	private JustifyTextView describeTextView;
	private ImageView playingIndicator;
	private ImageView newIndicatorView;

	private String title = null;
	/**
	 * Initial count text, shown until setDescribeText replaces it.
	 */
	private String describeText = "0";
	private int indicatorMarginRightValue = 0;
	/**
	 * Invoked by dispatchClick instead of the framework's own listener slot.
	 */
	private OnClickListener clickListener = null;

	private boolean pressed = false;

	Context context;

	/**
	 * Long press and the helper's double-tap callbacks are switched off; repeated taps are counted
	 * in ItemGestureListener instead.
	 */
	private final GestureHelper gestureDetector;
	private long lastTapTime = 0;

	public CategoryItemView(Context context, String title) {
		super(context);
		this.context = context;
		this.title = title;
		touchSlopSquared = ViewConfiguration.getTouchSlop()
				* ViewConfiguration.getTouchSlop();
		// Dimensions must be read before initViews, which sizes every child from them.
		initDimensions();
		initViews();
		initBehavior();
		gestureDetector = new GestureHelper(this.context,
				createGestureListener());
		gestureDetector.setLongPressEnabled(false);
		gestureDetector.setDoubleTapListener(null);
	};

	/**
	 * Message 0 on this handler calls dispatchClick; the gesture listener removes it whenever a
	 * quick repeat tap arrives.
	 */
	Handler clickHandler = new ItemClickHandler(this);

	/**
	 * When true, taps only count toward the multi-tap shortcut and never reach the click listener;
	 * FileCategoryAdapter enables it only for the hidden secret cell.
	 */
	boolean detectMultiClick = false;
	/**
	 * Copy of the previous tap's up event, compared with the next one by isDoubleTap; null until
	 * the first tap.
	 */
	MotionEvent lastTapEvent = null;
	int clickCount = 0;
	/**
	 * Taps needed in a row: with 3, the third tap fires the shortcut, provided each tap lands
	 * within the double-tap timeout of the one before.
	 */
	static int multiClickCount = 3;

	/**
	 * Only event times are compared, not positions, and no earlier tap gives false. With a 300 ms
	 * timeout, ups at 1000 and 1250 ms differ by 250 and return true; 1000 and 1400 return false.
	 */
	final boolean isDoubleTap(MotionEvent firstDown, MotionEvent secondDown) {
		if (null == firstDown)
			return false;
		long deltaT = secondDown.getEventTime() - firstDown
				.getEventTime();
		return (deltaT <= ViewConfiguration.getDoubleTapTimeout() ? true : false);
	}

	/**
	 * Sums icon size, both text gaps and the font heights of both text sizes, matching the
	 * vertical stack initViews builds. The result is cached statically, so the resources are read
	 * once per process.
	 */
	public static int getItemHeight() {
		if (cachedItemHeight == -1) {
			cachedItemHeight = MttResources
					.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_size)
					+ MttResources
							.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_text_space)
					+ MttResources
							.getDimensionPixelSize(R.dimen.file_category_grid_item_text_text_space)
					+ TextMeasurer
							.getFontHeight(MttResources
									.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_main_font_size))
					+ TextMeasurer
							.getFontHeight(MttResources
									.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_subtext_font_size));
		}
		return cachedItemHeight;
	}

	private void initBehavior() {

	}

	private void initDimensions() {
		iconTextSpace = MttResources
				.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_text_space);
		iconSize = MttResources
				.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_size);
		mainTextSize = MttResources
				.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_main_font_size);
		mainTextColor = MttResources.getColor(R.color.file_item_main_text);
		playingTextColor = MttResources
				.getColor(R.color.file_item_music_playing_title);
		textTextSpace = MttResources
				.getDimensionPixelSize(R.dimen.file_category_grid_item_text_text_space);
		subTextSize = MttResources
				.getDimensionPixelSize(R.dimen.file_category_grid_item_icon_subtext_font_size);
		subTextColor = MttResources.getColor(R.color.file_file_number_text);
		indicatorMarginRightValue = MttResources
				.getDimensionPixelSize(R.dimen.file_category_grid_item_indicator_margin_right);
		newIndicatorSize = MttResources
				.getDimensionPixelSize(R.dimen.file_category_new_indicator_size);
	}

	/**
	 * Stacks three rows: a frame holding the icon and the top-right badge, a horizontal row with
	 * the title and playing indicator, and a row with the count text. Clipping is off on this view
	 * and the icon frame, so children may draw beyond their bounds.
	 */
	private void initViews() {
		setOrientation(BaseLinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);

		setClipChildren(false);
		setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		QBFrameLayout iconLayout = new QBFrameLayout(context);
		LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
				iconSize, iconSize);
		frameParams.setMargins(0, 0, 0, iconTextSpace);
		iconLayout.setLayoutParams(frameParams);
		iconLayout.setClipChildren(false);
		addView(iconLayout);

		iconView = new ImageView(context);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				iconSize, iconSize, Gravity.CENTER);
		iconView.setLayoutParams(layoutParams);
		iconView.setScaleType(ScaleType.FIT_XY);
		iconLayout.addView(iconView);

		newIndicatorView = new ImageView(context);
		FrameLayout.LayoutParams newIndicatorParams = new FrameLayout.LayoutParams(
				newIndicatorSize, newIndicatorSize, Gravity.TOP | Gravity.RIGHT);
		newIndicatorView.setLayoutParams(newIndicatorParams);
		newIndicatorView.setScaleType(ScaleType.FIT_XY);
		// Hidden until setNewIndicatorVisible shows it.
		newIndicatorView.setVisibility(View.INVISIBLE);
		iconLayout.addView(newIndicatorView);

		BaseLinearLayout mainTextLayout = new BaseLinearLayout(context);
		mainTextLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		mainTextLayout.setOrientation(BaseLinearLayout.HORIZONTAL);
		mainTextLayout.setGravity(Gravity.CENTER);
		addView(mainTextLayout);

		mainTextView = new JustifyTextView(context);
		LinearLayout.LayoutParams mainTextParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainTextView.setLayoutParams(mainTextParams);
		mainTextView.setGravity(Gravity.CENTER);
		mainTextView.setText(title);
		mainTextView.setTextColor(mainTextColor);
		mainTextView.setTextSize(mainTextSize);
		mainTextView.setSingleLine();
		mainTextView.setIncludeFontPadding(false);
		mainTextLayout.addView(mainTextView);

		playingIndicator = new ImageView(context);
		LinearLayout.LayoutParams playingIndicatorParas = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		playingIndicatorParas.setMargins(indicatorMarginRightValue, 0, 0, 0);
		playingIndicator.setLayoutParams(playingIndicatorParas);
		// This background has to be an AnimationDrawable, since startPlayingIndicator and
		// stopPlayingIndicator cast it to one.
		playingIndicator.setBackgroundDrawable(MttResources
				.getDrawable(R.drawable.music_playing_indicator));
		playingIndicator.setScaleType(ScaleType.CENTER);
		playingIndicator.setVisibility(View.GONE);
		mainTextLayout.addView(playingIndicator);

		BaseLinearLayout describeTextLayout = new BaseLinearLayout(context);
		LinearLayout.LayoutParams describeTextParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		describeTextParams.setMargins(0, textTextSpace, 0, 0);
		describeTextLayout.setLayoutParams(describeTextParams);
		describeTextLayout.setGravity(Gravity.CENTER);
		describeTextLayout.setOrientation(BaseLinearLayout.HORIZONTAL);
		addView(describeTextLayout);
		describeTextView = new JustifyTextView(context);
		LinearLayout.LayoutParams describeTextParas = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		describeTextView.setLayoutParams(describeTextParas);
		describeTextView.setGravity(Gravity.CENTER);
		describeTextView.setText(describeText);
		describeTextView.setTextColor(subTextColor);
		describeTextView.setTextSize(subTextSize);
		describeTextView.setSingleLine();
		describeTextView.setIncludeFontPadding(false);
		describeTextLayout.addView(describeTextView);
	}

	/**
	 * Pressed feedback: the icon drops to 90% size while a finger is down.
	 */
	private void shrinkIcon() {
		iconView.setScaleX(0.9f);
		iconView.setScaleY(0.9f);
	}

	private void restoreIcon() {
		iconView.setScaleX(1.0f);
		iconView.setScaleY(1.0f);
		pressed = false;
	}

	private SimpleGestureListener createGestureListener() {
		return new ItemGestureListener(this);
	}

	/**
	 * Resets the tap count only when a listener is set; with none, nothing happens.
	 */
	final void dispatchClick() {
		if (null != clickListener) {
			clickListener.onClick(this);
			this.clickCount = 0;
		}
	}

	/**
	 * Shows the indicator and switches the title colour, then starts the animation unless it is
	 * already running, so repeated calls don't restart it.
	 */
	public void startPlayingIndicator() {
		setPlaying(true);
		AnimationDrawable animation = (AnimationDrawable) playingIndicator
				.getBackground();
		if (!animation.isRunning())
			animation.start();
	}

	public void setNewIndicatorVisible(boolean visible) {
		newIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Stops the animation but leaves the indicator visible and the title colour unchanged;
	 * setPlaying(false) also hides it.
	 */
	public void stopPlayingIndicator() {
		AnimationDrawable animation = (AnimationDrawable) playingIndicator
				.getBackground();
		if (animation.isRunning())
			animation.stop();

	}

	/**
	 * Showing makes the indicator visible and recolours the title but does not start the
	 * animation; startPlayingIndicator does that.
	 */
	public void setPlaying(boolean show) {
		playingIndicator
				.setVisibility(show ? View.VISIBLE : View.GONE);
		if (!show) {
			stopPlayingIndicator();
			mainTextView.setTextColor(mainTextColor);
		} else {
			mainTextView.setTextColor(playingTextColor);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Icon scaling follows the raw down, up and cancel events, while clicks come from the
		// gesture helper, which is handed every event.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			shrinkIcon();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			restoreIcon();
			break;
		}
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	/**
	 * Only the icon and the two text views change; the badge and playing indicator keep their
	 * state, and INVISIBLE keeps the cell's space in the grid.
	 */
	public void setAllSubViewVisibility(int visible) {
		this.iconView.setVisibility(visible);
		this.mainTextView.setVisibility(visible);
		this.describeTextView.setVisibility(visible);
	}

	public void setDescribeText(String text) {
		describeTextView.setText(text);
	}

	public void setDescribeTextVisibility(int visible) {
		describeTextView.setVisibility(visible);
	}

	/**
	 * Switches ItemGestureListener between plain clicks and multi-tap counting.
	 */
	public void setEnableDetectMultiClick(boolean enable) {
		this.detectMultiClick = enable;
	}

	public void setIconBitmap(Bitmap bmp) {
		iconView.setImageBitmap(bmp);
	}

	public void setIconDrawable(Drawable drawable) {
		iconView.setImageDrawable(drawable);
	}

	public void setMainText(String text) {
		mainTextView.setText(text);
	}

	public void setNewFileIndicatorIcon(Bitmap bmp) {
		newIndicatorView.setImageBitmap(bmp);
	}

	/**
	 * The framework listener is cleared and the given one kept for dispatchClick, so clicks arrive
	 * only through the gesture path. Passing null to the base method still marks the view
	 * clickable, so it keeps receiving the touch stream.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(null);
		clickListener = l;
	}

}
