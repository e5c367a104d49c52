/*
 * Turns gestures from a GestureDetector into image view actions. Fling and scroll pan the image,
 * double tap animates a zoom, and taps and long presses become click and long-click. Fling and
 * scroll are ignored while more than one pointer is down or the scale detector is active, so they
 * do not fight a pinch.
 */
package com.weltevik.learnkungfu;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch view;

    ImageGestureListener(ImageViewTouch view) {
        this.view = view;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || this.view.scaleDetector.isInProgress()) {
            return false;
        }
        // Velocity is divided by three to shorten the fling; for example, 1500 px/s becomes 500.
        this.view.flingBy(velocityX / 3.0f, velocityY / 3.0f);
        this.view.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return this.view.performClick() || super.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        float scale = this.view.getScale();
        // The target is clamped between MIN_ZOOM and the max zoom and stored in lastScale, so a
        // later pinch scales from it.
        this.view.lastScale = Math.min(this.view.getMaxZoom(), Math.max(this.view.calculateZoom(scale, this.view.getMaxZoom()), ImageViewTouch.MIN_ZOOM));
        // The zoom is centered on the tap point, with 200 passed as the duration.
        this.view.animateZoomTo(this.view.lastScale, e.getX(), e.getY(), 200.0f);
        this.view.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Either event may be null, so the pointer checks below would fail without this guard.
        if (e1 == null || e2 == null) {
            return false;
        }
        // At scale 1.0 there is nothing to pan, so the scroll is not consumed.
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || this.view.scaleDetector.isInProgress() || this.view.getScale() == 1.0f) {
            return false;
        }
        // GestureDetector reports distance as previous minus current position, so it is negated to
        // make the image follow the finger.
        this.view.panBy(-distanceX, -distanceY);
        this.view.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // pinching is set by the scale listener, so a long press during a pinch is not reported.
        if (!this.view.pinching) {
            this.view.performLongClick();
            ImageViewTouch.notifyLongPress();
        }
    }
}
