/*
 * Applies pinch scaling. The gesture's relative scale multiplies lastScale and is clamped to
 * between MIN_ZOOM and the max zoom. The result is zoomed about the focus point and then kept as
 * lastScale. It also sets pinching, which the gesture listener reads to drop long presses.
 */
package com.weltevik.learnkungfu;

final class ImageViewTouchScaleListener implements ScaleListener {
    final ImageViewTouch view;

    ImageViewTouchScaleListener(ImageViewTouch view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(float scale, float focusX, float focusY) {
        this.view.pinching = true;
        // For example, a lastScale of 2 and a pinch scale of 1.5 give 3, before clamping.
        float scaleFactor = this.view.lastScale * scale;
        scaleFactor = Math.min(this.view.getMaxZoom(), Math.max(scaleFactor, ImageViewTouch.MIN_ZOOM));
        this.view.zoomTo(scaleFactor, focusX, focusY);
        this.view.lastScale = Math.min(this.view.getMaxZoom(), Math.max(scaleFactor, ImageViewTouch.MIN_ZOOM));
        this.view.zoomState = 1;
        this.view.invalidate();
        return true;
    }
}
