/*
 * A one-shot probe view whose only work is in onDraw; ImageUtils' maxTextureWidth and
 * maxTextureHeight are written only when it is drawn, so readers must run after that draw.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures the largest bitmap the device's canvas can draw. The first time it is drawn it stores
 * the sizes in ImageUtils and then takes itself out of its parent.
 */
final class MaxTextureSizeView extends View {
    MaxTextureSizeView(Activity activity) {
        super(activity);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ImageUtils.maxTextureWidth = canvas.getMaximumBitmapWidth();
        ImageUtils.maxTextureHeight = canvas.getMaximumBitmapHeight();
        // The parent is drawing its children now, so the removal waits until it has finished.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) getParent();
                // Null if the view was already removed, for example when onDraw ran twice before
                // the posted removal, so the second removal is skipped.
                if (parent != null) {
                    parent.removeView(MaxTextureSizeView.this);
                }
            }
        });
    }
}
