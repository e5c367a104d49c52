package com.weltevik.learnkungfu;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with the rotation, in degrees, it is to be shown at.
 */
final class RotateBitmap {
    final Bitmap bitmap;
    final int rotation;

    RotateBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    /**
     * Returns a matrix that turns the bitmap by its rotation about the bitmap's centre.
     */
    Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRotate(this.rotation, this.bitmap.getWidth() / 2f, this.bitmap.getHeight() / 2f);
        return matrix;
    }
}
