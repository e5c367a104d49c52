/*
 * Wraps a call that sets the view's image to the item's bitmap and matrix, with the given animate
 * flag, as a Runnable so it can be queued and run later.
 */
package com.weltevik.learnkungfu;

final class ImageBaseUpdateRunnable implements Runnable {
    final ImageViewTouchBase view;
    final RotateBitmap item;
    final boolean animate;

    ImageBaseUpdateRunnable(ImageViewTouchBase view, RotateBitmap item, boolean animate) {
        this.view = view;
        this.item = item;
        this.animate = animate;
    }

    @Override
    public final void run() {
        this.view.setImage(this.item.bitmap, this.item.getMatrix(), this.animate);
    }
}
