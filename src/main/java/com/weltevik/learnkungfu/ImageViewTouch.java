/*
 * Image view that zooms by pinch and by stepped double-tap levels. Every touch goes to a scale
 * detector, and also to a gesture detector only while no pinch is in progress. After a finger
 * lifts, the scale snaps back into the range 1 to getMaxZoom. doubleTapZoom is a third of the max
 * zoom and is recomputed whenever a bitmap is set or a deferred fit completes.
 */
package com.weltevik.learnkungfu;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ImageViewTouch extends ImageViewTouchBase {
	private static final String TAG = "ImageViewTouch";

	static final float MAX_ZOOM = 2.5f;

	static final float MIN_ZOOM = 0.9f;

	protected float lastScale;

	protected float doubleTapZoom;

	protected boolean pinching;

	protected GestureDetector gestureDetector;

	protected ImageGestureListener gestureListener;

	protected int zoomState;

	protected ImageViewTouchScaleListener touchListener;

	protected int touchSlop;

	ScaleDetectorBase scaleDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * zoomState 1 means stepping up and -1 means the next call resets. With max zoom 3,
	 * doubleTapZoom is 1. For start 1 and end 3, 1+2 is at most 3, so it returns 2. For start 2, 4
	 * exceeds 3, so the state becomes -1 and it returns 3. The next call sets the state to 1 and
	 * returns 1.
	 */
	protected final float calculateZoom(float start, float end) {
		if (zoomState == 1) {
			if (((doubleTapZoom * 2f) + start) <= end) {
				return start + doubleTapZoom;
			} else {
				zoomState = -1;
			}
		} else {
			zoomState = 1;
			return 1f;
		}
		return end;
	}

	/**
	 * Logs a long press that the view has reported as a long click.
	 */
	static void notifyLongPress() {
		Log.d(TAG, "long press");
	}

	@Override
	protected final void init() {
		super.init();
		touchSlop = ViewConfiguration.getTouchSlop();
		gestureListener = new ImageGestureListener(this);
		touchListener = new ImageViewTouchScaleListener(this);

		Context context = getContext();

		// The older detector is used below SDK 8. The four-argument GestureDetector constructor is
		// also only called from SDK 8 up.
		int sdkVersion = Integer.parseInt(Build.VERSION.SDK);

		if (sdkVersion < 8) {
			scaleDetector = new ScaleDetectorOld(context);
		} else {
			scaleDetector = new ScaleDetectorNew(context);
		}

		scaleDetector.listener = touchListener;
		
		if (sdkVersion < 8) {
			gestureDetector = new GestureDetector(getContext(), gestureListener);
		} else {
			gestureDetector = new GestureDetector(getContext(), gestureListener,
					null, true); // ignore multitouch
		}

		lastScale = 1F;
		zoomState = 1;
	}

	@Override
	protected final void onScaleChanged(float scale) {
		super.onScaleChanged(scale);
		// During a pinch lastScale keeps the scale from before the pinch began.
		if (!scaleDetector.isInProgress()) {
			lastScale = scale;
		}
	}

	@Override
	public final void setImageBitmap(RotateBitmap bitmap, boolean reset) {
		super.setImageBitmap(bitmap, reset);
		doubleTapZoom = getMaxZoom() / 3f;
	}

	@Override
	protected final void onDeferredFit() {
		// The bitmap was set before the view had a size, so its max zoom is known only now.
		doubleTapZoom = getMaxZoom() / 3f;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		scaleDetector.onTouchEvent(event);

		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			pinching = false;
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Both checks run separately: below 1 snaps to 1, and above getMaxZoom snaps to the
			// max.
			if (getScale() < 1f) {
				zoomTo(1f, 50f);
			}
			if (getScale() > getMaxZoom()) {
				zoomTo(getMaxZoom(), 500f);
			}
			break;
		}
		return true;
	}
}
