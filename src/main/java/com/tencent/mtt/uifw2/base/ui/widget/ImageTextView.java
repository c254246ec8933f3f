/*
 * Composite view that pairs an ImageView with a JustifyTextView inside a centred LinearLayout. The
 * constructor's mode fixes, once, both the orientation and which child is added first; later calls
 * never reorder them. The gap setter reads the same mode to choose which margin of the image faces
 * the text. Setters for image, text, colour and size forward to the matching child. Enabled,
 * pressed and selected state is pushed down to both children so their state-dependent drawables
 * follow the container.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageTextView extends BaseLinearLayout 
{
	
	//图文的位置关系，分别为
	// 图-左 文-右，图-右 文-左，图-上 文-下，图-下 文-上
	public final static int LAYOUT_IMAGE_LEFT = 1;
	public final static int LAYOUT_IMAGE_RIGHT = 2;
	public final static int LAYOUT_IMAGE_TOP = 3;
	public final static int LAYOUT_IMAGE_BOTTOM = 4;
	
	/**
	 * 图文布局，默认左右布局
	 */
	protected int layoutMode = LAYOUT_IMAGE_LEFT;
	
	//图文之间的间距
	private int imageTextGap = 0;		
	
	//图标
	public ImageView imageView;
	
	//文标
	public JustifyTextView textView;
    
    /**
     * Defaults to the image-left, text-right arrangement.
     */
    public ImageTextView( Context context ) {
        this( context, LAYOUT_IMAGE_LEFT );
    }
	
	/** 
	 * 创建图标+文本视图
	 * 
	 * @param context 本地上下文
	 * @param mode 布局模式是左右还是上下 
	 * 左右：LAYOUT_IMAGE_LEFT，LAYOUT_IMAGE_RIGHT;
	 * 上下：LAYOUT_IMAGE_TOP，LAYOUT_IMAGE_BOTTOM
	 */
	public ImageTextView(Context context, int mode) 
	{
		super(context);
		
		// Centres the pair when the container is larger than its two children.
		setGravity( Gravity.CENTER );
		imageView = new ImageView( context );
		textView = new JustifyTextView( context );
		// Mode must be stored before the switch below and is read again by
		// setDistanceBetweenImageAndText; any value other than the four constants keeps
		// LinearLayout's default horizontal orientation and adds neither child.
		layoutMode = mode;
		
		//img参数
		LayoutParams imagelp= new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		// LayoutParams here resolves to LinearLayout.LayoutParams, which carries the margins the
		// gap setter writes.
		imageView.setLayoutParams(imagelp);
		
		//text参数
		LayoutParams textlp = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		textView.setLayoutParams( textlp );
		
		//布局
		switch ( layoutMode )
		{
			case LAYOUT_IMAGE_LEFT: //图左文右
				setOrientation( LinearLayout.HORIZONTAL );
				addView(imageView);
				addView(textView);
				break;
			case LAYOUT_IMAGE_RIGHT: //图右文左
				setOrientation( LinearLayout.HORIZONTAL );
				addView(textView);
				addView(imageView);
				break;
			case LAYOUT_IMAGE_TOP: //图上文下
				setOrientation( LinearLayout.VERTICAL );
				addView( imageView );
				addView( textView );
				break;
			case LAYOUT_IMAGE_BOTTOM: //图下文上			
				setOrientation( LinearLayout.VERTICAL );
				addView( textView );
				addView( imageView );
				break;
		}
	}
	
	/**
	 * 设定图标的大小
	 * 
	 * @param w 宽
	 * @param h 高
	 */
	public void setImageSize( int w, int h )
	{
		// Width and height are pixel sizes or the WRAP_CONTENT/MATCH_PARENT constants; nothing
		// happens if the image has no layout params.
		if ( imageView != null && imageView.getLayoutParams() != null )
		{		
			LayoutParams imagelp = ( LayoutParams )imageView.getLayoutParams();
			
			imagelp.width = w;
			imagelp.height = h;
			
			// Reapplies the params and requests a new layout so the new size takes effect.
			updateViewLayout( imageView, imagelp );
		}
	}
	
	/**
	 * 设定图标与文字的间距
	 * 
	 * @param distance 间距大小
	 */
	public void setDistanceBetweenImageAndText( int distance )
	{
		this.imageTextGap = distance;
		
		LayoutParams imagelp = ( LayoutParams )imageView.getLayoutParams();
		
		// The margin goes on the side of the image that faces the text, e.g. LEFT mode with
		// distance 8 gives the image rightMargin 8, so the text starts 8 px after it.
		switch ( layoutMode )
		{
			case LAYOUT_IMAGE_LEFT: //图左文右
					imagelp.rightMargin = imageTextGap;
					break;
			case LAYOUT_IMAGE_RIGHT: //图右文左
					imagelp.leftMargin = imageTextGap;
					break;
			case LAYOUT_IMAGE_TOP: //图上文下
					imagelp.bottomMargin = imageTextGap;
					break;
			case LAYOUT_IMAGE_BOTTOM: //图下文上			
					imagelp.topMargin = imageTextGap;
					break;
		}
		
		updateViewLayout( imageView, imagelp );
	}
		
	/**
	 * 设置是否可用
	 * 
	 * @param enabled
	 */
	@Override
	public void setEnabled( boolean enabled )
	{
		super.setEnabled(enabled);
	
		// Children take the same state so their selectors change together with the container.
		imageView.setEnabled(enabled);
		textView.setEnabled(enabled);
	}
	
	/**
	 * 设定图标
	 * 
	 * @param bitmap
	 */
	public void setImageBitmap( Bitmap bitmap )
	{
		imageView.setImageBitmap(bitmap);
	}
	
	/**
	 * 设定图标
	 * 
	 * @param drawable
	 */
	public void setImageDrawable( Drawable drawable )
	{
		imageView.setImageDrawable( drawable );
	}
	
	@Override
	public void setPressed( boolean pressed )
	{
		super.setPressed(pressed);
		
		imageView.setPressed( pressed );
		textView.setPressed( pressed );
	}
	
	/**
	 * 设定指示状态
	 * 
	 * @param selected
	 */
	@Override
	public void setSelected( boolean selected )
	{
		super.setSelected(selected);
		
		imageView.setSelected(selected);
		textView.setSelected(selected);
	}
	
	/**
	 * 设定文字
	 * 
	 * @param text
	 */
	public void setText( CharSequence text )
	{
		textView.setText(text);
	}
		
	/**
	 * 设定文字颜色
	 * 
	 * @param color
	 */
	public void setTextColor( int color )
	{
		textView.setTextColor( color );
	}	
	
	/**
	 * 设定文字颜色
	 * 
	 * @param colors
	 */
	public void setTextColor( ColorStateList colors )
	{
		textView.setTextColor(colors);
	}		
	
	/**
	 * 设定文字大小 
	 * 
	 * @param size
	 */
	public void setTextSize( float size )
	{
		// Size is in raw pixels, not sp: a value of 24 gives 24 px on every screen density.
		textView.setTextSize( TypedValue.COMPLEX_UNIT_PX, size );
	}	
}
