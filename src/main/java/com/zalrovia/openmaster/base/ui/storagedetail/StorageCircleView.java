/*
 * Draws a storage chart in which each category's tinted copy of one ring bitmap is cut to a wedge
 * sized by its share of the total. The wedges run clockwise from the top, and centered text is
 * drawn inside them. The constructor tints a bitmap for eight fixed category keys, and callers
 * feed in sizes with setSectionSize and texts with setUsage before the view draws. onDraw unboxes
 * a size for every bitmap key, so each of those keys needs an entry in sizeBySection. The one
 * Paint is shared by every drawing helper, so each helper resets or sets what it needs.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Handler;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.CategoryBitmapCache;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.bitmap.BitmapUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class StorageCircleView extends View {
    /**
     * These colors, sizes, margins and the label are read from resources once, when the class
     * loads.
     */
    protected static final int percentTextColor = MttResources.getColor(R.color.storage_circle_precent_text_color);
    protected static final int spaceTextColor = MttResources
            .getColor(R.color.storage_circle_space_usage_text_color);
    protected static final int percentValueTextSize = MttResources
            .getDimensionPixelSize(R.dimen.storage_circle_precent_value_text_size);
    protected static final int percentCharTextSize = MttResources
            .getDimensionPixelSize(R.dimen.storage_circle_precent_character_text_size);
    protected static final int spaceTextSize = MttResources
            .getDimensionPixelSize(R.dimen.storage_circle_storage_space_text_size);
    protected static final int availableTextSize = MttResources
            .getDimensionPixelSize(R.dimen.storage_circle_storage_available_text_size);
    protected static final int textMargin = MttResources.getDimensionPixelSize(R.dimen.storage_circle_text_margin);
    protected static final int availableMarginTop = MttResources
            .getDimensionPixelSize(R.dimen.storage_circle_percent_available_chinese_margin_top);
    protected static final int percentCharMarginBottom = MttResources
            .getDimensionPixelSize(R.dimen.storage_circle_percent_character_margin_bottom);
    protected static final String availableLabel = MttResources.getString(R.string.save_detail_storage_available);
    private Rect bounds = new Rect();
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * Turns on anti-aliasing and bitmap filtering for each canvas it is set on, including canvases
     * whose paint was just reset.
     */
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint paint;
    /**
     * Pixel margin kept transparent around the ring bitmap inside each wedge bitmap, and cut away
     * again when onDraw copies clipRect back to full bounds.
     */
    private int inset = 40;
    private Rect clipRect = new Rect();
    private String usedText = "";
    private String totalText = "";
    private String percentText = "";
    /**
     * Insertion order fixes the order of the wedges around the circle.
     */
    private LinkedHashMap sectionBitmaps = new LinkedHashMap();
    private HashMap sizeBySection = new HashMap();

    public StorageCircleView(Context context) {
        super(context);
        loadSectionBitmaps();
        paint = new Paint();
    }

    /**
     * The width comes from Paint.measureText, and the height is 80% of the font's
     * ascent-to-descent span, truncated. For example, ascent -30 and descent 8 give 38 * 0.8 = 30.
     */
    private Rect measureText(Paint paint, String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = (int) paint.measureText(text);
        rect.top = 0;
        rect.bottom = (int) ((int) Math.ceil(fm.descent - fm.ascent) * 0.8);
        return rect;
    }

    /**
     * Each key gets its own tinted copy of the same base image, in the order 2, 4, 3, 5, 1, 6, 10,
     * 0.
     */
    private void loadSectionBitmaps() {
        Bitmap base = MttResources.getBitmap(R.drawable.storage_circle);
        sectionBitmaps.put((byte) 2, CategoryBitmapCache.tintBitmap((byte) 2, base));
        sectionBitmaps.put((byte) 4, CategoryBitmapCache.tintBitmap((byte) 4, base));
        sectionBitmaps.put((byte) 3, CategoryBitmapCache.tintBitmap((byte) 3, base));
        sectionBitmaps.put((byte) 5, CategoryBitmapCache.tintBitmap((byte) 5, base));
        sectionBitmaps.put((byte) 1, CategoryBitmapCache.tintBitmap((byte) 1, base));
        sectionBitmaps.put((byte) 6, CategoryBitmapCache.tintBitmap((byte) 6, base));
        sectionBitmaps.put((byte) 10, CategoryBitmapCache.tintBitmap((byte) 10, base));
        sectionBitmaps.put((byte) 0, CategoryBitmapCache.tintBitmap((byte) 0, base));
        // The base bitmap is recycled only after the tinted copies have been made from it.
        recycleLater(base);

    }

    private void recycleLater(Bitmap b) {
        // A Handler built with no arguments posts to the looper of the calling thread, so the
        // recycle runs there 300 ms later.
        Handler h = new Handler();
        h.postDelayed(new RecycleTask(this, b), 300);
    }

    /**
     * Lays out a block centered in width by height. The percent value sits on the left. To its
     * right, the available label sits near the top and the percent sign near the bottom. The used
     * / total line spans the whole width below them. For example, a value 60 wide, a margin of 4
     * and a wider label of 30 give a block 94 wide, whose left edge is 153 in a view 400 wide.
     */
    private void drawCenterLabels(Canvas canvas, int height, int width) {
        paint.setTextSize(percentCharTextSize);
        Rect percentCharRect = measureText(paint, "\uff05");
        paint.setTextSize(percentValueTextSize);
        Rect percentValueRect = measureText(paint, percentText);
        paint.setTextSize(availableTextSize);
        Rect availableTextRect = measureText(paint, availableLabel);
        paint.setTextSize(spaceTextSize);
        String str = usedText + " / " + totalText;
        Rect usedSpaceRect = measureText(paint, str);
        Rect contentRect = new Rect();
        // The right-hand column is as wide as the wider of the percent sign and the available
        // label.
        int percentWidth = percentValueRect.width() + textMargin
                + Math.max(percentCharRect.width(), availableTextRect.width());
        int percentHeight = percentValueRect.height() + textMargin + usedSpaceRect.height();
        contentRect.left = (width - percentWidth) / 2;
        contentRect.top = (height - percentHeight) / 2;
        contentRect.right = contentRect.left + percentWidth;
        contentRect.bottom = contentRect.top + percentHeight;
        percentValueRect.offsetTo(contentRect.left, contentRect.top);
        paint.setColor(percentTextColor);
        paint.setTextSize(percentValueTextSize);
        drawLabel(canvas, paint, percentValueRect, percentText);
        paint.setTextSize(availableTextSize);
        availableTextRect.offsetTo(percentValueRect.right + textMargin, contentRect.top + availableMarginTop);
        drawLabel(canvas, paint, availableTextRect, availableLabel);
        paint.setTextSize(percentCharTextSize);
        int charRectHeight = percentCharRect.height();
        percentCharRect.offsetTo(percentValueRect.right + textMargin, percentValueRect.bottom
                - percentCharMarginBottom - charRectHeight);
        drawLabel(canvas, paint, percentCharRect, "\uff05");
        paint.setTextSize(spaceTextSize);
        paint.setColor(spaceTextColor);
        usedSpaceRect.offsetTo(contentRect.left, percentValueRect.bottom + textMargin);
        // Stretching this rect to the block's right edge lets the centered text line up under the
        // whole block rather than only its own measured width.
        usedSpaceRect.right = contentRect.right;
        drawLabel(canvas, paint, usedSpaceRect, str);
    }

    /**
     * Draws the text centered vertically in rect. x is the left edge, or the center when the paint
     * is center-aligned, which onDraw sets before the labels. For a rect whose top is 100 and
     * height is 30, with a font 40 tall and fm.top of -32, the baseline falls at -5 + 100 + 32 =
     * 127.
     */
    private void drawLabel(Canvas canvas, Paint paint, Rect rect, String str) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.bottom - fm.top);
        int x = rect.left;
        if (paint.getTextAlign() == Paint.Align.CENTER) {
            x = rect.centerX();
        }
        int y = (int) ((rect.height() - height) / 2 + rect.top - fm.top);
        paint.setAntiAlias(true);
        canvas.drawText(str, x, y, paint);
    }

    /**
     * Like a pie-slice mask, this fills a wedge over the whole bounds, but it draws the target
     * only into the inset rectangle, so the bitmap is framed by a transparent margin of inset
     * pixels.
     */
    private Bitmap drawSectionMask(Bitmap target, Rect boundsInput, int i, int i2) {
        Bitmap b = Bitmap.createBitmap(boundsInput.width(), boundsInput.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.setDrawFilter(drawFilter);
        RectF arcMaskBound = new RectF(boundsInput);
        RectF bitmapBound = new RectF();
        bitmapBound.left = boundsInput.left + inset;
        bitmapBound.right = boundsInput.right - inset;
        bitmapBound.top = boundsInput.top + inset;
        bitmapBound.bottom = boundsInput.bottom - inset;
        canvas.drawARGB(0, 0, 0, 0);
        paint.reset();
        paint.setColor(0xffffffff);
        canvas.drawArc(arcMaskBound, i, i2, true, paint);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(target, null, bitmapBound, paint);
        return b;
    }

    private long getTotalSize() {
        long total = 0;

        // The sum covers every entry, including keys 10 and 0, and each value must be a Long.
        for (Object key : sizeBySection.keySet()) {
            total += (Long) sizeBySection.get(key);
        }

        return total;
    }

    public void setSectionSize(byte key, long length) {
        sizeBySection.put(key, length);
    }

    public void setUsage(int percent, String usedSpaceStr, String totalSpaceStr) {
        percentText = Integer.toString(percent);
        usedText = usedSpaceStr;
        totalText = totalSpaceStr;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawARGB(0, 0, 0, 0);
        canvas.setDrawFilter(drawFilter);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 270 degrees on Canvas.drawArc is straight up, so the first wedge starts at the top.
        int startAngle = 270;
        int totalDegree = 0;
        long absTotal = getTotalSize();
        int index = 0;
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;
        clipRect.left = bounds.left + inset;
        clipRect.right = bounds.right - inset;
        clipRect.bottom = bounds.bottom - inset;
        clipRect.top = bounds.top + inset;

        for (Object key : sectionBitmaps.keySet()) {
            byte category = (byte) key;
            // The share is truncated to whole degrees. With sizes 50, 30 and 20 out of 100, the
            // first two give 180 and 108.
            int degree = (int) ((float) ((Long) sizeBySection.get(category)) / absTotal * 360f);

            // The last wedge takes whatever is left, 360 - 288 = 72 in the example above, so
            // truncation never leaves a gap in the ring.
            if (index + 1 == sizeBySection.size()) {
                degree = 360 - totalDegree;
            } else {
                // A section with a positive size but less than one degree still gets one degree,
                // so it stays visible.
                if (degree == 0 && (Long) sizeBySection.get(category) > 0) {
                    degree = 1;
                }

                totalDegree += degree;
            }

            Bitmap target = (Bitmap) sectionBitmaps.get(category);
            target = BitmapUtils.createScaleBitmap(target, width, height, 1, false);
            target = this.drawSectionMask(target, bounds, startAngle, degree);
            paint.reset();
            // Copying clipRect onto the full bounds drops the transparent margin and stretches the
            // inset area back to the view's size.
            canvas.drawBitmap(target, clipRect, bounds, paint);
            startAngle += degree;
            index++;
        }

        // The loop reset the paint, so center alignment has to be set after it, just before the
        // labels that drawLabel centers on their rects.
        paint.setTextAlign(Paint.Align.CENTER);
        drawCenterLabels(canvas, height, width);
    }
}
