/*
 * Each hook writes one debug line naming the activity's class.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service's screen tracker: the analytics service is not rebuilt here,
 * so each hook only logs its event.
 */
public final class ActivityTracker {
    private static final String TAG = "ActivityTracker";

    private ActivityTracker() {
    }

    public static void init(Activity activity) {
        Log.d(TAG, "init " + activity.getClass().getSimpleName());
    }

    public static void start(Activity activity, String type) {
        Log.d(TAG, "start " + activity.getClass().getSimpleName() + " (" + type + ")");
    }

    public static void stop(Activity activity) {
        Log.d(TAG, "stop " + activity.getClass().getSimpleName());
    }
}
