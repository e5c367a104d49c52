/*
 * Draws the bitmap through displayMatrix, which is rebuilt as baseMatrix (the bitmap's rotation,
 * then fit and centre) followed by suppMatrix (zoom and pan). Every change to suppMatrix ends in
 * update. With centring on, update folds into suppMatrix the move that keeps the image covering
 * the view or centred in it. getScale reads the zoom from suppMatrix alone, and animated zooms and
 * flings post runnables on a main-looper handler.
 */
package com.weltevik.learnkungfu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fits its bitmap into the view and lets it be zoomed and moved. The base
 * matrix fits the bitmap; the supplementary matrix holds the zoom and pan on top of it, so a
 * scale of 1 shows the whole bitmap.
 */
public class ImageViewTouchBase extends ImageView {
    /**
     * Bound to the main looper, so posted animation steps run on the UI thread, where the view may
     * be changed.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private Bitmap bitmap;
    // The scale that fits the bitmap into the view. A bitmap twice the view's size gives 0.5.
    private float fitScale = 1f;
    // Run by the first layout when a bitmap is set before the view has a size.
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        // MATRIX makes ImageView draw with the matrix passed to setImageMatrix instead of fitting
        // the image itself.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Called after every zoom with the new scale.
     */
    protected void onScaleChanged(float scale) {
    }

    /**
     * Called once a bitmap set before the view had a size has been fitted at the first layout.
     */
    protected void onDeferredFit() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable runnable = this.onLayoutRunnable;
        if (runnable != null) {
            // Cleared before it runs, so it runs at most once even if it causes another layout.
            this.onLayoutRunnable = null;
            runnable.run();
            onDeferredFit();
        }
    }

    /**
     * Shows the bitmap fitted to the view and centred. With reset the zoom and pan go back to
     * scale 1; otherwise they are kept.
     */
    public void setImageBitmap(RotateBitmap bitmap, boolean reset) {
        // Only the width is tested; another call before layout replaces the pending runnable, so
        // only the last bitmap is set.
        if (getWidth() <= 0) {
            // There is nothing to fit into yet, so the bitmap is set after the first layout.
            this.onLayoutRunnable = new ImageBaseUpdateRunnable(this, bitmap, reset);
            return;
        }
        setImage(bitmap.bitmap, bitmap.getMatrix(), reset);
    }

    final void setImage(Bitmap bitmap, Matrix rotation, boolean reset) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        // The rotated bitmap's bounds are scaled to fit the view, keeping their shape, and centred.
        RectF bounds = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        rotation.mapRect(bounds);
        // The smaller ratio makes both sides fit: a 200×400 box in a 400×400 view gives min(2, 1)
        // = 1.
        this.fitScale = Math.min(getWidth() / bounds.width(), getHeight() / bounds.height());
        Matrix fit = new Matrix();
        fit.setRectToRect(bounds, new RectF(0f, 0f, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        this.baseMatrix.set(rotation);
        // postConcat appends, so the rotation applies first and the fit second.
        this.baseMatrix.postConcat(fit);
        if (reset) {
            this.suppMatrix.reset();
        }
        update(true);
        onScaleChanged(getScale());
    }

    final float getScale() {
        this.suppMatrix.getValues(this.matrixValues);
        // MSCALE_X is the zoom because suppMatrix only ever holds a uniform scale and a
        // translation: it is changed only by reset, postTranslate and zoomTo's setValues.
        return this.matrixValues[Matrix.MSCALE_X];
    }

    /**
     * The largest zoom, never under 1. A bitmap that fits at half its size gives twice
     * ImageViewTouch.MAX_ZOOM.
     */
    final float getMaxZoom() {
        if (this.bitmap == null) {
            return 1f;
        }
        // A fitScale above MAX_ZOOM, a small bitmap already enlarged to fit, gives 1, so it cannot
        // be zoomed past its fitted size.
        return Math.max(1f, ImageViewTouch.MAX_ZOOM / this.fitScale);
    }

    /**
     * Zooms to scale about the focus point; an image then smaller than the view is centred in it.
     */
    final void zoomTo(float scale, float focusX, float focusY) {
        // The scale is set, not multiplied in, so many small zooms leave no rounding error and
        // an animation ends on exactly its target.
        float[] values = this.matrixValues;
        this.suppMatrix.getValues(values);
        float deltaScale = scale / values[Matrix.MSCALE_X];
        // Scales the translation about the focus so that the image point under it stays put: focus
        // 100, old translation 0 and ratio 2 give -100, and the point at 100 maps to 2·100 − 100 =
        // 100 again.
        values[Matrix.MTRANS_X] = focusX + (values[Matrix.MTRANS_X] - focusX) * deltaScale;
        values[Matrix.MTRANS_Y] = focusY + (values[Matrix.MTRANS_Y] - focusY) * deltaScale;
        values[Matrix.MSCALE_X] = scale;
        values[Matrix.MSCALE_Y] = scale;
        this.suppMatrix.setValues(values);
        // The centring that follows can still shift the focus point when the zoom would leave a
        // gap.
        update(true);
        onScaleChanged(scale);
    }

    /**
     * Zooms about the view's centre over durationMs.
     */
    final void zoomTo(float scale, float durationMs) {
        animateZoomTo(scale, getWidth() / 2f, getHeight() / 2f, durationMs);
    }

    final void animateZoomTo(float scale, float focusX, float focusY, float durationMs) {
        float startScale = getScale();
        float scaleSpeed = (scale - startScale) / durationMs;
        this.handler.post(new LinearZoomRunnable(this, durationMs, System.currentTimeMillis(), startScale, scaleSpeed, focusX, focusY));
    }

    /**
     * Moves the image, then brings it back where it would leave the view uncovered.
     */
    final void panBy(float dx, float dy) {
        this.suppMatrix.postTranslate(dx, dy);
        update(true);
    }

    /**
     * Moves the image freely.
     */
    final void translateBy(float dx, float dy) {
        this.suppMatrix.postTranslate(dx, dy);
        update(false);
    }

    /**
     * Glides the image by dx, dy over 500 ms, then brings it back into place.
     */
    final void flingBy(float dx, float dy) {
        this.handler.post(new CenterScrollRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * Returns in left and top the move that would centre the image along an axis where it is
     * smaller than the view, or else close any gap between its edges and the view's. Both are 0
     * when the image is in place.
     */
    final RectF getCenter() {
        RectF offset = new RectF();
        if (this.bitmap == null) {
            return offset;
        }
        RectF rect = new RectF(0f, 0f, this.bitmap.getWidth(), this.bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        offset.left = offsetInto(rect.left, rect.right, getWidth());
        offset.top = offsetInto(rect.top, rect.bottom, getHeight());
        return offset;
    }

    private static float offsetInto(float start, float end, int size) {
        // Shorter than the view along this axis, so centre it: length 200 at start 50 in a 400
        // view gives (400 − 200)/2 − 50 = 50.
        if (end - start < size) {
            return (size - (end - start)) / 2f - start;
        }
        // Longer than the view, with a gap before the start: start 30 gives −30.
        if (start > 0f) {
            return -start;
        }
        // A gap after the end: end 380 in a 400 view gives 20.
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    private Matrix getImageViewMatrix() {
        this.displayMatrix.set(this.baseMatrix);
        this.displayMatrix.postConcat(this.suppMatrix);
        return this.displayMatrix;
    }

    private void update(boolean center) {
        if (center) {
            RectF offset = getCenter();
            // The correction goes into suppMatrix itself, so later pans and zooms start from the
            // corrected position.
            this.suppMatrix.postTranslate(offset.left, offset.top);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
