/*
 * Every hook writes one debug line naming the activity's simple class; attachToLayout logs the
 * position but ignores the layout and top.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service's page hooks: the ad service is not rebuilt here, so each hook only
 * logs its event and attaches no ad.
 */
public final class PageTracker {
    private static final String TAG = "PageTracker";

    private PageTracker() {
    }

    private static void log(String event, Activity activity) {
        Log.d(TAG, event + " " + activity.getClass().getSimpleName());
    }

    public static void attachToLayout(Activity activity, LinearLayout layout, AdPosition position, boolean top) {
        log("attachToLayout " + position, activity);
    }

    public static void onActivityStarted(Activity activity) {
        log("onActivityStarted", activity);
    }

    public static void onActivityResumed(Activity activity) {
        log("onActivityResumed", activity);
    }

    public static void onActivityPaused(Activity activity) {
        log("onActivityPaused", activity);
    }

    public static void onActivityStopped(Activity activity) {
        log("onActivityStopped", activity);
    }

    public static void onActivityDestroyed(Activity activity) {
        log("onActivityDestroyed", activity);
    }

    public static void onActivityBackPressed(Activity activity) {
        log("onActivityBackPressed", activity);
    }
}
