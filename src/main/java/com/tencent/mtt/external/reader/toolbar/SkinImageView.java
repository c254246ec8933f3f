/*
 * Skin button for ReaderSettingPanel that draws the current-skin marker bitmap centred over its
 * image whenever the view is selected; ReaderSettingPanel.updateSkinSelection sets that state.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.tencent.common.resources.TESResources;

class SkinImageView extends ImageView {
	final ReaderSettingPanel panel;

	SkinImageView(ReaderSettingPanel panel, Context context) {
		super(context);
		this.panel = panel;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		boolean isSelected = isSelected();
		if (isSelected) {
			Bitmap bitmap = TESResources
			        .getBitmap("novel_nav_content_current_skin");
			// Centres the marker at its natural size: a 150px wide view and a 50px bitmap give
			// left = 50.
			int left = (this.getWidth() - bitmap.getWidth()) / 2;
			int top = (this.getHeight() - bitmap.getHeight()) / 2;
			canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),
			        bitmap.getHeight()), new Rect(left, top, bitmap.getWidth()
			        + left, bitmap.getHeight() + top), new Paint());
		}
	}
}
