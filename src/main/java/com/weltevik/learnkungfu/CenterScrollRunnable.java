/*
 * Animates a pan of the image view toward a target offset over 500 ms and then corrects what is
 * left so the image sits centered. Each run adds the eased position minus the last applied
 * position. It reposts itself through the view's handler until the time is used up. On the last
 * frame it pans by the offset of the view's center rectangle.
 */
package com.weltevik.learnkungfu;

import android.graphics.RectF;

final class CenterScrollRunnable implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float targetX;
    final float targetY;
    float lastX;
    float lastY;

    CenterScrollRunnable(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
        this.view = view;
        this.duration = 500.0f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastY = 0.0f;
        this.lastX = 0.0f;
    }

    @Override
    public final void run() {
        // Elapsed time is capped at the duration, so the last frame uses the eased value for the
        // full span and the repost check below ends the loop.
        float currentMs = Math.min(this.duration, (float) (System.currentTimeMillis() - this.startTime));
        float newX = Easing.interpolate(currentMs, this.targetX, this.duration);
        float newY = Easing.interpolate(currentMs, this.targetY, this.duration);
        // Translating by the delta keeps the total movement equal to the eased value, however many
        // frames ran.
        this.view.translateBy(newX - this.lastX, newY - this.lastY);
        this.lastX = newX;
        this.lastY = newY;
        if (currentMs < this.duration) {
            this.view.handler.post(this);
            return;
        }
        RectF centeredRect = this.view.getCenter();
        // The correcting pan is skipped when both offsets are already zero.
        if (centeredRect.left != 0.0f || centeredRect.top != 0.0f) {
            this.view.panBy(centeredRect.left, centeredRect.top);
        }
    }
}
