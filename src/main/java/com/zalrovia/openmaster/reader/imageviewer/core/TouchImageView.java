/*
 * Zoomable, pannable image view for gallery pages. It draws only through its own displayMatrix and
 * forces ScaleType.MATRIX. The matrix is refitted to the view when the measured size changes or
 * the first image arrives. Touch events go to a GestureHelper whose TouchImageGestureListener
 * holds this view, and static helpers compute bounded scale factors and displacements.
 * setImagePath chooses the loader: GIFs go to GifImageLoader, JPEG and PNG go to
 * RecyclableDrawable (large files show a cached copy or system thumbnail first), and other formats
 * go to ImageLoader. An EXIF rotation of 90 swaps the stored image size so fitting and scroll
 * checks work in the rotated frame.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseFragment;
import com.tencent.common.utils.bitmap.BitmapUtils;
import com.tencent.mtt.base.utils.ExifBitmapUtils;

import java.io.File;

public class TouchImageView extends ImageView {

    /**
     * Intrinsic size of the current drawable, stored swapped when rotation is 90, and set to 0
     * after a null drawable.
     */
    int imageWidth;
    int imageHeight;
    /**
     * Cached copies of matrix entries; they are valid only right after updateMatrixValues.
     */
    float currentScale;
    float transX;
    float transY;
    Float lastTouchX;
    Float lastTouchY;
    boolean animating;
    private Drawable imageDrawable = null;
    final Matrix displayMatrix = new Matrix();
    final float[] matrixValues = new float[9];
    /**
     * Upper zoom limit, 4 by default, changed through setMaxScale.
     */
    float maxScale = 4.0f;
    final FlingScroller flingScroller = new FlingScroller();
    private final GestureHelper gestureDetector;
    GalleryBaseFragment parentFragment = null;
    private String imagePath = null;
    private ImageLoadListener initListener = null;
    private GifImageLoader gifLoader = null;
    /**
     * Degrees read from EXIF by setImagePath; it is reset to 0 when the image goes to the fallback
     * decoder.
     */
    int rotation = 0;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureHelper(context, new TouchImageGestureListener(this));
        super.setScaleType(ScaleType.MATRIX);
    }

    // Fits the image into the view and centers it, honouring a 90 degree rotation.
    private void resetBaseMatrix() {
        displayMatrix.reset();
        // Example: a 1080x1920 view and a 2000x1000 image give scale min(0.54, 1.92) = 0.54. The
        // scaled image is 1080x540, translated by (0, 690) to centre it vertically.
        float scale = getMinScale();
        // 180 and 270 are fitted the same way as 0, with no rotation applied to the matrix.
        if (rotation == 0 || rotation == 180 || rotation == 270) {
            displayMatrix.postScale(scale, scale);
            displayMatrix.postTranslate((getMeasuredWidth() - imageWidth * scale) / 2.0f, (getMeasuredHeight() - scale * imageHeight) / 2.0f);
        } else if (rotation == 90) {
            displayMatrix.postScale(scale, scale);
            displayMatrix.postRotate((float) rotation);
            // postRotate(90) about the origin swings the scaled bitmap into negative x, to the
            // left by imageWidth*scale (imageWidth already holds the bitmap's height). That amount
            // is added back before centring.
            displayMatrix.postTranslate(imageWidth * scale + (getMeasuredWidth() - imageWidth * scale) / 2.0f, (getMeasuredHeight() - scale * imageHeight) / 2.0f);
        }
        invalidate();
    }

    /**
     * Scale at which the whole image fits inside the view. It needs a drawable set, because a zero
     * image size makes the division produce Infinity or NaN.
     */
    final float getMinScale() {
        return Math.min(((float) getMeasuredWidth()) / imageWidth, ((float) getMeasuredHeight()) / imageHeight);
    }

    // Limits the scale factor so that the resulting scale stays between the two bounds.
    static float clampScale(float min, float max, float currentScale, float desiredScale) {
        float oldMin = min;
        float oldMax = max;
        // Bounds given in the wrong order are swapped.
        if (min > max) {
            min = oldMax;
            max = oldMin;
        }
        // Returns a factor, not a scale. Example: min 1, max 4, currentScale 3 and desiredScale 2
        // give 6 > 4, so it returns 4/3, and 3*4/3 lands exactly on 4.
        if (currentScale * desiredScale < min) {
            return min / currentScale;
        }
        if (currentScale * desiredScale > max) {
            return max / currentScale;
        }
        return desiredScale;
    }

    /**
     * Returns pos when pos is positive and displacement is smaller than pos. Otherwise it returns
     * displacement, except when pos is below viewSize-imageSize and displacement exceeds
     * pos+imageSize; then it returns pos+imageSize. Example: view 100, image 200, pos -150 and
     * displacement 80 give 50.
     */
    static float adjustOverscroll(float viewSize, float imageSize, float pos, float displacement) {
        if (pos > 0.0f && displacement < pos) {
            return pos;
        }
        if (pos >= viewSize - imageSize || displacement <= pos + imageSize) {
            return displacement;
        }
        return pos + imageSize;
    }

    // Limits a displacement so the image edge does not move past the view bounds.
    static float clampToBounds(float viewSize, float imageSize, float pos, float displacement) {
        float neg_bound;
        float pos_bound;
        // Allowed positions are [0, viewSize-imageSize] when the image is narrower than the view,
        // and [viewSize-imageSize, 0] otherwise.
        if (viewSize > imageSize) {
            neg_bound = 0.0f;
        } else {
            neg_bound = viewSize - imageSize;
        }
        if (viewSize > imageSize) {
            pos_bound = viewSize - imageSize;
        } else {
            pos_bound = 0.0f;
        }
        // Outside the range, only movement back toward it is allowed, capped at the far bound;
        // inside, moves are cut at either bound. Otherwise, including a position exactly on a
        // bound, the result is 0. Example: view 100, image 300 (range -200..0), pos -50 and
        // displacement 80 give 50.
        if (pos < neg_bound && displacement > 0.0f) {
            if (pos + displacement > pos_bound) {
                displacement = pos_bound - pos;
            }
        } else if (pos > pos_bound && displacement < 0.0f) {
            if (pos + displacement < neg_bound) {
                displacement = neg_bound - pos;
            }
        } else if (pos > neg_bound && pos < pos_bound) {
            if (pos + displacement < neg_bound) {
                displacement = neg_bound - pos;
            } else if (pos + displacement > pos_bound) {
                displacement = pos_bound - pos;
            }
        } else {
            displacement = 0.0f;
        }
        return displacement;
    }

    // Centers an image smaller than the view, otherwise keeps its edges inside the view.
    static float clampToCenter(float viewSize, float imageSize, float pos, float displacement) {
        // If the image is smaller than the view, the result moves it to the centre whatever
        // displacement was asked. Example: view 100, image 60 gives bound 20, so the return value
        // is 20-pos. Equal sizes give bound 0 and fall through to the edge checks.
        float bound = (viewSize - imageSize) / 2.0f;
        if (bound > 0.0f) {
            return bound - pos;
        }
        // Example: view 100, image 300, pos -50. Displacement 80 returns 50 (left edge to 0), and
        // displacement -200 returns -150 (right edge to the view edge).
        if (pos + displacement > 0.0f) {
            return -pos;
        }
        if (pos + displacement < viewSize - imageSize) {
            return (viewSize - imageSize) - pos;
        }
        return displacement;
    }

    final void updateMatrixValues() {
        // Entries 0, 2 and 5 are Matrix.MSCALE_X, MTRANS_X and MTRANS_Y. In a matrix rotated by 90
        // degrees, entry 0 is the cosine term, 0, and the scale sits in the skew entries.
        displayMatrix.getValues(matrixValues);
        currentScale = matrixValues[0];
        transX = matrixValues[2];
        transY = matrixValues[5];
    }

    // True when the current bitmap is missing or already recycled, so it must not be drawn.
    private boolean isBitmapRecycled() {
        // Non-bitmap drawables and a null drawable count as drawable. A RecyclableDrawable gets
        // prepare() on every check, which means on every onDraw.
        if (imageDrawable == null || !(imageDrawable instanceof BitmapDrawable)) {
            if (imageDrawable != null && (imageDrawable instanceof RecyclableDrawable)) {
                ((RecyclableDrawable) imageDrawable).prepare();
            }
            return false;
        }
        BitmapDrawable bd = (BitmapDrawable) imageDrawable;
        if (bd.getBitmap() == null) {
            return true;
        }
        return bd.getBitmap().isRecycled();
    }

    /**
     * Recycles a BitmapDrawable's bitmap, or releases a RecyclableDrawable, and then forgets it.
     * Drawables of other types stay referenced.
     */
    private void releaseDrawable() {
        if (imageDrawable != null && (imageDrawable instanceof BitmapDrawable)) {
            BitmapDrawable bd = (BitmapDrawable) imageDrawable;
            if (bd.getBitmap() != null) {
                bd.getBitmap().recycle();
            }
            imageDrawable = null;
        }
        if (imageDrawable != null && (imageDrawable instanceof RecyclableDrawable)) {
            ((RecyclableDrawable) imageDrawable).release();
            imageDrawable = null;
        }
    }

    public void setParentFragment(GalleryBaseFragment f) {
        parentFragment = f;
    }

    public void setMaxScale(float scale) {
        maxScale = scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap makes Canvas throw, so drawing is skipped entirely in that case.
        if (!isBitmapRecycled()) {
            // The ImageView superclass's setImageMatrix is called so the current displayMatrix is
            // handed to it before each draw. The override here would compare the matrix with
            // itself and do nothing.
            super.setImageMatrix(displayMatrix);
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int oldMeasuredWidth = getMeasuredWidth();
        int oldMeasuredHeight = getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The matrix is refitted only when the size changed, so zoom and pan survive re-layouts at
        // the same size.
        if (oldMeasuredWidth != getMeasuredWidth() || oldMeasuredHeight != getMeasuredHeight()) {
            resetBaseMatrix();
        }
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        animating = false;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Drawing depends entirely on displayMatrix, so any other scale type is rejected with an
        // exception.
        if (scaleType != ScaleType.MATRIX) {
            throw new IllegalArgumentException("Unsupported scaleType. Only ScaleType.MATRIX is allowed.");
        }
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageMatrix(Matrix m) {
        // Null is treated as the identity matrix. Values are copied into displayMatrix, and a
        // redraw happens only if they differ.
        if (m == null) {
            m = new Matrix();
        }
        if (!displayMatrix.equals(m)) {
            displayMatrix.set(m);
            invalidate();
        }
    }

    @Override
    public Matrix getImageMatrix() {
        // Returns the live internal matrix, not a copy, so a caller that edits it must invalidate
        // the view itself.
        return displayMatrix;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // While a RecyclableDrawable is held, every call is ignored until releaseDrawable clears
        // it.
        if (!(imageDrawable == null || !(imageDrawable instanceof RecyclableDrawable))) {
            return;
        }
        super.setImageDrawable(drawable);
        // Setting the same drawable again does nothing further.
        if (imageDrawable != drawable) {
            if (drawable != null) {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                int oldHeight = imageHeight;
                int oldWidth = imageWidth;
                // Rotation 90 stores the intrinsic size swapped. The size is written only when it
                // differs from the stored one.
                if (rotation == 90 && (imageWidth != width || imageHeight != height)) {
                    imageHeight = width;
                    imageWidth = height;
                } else if (imageWidth != width || imageHeight != height) {
                    imageWidth = width;
                    imageHeight = height;
                }
                // The first drawable fits the view. A replacement outside GIF playback rescales
                // the current matrix instead, keeping zoom and position, and then recycles the
                // previous bitmap. While gifLoader is set, the matrix and old frames are left
                // alone.
                if (imageDrawable == null) {
                    resetBaseMatrix();
                } else if (gifLoader == null) {
                    restoreTransform(oldWidth, oldHeight);
                    if (!(imageDrawable == null || !(imageDrawable instanceof BitmapDrawable))) {
                        releaseDrawable();
                    }
                }
                imageDrawable = drawable;
                return;
            }
            // A null drawable zeroes the size, but imageDrawable keeps its previous reference.
            imageWidth = 0;
            imageHeight = 0;
        }
    }

    // Rescales the matrix for a replacement image of another size while keeping the translation.
    private void restoreTransform(int oldWidth, int oldHeight) {
        updateMatrixValues();
        float absoluteX = transX;
        float absoluteY = transY;
        // Example: a 256x192 preview replaced by a 2048x1536 image gives factor min(256/2048,
        // 192/1536) = 0.125, so the new image keeps the same on-screen size.
        float scale = Math.min(((float) oldWidth) / imageWidth, ((float) oldHeight) / imageHeight);
        displayMatrix.postScale(scale, scale);
        updateMatrixValues();
        // postScale also scales the translation terms, so the earlier translation is written back.
        matrixValues[2] = absoluteX;
        matrixValues[5] = absoluteY;
        displayMatrix.setValues(matrixValues);
    }

    /**
     * With rotation 90 and a non-zero second argument, it returns that argument's absolute value
     * instead of value. For example, (0, -1.5) gives 1.5. Skew entries of a 90 degree matrix can
     * be negative.
     */
    public float mapDimension(float value, float width) {
        if (width != 0.0f && rotation == 90) {
            return Math.abs(width);
        }
        return value;
    }

    /**
     * With rotation 90 and a non-zero viewWidth, it subtracts imageWidth*realWidth. For example,
     * value 1200, imageWidth 1000 and realWidth 0.5 give 700. This is the same kind of shift
     * resetBaseMatrix adds for that rotation.
     */
    public float mapX(float value, float realWidth, float viewWidth) {
        if (viewWidth == 0.0f || rotation != 90) {
            return value;
        }
        return value - imageWidth * realWidth;
    }

    /**
     * Once gifLoader is set, setImageDrawable keeps the matrix unchanged for incoming frames.
     */
    private void loadGif() {
        gifLoader = GifImageLoader.createGifLoader(this, imagePath, initListener);
    }

    private boolean isJpgOrPng(String picPath) {
        return BitmapUtils.isJpgOrPng(picPath);
    }

    private void loadImageFile(File file) {
        ImageLoader.load(this, file, null, initListener);
    }

    private void loadImagePath(String path) {
        ImageLoader.load(this, path, null, initListener);
    }

    /**
     * The loaded drawable is a RecyclableDrawable, which setImageDrawable then holds until
     * releaseDrawable.
     */
    private void loadRecyclableImage() {
        RecyclableDrawable.load(this, imagePath, null, initListener);
    }

    // Looks up the path of the system thumbnail for the given image file.
    private String queryThumbnailPath(String path) {
        String str = null;
        if (!TextUtils.isEmpty(path)) {
            Cursor cursor = null;
            Cursor cursor1 = null;
            try {
                System.currentTimeMillis();
                // The first query maps the file path to its MediaStore image id through the _data
                // column. The second finds a thumbnail row with that image_id. A missing row at
                // either step, or any exception, returns null.
                cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data = ?", new String[]{path}, null);
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    String imgid = cursor.getString(cursor.getColumnIndex("_id"));
                    cursor.close();
                    cursor1 = getContext().getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "image_id= ?", new String[]{imgid}, null);
                    if (cursor1 == null || cursor1.getCount() == 0) {
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                    } else {
                        cursor1.moveToFirst();
                        str = cursor1.getString(cursor1.getColumnIndex("_data"));
                        cursor1.close();
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                str = null;
            }
        }
        return str;
    }

    public void setInitListener(ImageLoadListener l) {
        initListener = l;
    }

    /**
     * If the GIF is still loading, GifImageLoader only records the request.
     */
    public void startGif() {
        if (gifLoader != null) {
            gifLoader.resume();
        }
    }

    public void stopGif() {
        if (gifLoader != null) {
            gifLoader.stop();
        }
    }

    /**
     * Frees GIF playback first, then recycles or releases whatever drawable is held.
     */
    public void releaseGif() {
        if (gifLoader != null) {
            gifLoader.release();
        }
        releaseDrawable();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        boolean z = false;
        updateMatrixValues();
        // A positive direction is true while the image's rounded left edge is left of the view. A
        // negative direction is true while the rounded right edge, transX plus scaled width, is
        // past the view's right side. Direction 0 is false. Example: image width 1000 at scale 2
        // in a 1080 view with transX -500 gives true for both, since 2000-500 = 1500 > 1080.
        if (direction > 0) {
            if (Math.round(transX) < 0) {
                z = true;
            }
            return z;
        } else if (direction >= 0) {
            return false;
        } else {
            if (Math.round(imageWidth * currentScale) + Math.round(transX) > getMeasuredWidth()) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Always consumes the event, so this view receives the rest of the gesture.
        return true;
    }

    public void setImagePath(String path) {
        // A null or empty path is ignored and the previous image stays.
        if (!TextUtils.isEmpty(path)) {
            imagePath = path;
            File file = new File(imagePath);
            rotation = ExifBitmapUtils.getExifRotation(path);
            // The GIF path is taken only when the SDK version is above 7 and the file is a GIF.
            if (com.tencent.mtt.base.utils.AppConfig.getSdkVersion() <= 7 || !com.tencent.mtt.base.utils.CompatUtils.isGifFile(this.imagePath)) {
                // Non-JPEG/PNG files and files with rotation 270 are decoded by ImageLoader from
                // the original path, with rotation forced to 0.
                if (!isJpgOrPng(path) || rotation == 270) {
                    rotation = 0;
                    loadWithDecoder();
                    return;
                }
                String localPath;
                // Large files: show a cached or thumbnail version first.
                if (file.length() > 512000) {
                    if (com.tencent.mtt.base.imagecache.BitmapCache.isCached(com.tencent.mtt.base.imagecache.BitmapCache.buildCacheKey(file, 0, 0), 0, 0)) {
                        loadImageFile(file);
                    } else {
                        localPath = queryThumbnailPath(path);
                        if (!TextUtils.isEmpty(localPath)) {
                            loadImagePath(localPath);
                        }
                    }
                }
                // The full-size load is always requested, after any preview.
                loadRecyclableImage();
                return;
            }
            loadGif();
        }
    }

    /**
     * Uses ImageLoader on the original path, the same loader used for previews.
     */
    private void loadWithDecoder() {
        loadImagePath(imagePath);
    }
}
