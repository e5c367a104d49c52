package com.weltevik.learnkungfu;

/**
 * Stand-in for the ad service's ad positions: no ads are shown here, so the only position is NONE.
 */
public enum AdPosition {
    NONE
}
