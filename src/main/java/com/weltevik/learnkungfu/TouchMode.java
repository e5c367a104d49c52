/*
 * Names five touch modes: Center, Move, Zoom, Layout and Reset.
 */
package com.weltevik.learnkungfu;

public enum TouchMode {
    Center,
    Move,
    Zoom,
    Layout,
    Reset
}
