/*
 * Draws the album cover as a circle rotated by the panel's current angle, then lets the ImageView
 * draw its own icon unrotated on top. The circle path, shader, matrix, paint and angle all live in
 * the owning MusicPanel.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.ImageView;

class AlbumImageView extends ImageView
{

	final MusicPanel panel;
	
	AlbumImageView(MusicPanel panel, Context context)
	{
		super(context);
		this.panel = panel;
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Half sizes give the center, and the smaller half is the radius. A 144x144 px view gives
		// center (72,72) and radius 72; the path is built from the size at the first draw and then
		// reused.
		int width = this.getMeasuredWidth()/2;
		int height = this.getMeasuredHeight()/2;
		int minLen = Math.min(width, height);
		if(panel.circlePath == null){
			panel.circlePath = new Path();
			panel.circlePath.addCircle(width, height, minLen, Path.Direction.CCW);
			panel.circlePath.close();
		}
		// 以旋转角度绘制圆形封面
		if(MusicPanel.albumBitmap != null && MusicPanel.albumBitmap.isRecycled() != true) {
			int s = canvas.save();
			// Centers the bitmap on the view: a 200 px cover in a 144 px view gives offset 72-100
			// = -28 on each axis.
			int offX = width - MusicPanel.albumBitmap.getWidth() / 2;
			int offY = height - MusicPanel.albumBitmap.getHeight() / 2;
			panel.matrix.setTranslate(offX, offY);
			
			panel.shader.setLocalMatrix(panel.matrix);
			canvas.rotate(panel.rotationAngle, width, height);
			canvas.drawPath(panel.circlePath, panel.paint);
			
			canvas.restoreToCount(s);
		}
		super.onDraw(canvas);
	}
	
}
