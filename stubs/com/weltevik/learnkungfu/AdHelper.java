/*
 * Every hook writes one debug line naming the activity's simple class; setupAds logs the mode but
 * ignores the layout and top.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service's hooks: the ad service is not rebuilt here, so each hook only logs
 * its event and shows no ad.
 */
public final class AdHelper {
    private static final String TAG = "AdHelper";

    private AdHelper() {
    }

    private static void log(String event, Activity activity) {
        Log.d(TAG, event + " " + activity.getClass().getSimpleName());
    }

    public static void init(Activity activity) {
        log("init", activity);
    }

    public static void setupAds(Activity activity, LinearLayout layout, AdMode mode, boolean top) {
        log("setupAds " + mode, activity);
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onBackPressed(Activity activity) {
        log("onBackPressed", activity);
    }
}
