/*
 * A stateless cubic ease-out helper.
 */
package com.weltevik.learnkungfu;

final class Easing {
    /**
     * Eases out from 0 to target: fast at first, slowing to a stop when current reaches duration.
     * Halfway through the duration it gives seven eighths of target.
     */
    static float interpolate(float current, float target, float duration) {
        // t runs from -1 at current 0 to 0 at duration; a current past duration gives more than
        // target.
        float t = current / duration - 1f;
        return target * (t * t * t + 1f);
    }
}
