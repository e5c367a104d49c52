/*
 * Picks a power-of-two bitmap sample size bounded by the device's maximum texture size, which is
 * kept in static fields shared across calls. Until those fields are positive, computeSampleSize
 * assumes 1024 for each side. initMaxTextureSize sets both to 1024 below SDK 14. From SDK 14 on,
 * it instead adds a MaxTextureSizeView to the activity's content view.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class ImageUtils {
    private static final String TAG = "ImageUtils";
    static int maxTextureWidth = 0;
    static int maxTextureHeight = 0;

    /**
     * Worked case: a 3000x2000 image with a 1024x1024 request fails at 1 and 2 (3000, 1500), then
     * at 4 gives 750x500 and returns 4; integer division is used.
     */
    static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        int scaledHeight = options.outHeight;
        int scaledWidth = options.outWidth;
        int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
        // A texture limit below 1024 lowers the request, but a larger limit never raises it.
        if (1024 > maxWidth) {
            reqWidth = maxWidth;
        }
        if (1024 > maxHeight) {
            reqHeight = maxHeight;
        }
        // Double the sample size until the scaled image fits within the limits.
        while (true) {
            if (scaledHeight / sampleSize <= reqHeight && scaledWidth / sampleSize <= reqWidth) {
                return sampleSize;
            }
            sampleSize *= 2;
        }
    }

    public static void initMaxTextureSize(Activity activity) {
        if (Build.VERSION.SDK_INT >= 14) {
            // The view is added only when either limit is still unknown, and only if the content
            // view exists.
            if (!(maxTextureWidth > 0 && maxTextureHeight > 0)) {
                ViewGroup mainContentView = (ViewGroup) activity.findViewById(android.R.id.content);
                if (mainContentView != null) {
                    mainContentView.addView(new MaxTextureSizeView(activity));
                    return;
                }
                return;
            }
            return;
        }
        maxTextureWidth = 1024;
        maxTextureHeight = 1024;
    }
}
