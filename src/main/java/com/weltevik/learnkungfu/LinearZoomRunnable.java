/*
 * Zooms the image view linearly over time about a fixed focus point. Each run computes the scale
 * from elapsed time and reposts itself through the view's handler until the duration has passed.
 */
package com.weltevik.learnkungfu;

final class LinearZoomRunnable implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleSpeed;
    final float focusX;
    final float focusY;

    LinearZoomRunnable(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleSpeed, float focusX, float focusY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleSpeed = scaleSpeed;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final void run() {
        // Capping elapsed time makes the last frame land on exactly startScale plus scaleSpeed
        // times duration.
        float elapsed = Math.min(this.duration, (float) (System.currentTimeMillis() - this.startTime));
        // Example: start 1, speed 0.005 per ms and duration 200 give 1.5 at 100 ms and 2.0 at the
        // end.
        float scale = this.startScale + (this.scaleSpeed * elapsed);
        this.view.zoomTo(scale, this.focusX, this.focusY);
        if (elapsed < this.duration) {
            this.view.handler.post(this);
        }
    }
}
