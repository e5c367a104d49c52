package com.weltevik.learnkungfu;

/**
 * Stand-in for the ad service's ad modes: no ads are shown here, so the only mode is NONE.
 */
public enum AdMode {
    NONE
}
