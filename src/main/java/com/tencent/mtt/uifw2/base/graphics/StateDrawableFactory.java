/*
 * Builds state-dependent drawables and colour lists for pressable views. createStateDrawable loads
 * a bitmap by resource id and wraps it as a nine-patch when the bitmap carries a nine-patch chunk,
 * reading the padding through readNinePatchPadding and the little-endian readInt. It can also make
 * a half-transparent pressed copy. The other factories pair drawables or colours supplied by the
 * caller with the pressed state. In every list the catch-all empty state set is added last,
 * because a StateListDrawable uses the first entry whose states all match.
 */
package com.tencent.mtt.uifw2.base.graphics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;

import com.tencent.common.resources.MttResources;

public class StateDrawableFactory {

	/**
	 * Returns null when no bitmap loads for res. Otherwise the normal state shows the bitmap, and
	 * the pressed state shows the alpha copy, or no drawable when alphaPressed is false.
	 */
	public static StateListDrawable createStateDrawable(Context context, int res, boolean alphaPressed) {
		StateListDrawable drawable = null;
        Bitmap bitmap = MttResources.getBitmap(res);
		if (bitmap != null) {
			// 检查 bitmap 图片是否是 9 patch
			byte[] chunk = bitmap.getNinePatchChunk();

			Drawable normalDrawable = null;
			Drawable pressedDrawable = null;
			Rect rect = new Rect();

            // A non-null chunk marks a nine-patch; its padding is copied into rect before the
            // NinePatchDrawable is built, so content insets follow the image.
            if (chunk != null) {
                readNinePatchPadding(chunk, rect);
                normalDrawable = new NinePatchDrawable(bitmap, chunk, rect, null);
            } else {
                normalDrawable = new BitmapDrawable(context.getResources(), bitmap);
            }
            if (alphaPressed) {
                Bitmap pressedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(pressedBitmap);
                Paint paint = new Paint();
                // Alpha 127 of 255 draws the copy at about half opacity; the copy reuses the
                // original chunk, so it stretches the same way as the normal image.
                paint.setAlpha(127);
                canvas.drawBitmap(bitmap, 0, 0, paint);

                if (chunk != null) {
                    readNinePatchPadding(chunk, rect);
                    pressedDrawable = new NinePatchDrawable(pressedBitmap, chunk, rect, null);
                } else {
                    pressedDrawable = new BitmapDrawable(context.getResources(), pressedBitmap);
                }

            }

            drawable = new StateListDrawable();

			drawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);
			drawable.addState(new int[] { }, normalDrawable);
		}

		return drawable;
	}

    /**
     * defDrawable must be a BitmapDrawable, since its bitmap is taken by a cast; the pressed state
     * shows a copy tinted with tintColor and the normal state shows defDrawable itself.
     */
    public static StateListDrawable createTintedStateDrawable(Context context, Drawable defDrawable, int tintColor) {
        Bitmap source = ((BitmapDrawable) defDrawable).getBitmap();
        Drawable pressedDrawable = BitmapHelper.createTintedDrawable(context, source, tintColor);
        StateListDrawable drawable = createPressedStateDrawable(defDrawable, pressedDrawable);
        return drawable;
    }

    public static StateListDrawable createColorStateDrawable(int normal, int pressed) {
        return createPressedStateDrawable(new ColorDrawable(normal), new ColorDrawable(pressed));
    }

    public static StateListDrawable createPressedStateDrawable(Drawable normal,
                                                               Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();

        // Pressed applies only while the view is also enabled; a disabled view that is pressed
        // falls through to normal.
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                pressed);
        drawable.addState(new int[]{}, normal);

        return drawable;
    }

    public static StateListDrawable createMultiStateDrawable(Drawable normal,
                                                             Drawable pressed,
                                                             Drawable selected,
                                                             Drawable disabled) {
        StateListDrawable drawable = new StateListDrawable();

        // Entries are checked in order: {pressed, enabled} gives pressed, {enabled, focused} gives
        // selected, {enabled} gives normal, {focused} gives selected, {window_focused} gives
        // disabled, and anything else gives normal. For example, an enabled view that is focused
        // but not pressed matches the second entry and shows selected.
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                pressed);
        drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused},
                selected);
        drawable.addState(new int[]{android.R.attr.state_enabled}, normal);
        drawable.addState(new int[]{android.R.attr.state_focused}, selected);
        drawable.addState(new int[]{android.R.attr.state_window_focused}, disabled);
        drawable.addState(new int[]{}, normal);

        return drawable;
    }

	public static ColorStateList createColorStateList(int normalColor, int pressedColor) {
		ColorStateList colorStateList;
        // colors[i] belongs to states[i]; the lists are scanned in order, so the
        // pressed-and-enabled pair comes first and the empty set matches everything else.
        int colors[] = new int[] {
            pressedColor, // 按下状态
            normalColor   // 正常状态
        };

        int[][] states = new int[2][];

        states[0] = new int[] {
            android.R.attr.state_pressed,
            android.R.attr.state_enabled
        };

        // 正常状态
        states[1] = new int[] {};
        colorStateList = new ColorStateList(states, colors);

		return colorStateList;
	}
	
	/**
	 * Reads four ints from the chunk at byte offsets 12, 16, 20 and 24 into left, right, top and
	 * bottom, so the chunk must hold at least 28 bytes.
	 */
	public static void readNinePatchPadding(byte[] chunk, Rect rect) {
		rect.left = readInt(chunk, 12);
		rect.right = readInt(chunk, 16);
		rect.top = readInt(chunk, 20);
		rect.bottom = readInt(chunk, 24);
	}
	
	// 读取小端序 int
	private static int readInt(byte[] buffer, int startIndex) {
		// Each byte is masked with 0xFF so that a negative byte does not sign-extend over the
		// higher bits. For the bytes 0x01, 0x02, 0x00, 0x00 the result is 0x0201, which is 513.
		int r = buffer[startIndex + 0] & 0xFF;
		
		r |= (buffer[startIndex + 1] & 0xFF) << 8;	
		r |= (buffer[startIndex + 2] & 0xFF) << 16;
		r |= (buffer[startIndex + 3] & 0xFF) << 24;

		return r;
	}
}
