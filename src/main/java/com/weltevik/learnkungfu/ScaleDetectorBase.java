package com.weltevik.learnkungfu;

import android.view.MotionEvent;

/**
 * Turns touch events into pinch scales for its listener.
 */
abstract class ScaleDetectorBase {
    ScaleListener listener;

    /**
     * Returns true while a pinch is going on.
     */
    abstract boolean isInProgress();

    abstract boolean onTouchEvent(MotionEvent event);
}
