package com.weltevik.learnkungfu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Html31213Test {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherIntentOpensHtml31213WithItsPageAndItsEntryPicked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Html31213.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();

        WebView webView = Screens.find(activity, WebView.class);
        assertEquals("file:///android_asset/Html31213/index.html", shadowOf(webView).getLastLoadedUrl());
        Spinner dropDown = Screens.find(activity, Spinner.class);
        assertEquals(0, dropDown.getSelectedItemPosition());
        assertEquals("Lesson One", dropDown.getSelectedItem());
    }
}
