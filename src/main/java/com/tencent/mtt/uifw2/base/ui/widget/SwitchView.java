/*
 * Image-based on/off switch whose thumb position, thumbOffset, runs from 0 (off) to thumbTravel
 * (on). Clicks and setSwitchState animate the thumb with a ValueAnimator, while drags move it
 * directly and snap it on release. onDraw picks the bitmaps and alpha from the offset. When the
 * thumb rests at either end, onDraw also brings checked into line with that end and posts the new
 * state through SwitchHandler, which calls the listener on the main thread. Without a listener,
 * clicks and setSwitchState do nothing.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.common.resources.TESResources;

public class SwitchView extends View implements View.OnClickListener{
	
	private Bitmap trackOnBitmap;
	private Bitmap thumbOnBitmap;
	
	private Bitmap trackOffBitmap;
	private Bitmap thumbOffBitmap;
	
	/**
	 * -1 means not yet computed; onDraw fills both from the view height on its first pass and
	 * keeps them afterwards.
	 */
	private int trackTop;
	private int thumbTop;
	
	/**
	 * Distance the thumb can move: switch width minus on-thumb width, set in loadBitmaps.
	 */
	private int thumbTravel;
	
	/**
	 * Current thumb x position in pixels, 0 for off and thumbTravel for on; written by touch
	 * handling, the animator and the constructor.
	 */
	int thumbOffset;
	/**
	 * Signed horizontal drag since ACTION_DOWN, positive to the right.
	 */
	private int dragDistance;
	
	private int switchWidth;
	private int switchHeight;
	
	/* 记录开关的状态：开关，是否可点击 */
	boolean checked;
	/**
	 * Cleared when a drag has already settled the switch, so the click that follows the same touch
	 * does not toggle it again.
	 */
	private boolean clickEnabled;
	
	/* 监听开关状态 */
	SwitchStateListener listener;
	
	private Paint paint;
	
	private float touchDownX;
	private float touchX;
	
    private Handler messageHandler;
    
    private ValueAnimator switchAnimator;
    
    /**
     * Target of the most recent animation, which getSwitchState reports while that animator runs.
     */
    private boolean switchTarget;
   
    
    public SwitchView(Context context, boolean checked)
    {
        super(context);
        
        touchX = 0;
        
        this.checked = false;
        
        touchDownX = 0;
        dragDistance = 0;
        thumbOffset = 0;
        
        paint = null;
        listener = null;
        clickEnabled = true;
        
        trackTop = -1;
        thumbTop = -1;
        
        messageHandler = new SwitchHandler(this, Looper.getMainLooper());
        
        loadBitmaps();
        
        this.setClickable(true);
        this.setOnClickListener(this);
        this.checked = checked;
        // The offset is set only after loadBitmaps, because thumbTravel is computed there.
        if (this.checked)
        {
        	thumbOffset = thumbTravel;
        }
        else
        {
        	thumbOffset = 0;
        }
    }
    
    /* 加载图片 */
    public void loadBitmaps() {
		this.trackOnBitmap = TESResources.getBitmap("qbswitch_on_track");
		this.thumbOnBitmap = TESResources.getBitmap("qbswitch_on_thumb");

		this.trackOffBitmap = TESResources.getBitmap("qbswitch_off_track");
		this.thumbOffBitmap = TESResources.getBitmap("qbswitch_off_thumb");
		
		this.switchWidth = TESResources.getDimensionPixelSize("qbswitch_width");
		this.switchHeight = TESResources.getDimensionPixelSize("qbswitch_height");
		
		// E.g. a 52 px switch with a 24 px thumb gives a travel of 28.
		thumbTravel = switchWidth - thumbOnBitmap.getWidth();
		
		paint = new Paint();
		paint.setAntiAlias(true);			
	}
    
    public void animateTo(boolean to)
    {
    	// Starts from the current offset, so an interrupted animation continues from where the
    	// thumb is.
    	int startX = thumbOffset;
    	int endX = to ? thumbTravel : 0;
    	
    	if (switchAnimator != null)
    	{
    		// Only one animator drives the thumb at a time; cancelling a started animator in
    		// Android also calls its end listener, which commits the old target to checked.
    		switchAnimator.cancel();
    	}
    	ValueAnimator anim = ValueAnimator.ofInt(startX, endX);
    	switchAnimator = anim;
    	switchTarget = to;
    	// Duration is fixed, so a shorter remaining distance moves more slowly per pixel.
    	anim.setDuration(300);
    	anim.addUpdateListener(new SwitchAnimatorUpdateListener(this));
    	anim.addListener(new SwitchAnimatorListener(this, to));
    	anim.start();
    }
    
    /* 获取Switch当前状态 */
    public boolean getSwitchState()
    {
    	// While the thumb moves, the state is the one it moves to.
    	return switchAnimator != null && switchAnimator.isRunning() ? switchTarget : this.checked;
    }
    
	@Override
	public void onClick(View v)
	{
		//如果监听器不为空，并且Switch处于可点击状态，则进行响应
		if ((this.listener != null) && (clickEnabled == true))
		{
			//更改switch并通知外层
			if (switchAnimator != null)
			{
				switchAnimator.cancel();
			}
			// The cancel above first commits any earlier target to checked, so the new target is
			// the opposite of that.
			animateTo(!this.checked);
			// Pending state messages are dropped so the listener receives only the latest value.
			messageHandler.removeMessages(1);
			// The autoboxed Boolean matches the cast in SwitchHandler.
			messageHandler.obtainMessage(1, !this.checked).sendToTarget();
			
			clickEnabled = true;
		}
	}
	
	/* Draw函数，根据checked和thumbOffset来决定绘制开关的状态 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		//提前将trackTop和thumbTop都计算出来
		if (thumbTop == -1)
		{
			// Centres the thumb vertically; e.g. a height of 40 with a 30 px bitmap gives a top of
			// 5.
			thumbTop = (this.getHeight() - thumbOffBitmap.getHeight())/2;
		}
		
		if (trackTop == -1)
		{
			trackTop = (this.getHeight() - trackOffBitmap.getHeight())/2;
		}
		
		//开关处于关闭状态
		if (thumbOffset == 0)
		{
			paint.setAlpha(255);
			canvas.drawBitmap(trackOffBitmap, 0, trackTop, paint);
			canvas.drawBitmap(thumbOffBitmap,  thumbOffset, thumbTop , paint);
			
			// Resting at an end is what commits checked after drags; the change is posted only
			// when it differs, so repeated draws send nothing.
			if (listener != null && checked == true)
			{
				checked = false;
				messageHandler.removeMessages(1);
				messageHandler.obtainMessage(1, checked).sendToTarget();
			}
 		}
		//开关处于打开状态
		else if (thumbOffset == thumbTravel)
		{
			paint.setAlpha(255);
			canvas.drawBitmap(trackOnBitmap, 0, trackTop, paint);
			canvas.drawBitmap(thumbOnBitmap,  thumbOffset, thumbTop, paint);

			if (listener != null && checked == false)
			{
				checked = true;
				messageHandler.removeMessages(1);
				messageHandler.obtainMessage(1, checked).sendToTarget();
			}
		}
		
		//开关处于中间状态，未点击之前处于关闭状态时
		if ((thumbOffset > 0) && (thumbOffset < thumbTravel) && (checked == false))
		{
			// Fades the on bitmaps in while moving from off, and the +5 makes them visible at
			// once: travel 40 and offset 15 give (20/40)*255 = 127.
			int alpha = (int) ((double) ( (float)(thumbOffset + 5)/thumbTravel > 1 ? 1 : (float)(thumbOffset + 5)/thumbTravel)*255);
			paint.setAlpha(alpha);
			canvas.drawBitmap(trackOnBitmap, 0, trackTop, paint);
			canvas.drawBitmap(thumbOnBitmap, thumbOffset, thumbTop, paint);
		}
		//开关处于中间状态，未点击之前处于打开状态时
		else if ((thumbOffset > 0) && (thumbOffset < thumbTravel) && (checked == true))
		{
			// Moving from on, alpha follows the offset but never drops below 0.3: travel 40 and
			// offset 8 give 0.2, clamped to 0.3, so alpha is 76.
			int alpha = (int) ((double) ( (float)(thumbOffset)/thumbTravel < 0.3f ? 0.3f : (float)(thumbOffset)/thumbTravel)*255);
			paint.setAlpha(alpha);
			canvas.drawBitmap(trackOnBitmap, 0, trackTop, paint);
			canvas.drawBitmap(thumbOnBitmap, thumbOffset, thumbTop, paint);
		}
	}
	
	/* 指定View的测量尺寸 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{		
		//直接固定大小
		this.setMeasuredDimension(switchWidth, switchHeight);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			//手指接触屏幕
			case MotionEvent.ACTION_DOWN:
			{
				
				clickEnabled = true;
				
				// Later MOVE events measure dragDistance from this point.
				touchDownX = event.getX();

				break;
			}
				
			//手指离开屏幕
			case MotionEvent.ACTION_UP:
			{
				//当开关还处于关闭状态时，拖动距离未超过可拖动距离的1/2，将开关恢复关闭
				if (( dragDistance > 0 ) && (dragDistance <= (thumbTravel)/2) && (checked == false))
				{
					// Release snaps at half the travel: with a travel of 40, a 15 px drag from off
					// returns to 0 and a 25 px drag goes to 40; checked itself is updated by the
					// next onDraw.
					dragDistance = 0;
					thumbOffset = 0;
					invalidate();	
					
					// Suppresses the click that the base View handling performs for this same
					// release.
					clickEnabled = false;
				}
				//当开关还处于关闭状态时，拖动距离超过可拖动距离的1/2，将开关彻底打开
				else if (( dragDistance > (thumbTravel)/2 ) && (dragDistance < thumbTravel) && (checked == false))
				{
					dragDistance = 0;
					thumbOffset = thumbTravel;
					invalidate();	
					
					clickEnabled = false;
				} 
				//当开关还处于打开状态时，拖动距离未超过可拖动距离的1/2，将开关恢复打开
				else if (( dragDistance < 0 ) && ((Math.abs(dragDistance)) <= thumbTravel/2) && (checked == true))
				{
					dragDistance = 0;
					thumbOffset = thumbTravel;
					invalidate();	
					
					clickEnabled = false;
				}
				//当开关还处于打开状态时，拖动距离超过可拖动距离的1/2，将开关彻底关闭
				else if (( dragDistance < 0 ) && ((Math.abs(dragDistance)) > (thumbTravel)/2) && (checked == true))
				{
					dragDistance = 0;
					thumbOffset = 0;
					invalidate();	
					
					clickEnabled = false;
				}
				
				break;
			}
				
			/* 拖动过程中不断的刷新bitmap */
			case MotionEvent.ACTION_MOVE:
			{

				//不断的获取拖动的距离
				touchX = event.getX();
				// The thumb follows the finger from its starting end; past the full travel it pins
				// to the far end, and dragDistance is zeroed so the release branches do not fire.
				dragDistance = (int) (touchX - touchDownX);
				
				//如果所拖动的距离在范围内
				if (( dragDistance > 0 ) && (dragDistance < thumbTravel) && (checked == false))
				{
					thumbOffset = dragDistance;
					invalidate();
				}
				else if (( dragDistance < 0) && (Math.abs(dragDistance) < (thumbTravel)) && (checked == true))
				{
					thumbOffset = (int) ((thumbTravel) - Math.abs(dragDistance));
					invalidate();
				}
				else if (( dragDistance > 0 ) && (dragDistance >= (thumbTravel)) && (checked == false))
				{
					dragDistance = 0;
					clickEnabled = false;
					thumbOffset = (thumbTravel);
					invalidate();
				}
				else if (( dragDistance < 0 ) && ((Math.abs(dragDistance)) >= (thumbTravel)) && (checked == true))
				{
					dragDistance = 0;
					thumbOffset = 0;
					
					clickEnabled = false;
					invalidate();
				}

				break;
			}
		}
		
		// The base View handling turns a release into onClick, which clickEnabled gates.
		return super.onTouchEvent(event);
	}
	
	public void setOnChangeListener(SwitchStateListener l) 
	{
		listener = l;
	}
	
	public void setSwitchState(boolean isOpen)
	{
		// The new state is posted at once, before the animation finishes.
		if (listener != null)
		{
			animateTo(isOpen);
			messageHandler.removeMessages(1);
			messageHandler.obtainMessage(1, isOpen).sendToTarget();
		}
	}
	}
