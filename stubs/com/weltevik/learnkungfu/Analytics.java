/*
 * Each hook writes one debug line tagged Analytics with the activity's simple class name.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service: the analytics service is not rebuilt here, so each hook only
 * logs its event.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void onActivityCreated(Activity activity) {
        Log.d(TAG, "onActivityCreated " + activity.getClass().getSimpleName());
    }

    public static void onActivityStarted(Activity activity, String type) {
        Log.d(TAG, "onActivityStarted " + activity.getClass().getSimpleName() + " (" + type + ")");
    }

    public static void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped " + activity.getClass().getSimpleName());
    }
}
