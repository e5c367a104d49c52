package com.weltevik.learnkungfu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch detection through android's ScaleGestureDetector, from API level 8.
 */
final class ScaleDetectorNew extends ScaleDetectorBase {
    final ScaleGestureDetector detector;

    ScaleDetectorNew(Context context) {
        this.detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's scale factor is the change since the last event it reported.
                return listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
        });
    }

    @Override
    final boolean isInProgress() {
        return this.detector.isInProgress();
    }

    @Override
    final boolean onTouchEvent(MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
