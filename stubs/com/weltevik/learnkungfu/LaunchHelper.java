/*
 * onLaunch writes one debug line and nothing else.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service's launch hook: the ad service is not rebuilt here, so it only logs
 * the launch.
 */
public final class LaunchHelper {
    private static final String TAG = "LaunchHelper";

    private LaunchHelper() {
    }

    public static void onLaunch(Activity activity) {
        Log.d(TAG, "onLaunch " + activity.getClass().getSimpleName());
    }
}
