package com.weltevik.learnkungfu;

interface ScaleListener {
    /**
     * Called as a pinch goes on. scale is the change in the fingers' span since the previous
     * call, so the product of all calls is the pinch's scale from its start. Returns whether the
     * scale was used.
     */
    boolean onScale(float scale, float focusX, float focusY);
}
