package com.weltevik.learnkungfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    private ImageViewTouch view;
    private long downTime;

    @Before
    public void setUp() {
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 200, 200);
        // Fits at 0.5, so the maximum zoom is 5 and double taps step by 5 / 3.
        view.setImageBitmap(new RotateBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 0), true);
    }

    private float[] matrix() {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    private void touch(int action, float... xy) {
        view.onTouchEvent(event(action, xy));
    }

    private MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis() - 50, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private void doubleTap() {
        for (int i = 0; i < 2; i++) {
            touch(MotionEvent.ACTION_DOWN, 100, 100);
            touch(MotionEvent.ACTION_UP, 100, 100);
        }
        settle();
    }

    private void settle() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts two fingers 200 apart about (50, 100), then spreads them to each span. */
    private void pinch(float... spans) {
        touch(MotionEvent.ACTION_DOWN, -50, 100);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -50, 100, 150, 100);
        for (float span : spans) {
            touch(MotionEvent.ACTION_MOVE, 50 - span / 2, 100, 50 + span / 2, 100);
        }
    }

    private void release() {
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -50, 100, 150, 100);
        touch(MotionEvent.ACTION_UP, -50, 100);
    }

    @Test
    public void bitmapIsFittedAndCentred() {
        float[] m = matrix();
        assertEquals(0.5f, m[Matrix.MSCALE_X], 1e-4f);
        assertEquals(0f, m[Matrix.MTRANS_X], 1e-3f);
        assertEquals(50f, m[Matrix.MTRANS_Y], 1e-3f);
        // Set before layout, and turned a quarter: 200 x 400 fits at 0.5 as 100 x 200.
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(new RotateBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 90), true);
        view.layout(0, 0, 200, 200);
        RectF rect = new RectF(0, 0, 400, 200);
        view.getImageMatrix().mapRect(rect);
        assertEquals(new RectF(50, 0, 150, 200), rect);
    }

    @Test
    public void doubleTapsStepThroughTheZoomCycle() {
        float[] expected = {1f + 5f / 3f, 5f, 1f};
        for (float scale : expected) {
            doubleTap();
            assertEquals(scale, view.getScale(), 1e-3f);
        }
        // The same steps when the bitmap is set before the view has its size.
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(new RotateBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 0), true);
        view.layout(0, 0, 200, 200);
        for (float scale : expected) {
            doubleTap();
            assertEquals(scale, view.getScale(), 1e-3f);
        }
    }

    @Test
    public void pinchScalesFromTheLastSettledZoomAndIsClamped() {
        pinch(240, 480);
        release();
        assertEquals(2f, view.getScale(), 1e-3f);
        pinch(240, 360, 480);
        assertEquals(4f, view.getScale(), 1e-3f);
        touch(MotionEvent.ACTION_MOVE, -900, 100, 1100, 100);
        assertEquals(5f, view.getScale(), 1e-3f);
    }

    @Test
    public void releaseBelowZoomOneSpringsBack() {
        pinch(300, 200);
        assertEquals(0.9f, view.getScale(), 1e-3f);
        // Zoomed out about x 50, the image is still centred.
        assertEquals(10f, matrix()[Matrix.MTRANS_X], 1e-3f);
        release();
        settle();
        assertEquals(1f, view.getScale(), 1e-3f);
        // The next pinch starts from there.
        pinch(240, 480);
        assertEquals(2f, view.getScale(), 1e-3f);
    }

    @Test
    public void oldScaleDetectorReportsEachChangeOfSpan() {
        ScaleDetectorOld detector = new ScaleDetectorOld(RuntimeEnvironment.getApplication());
        float[] scales = {1f};
        detector.listener = (scale, x, y) -> {
            scales[0] *= scale;
            return true;
        };
        int pointer = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | pointer, 0, 0, 120, 160));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 240, 320));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 360, 480));
        assertEquals(3f, scales[0], 1e-4f);
        assertTrue(detector.isInProgress());
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | pointer, 0, 0, 360, 480));
        assertFalse(detector.isInProgress());
    }

    @Test
    public void dragPansOnlyWhenZoomed() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 60, 100);
        assertEquals(0f, matrix()[Matrix.MTRANS_X], 1e-3f);
        touch(MotionEvent.ACTION_UP, 60, 100);
        settle();
        doubleTap();
        float x = matrix()[Matrix.MTRANS_X];
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 60, 100);
        assertEquals(x - 40f, matrix()[Matrix.MTRANS_X], 1e-3f);
        // The image, 1600 / 3 wide, stops with its right edge on the view's.
        touch(MotionEvent.ACTION_MOVE, -300, 100);
        assertEquals(200f - 1600f / 3f, matrix()[Matrix.MTRANS_X], 1e-3f);
    }

    @Test
    public void flingGlidesThenStopsAtTheEdge() {
        doubleTap();
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 60, 100);
        touch(MotionEvent.ACTION_UP, 20, 100);
        settle();
        assertEquals(200f - 1600f / 3f, matrix()[Matrix.MTRANS_X], 1e-3f);
    }

    @Test
    public void longPressPerformsLongClick() {
        boolean[] clicked = {false};
        view.setOnLongClickListener(v -> clicked[0] = true);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        settle();
        assertTrue(clicked[0]);
    }

    @Test
    public void initMaxTextureSizeMeasuresOnce() {
        ImageUtils.maxTextureWidth = 0;
        ImageUtils.maxTextureHeight = 0;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageUtils.initMaxTextureSize(activity);
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ImageUtils.maxTextureWidth > 0 && ImageUtils.maxTextureHeight > 0);
        assertEquals(0, content.getChildCount());
        ImageUtils.initMaxTextureSize(activity);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void sampleSizeIsThePowerOfTwoThatFits() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 3000;
        options.outHeight = 2000;
        assertEquals(4, ImageUtils.computeSampleSize(options, 1024, 1024));
    }
}
