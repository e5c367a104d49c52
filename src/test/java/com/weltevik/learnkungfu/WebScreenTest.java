package com.weltevik.learnkungfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private static final String EXTRA = "com.weltevik.learnkungfu.NAVIGATION_PAGE";

    private static <T extends Activity> T start(Class<T> type, String page) {
        Intent intent = new Intent();
        if (page != null) {
            intent.putExtra(EXTRA, page);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf(Screens.find(activity, WebView.class));
    }

    @Test
    public void screensLoadTheirDefaultPageOrTheExtraPageButNoParentPath() {
        assertEquals("file:///android_asset/Website323406/index.html",
                web(start(Website323406.class, null)).getLastLoadedUrl());
        assertEquals("file:///android_asset/Website323602/page2.html",
                web(start(Website323602.class, "/page2.html")).getLastLoadedUrl());
        assertEquals("file:///android_asset/Website323407/index.html",
                web(start(Website323407.class, "/../Html31213/page2.html")).getLastLoadedUrl());

        assertEquals("file:///android_asset/Html31215/index.html",
                web(start(Html31215.class, null)).getLastLoadedUrl());
        assertEquals("file:///android_asset/Html31214/page2.html",
                web(start(Html31214.class, "/page2.html")).getLastLoadedUrl());
        assertEquals("file:///android_asset/Html31216/index.html",
                web(start(Html31216.class, "/a/../../Website323406/index.html")).getLastLoadedUrl());
    }

    @Test
    public void recreationKeepsTheWindowStateAndThePageHistory() {
        for (Class<? extends Activity> type : Arrays.asList(Html31214.class, Website323406.class)) {
            Intent intent = new Intent().putExtra(EXTRA, "/index.html");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            String page2 = "file:///android_asset/" + type.getSimpleName() + "/page2.html";
            web(controller.get()).pushEntryToHistory(page2);
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            assertNotNull(saved.getBundle("android:viewHierarchyState"));

            assertEquals(page2, Screens.find(controller.recreate().get(), WebView.class).getUrl());
        }
    }

    @Test
    public void refreshReloadsThePage() {
        Activity website = start(Website323596.class, null);
        assertTrue(Screens.menu(website).performIdentifierAction(R.id.wv_reload, 0));
        assertEquals(1, web(website).getReloadInvocations());

        Activity html = start(Html31213.class, null);
        assertTrue(Screens.menu(html).performIdentifierAction(R.id.menu_refresh, 0));
        assertEquals(1, web(html).getReloadInvocations());
    }

    @Test
    public void refreshItemSpinsWhileAPageLoads() {
        Activity activity = start(Website323406.class, null);
        ShadowWebView web = web(activity);
        MenuItem refresh = Screens.menu(activity).findItem(R.id.wv_reload);
        WebView view = Screens.find(activity, WebView.class);

        web.getWebViewClient().onPageStarted(view, "file:///android_asset/Website323406/page2.html", null);
        assertNotNull(refresh.getActionView());
        web.getWebViewClient().onPageFinished(view, "file:///android_asset/Website323406/page2.html");
        assertNull(refresh.getActionView());
    }

    @Test
    public void aLoadStartedBeforeTheMenuExistsSpinsOnceItDoes() {
        ActivityController<Html31214> controller = Robolectric.buildActivity(Html31214.class).create();
        WebView view = Screens.find(controller.get(), WebView.class);
        shadowOf(view).getWebViewClient().onPageStarted(view, "file:///android_asset/Html31214/index.html", null);

        controller.start().postCreate(null).resume().visible();
        assertNotNull(Screens.menu(controller.get()).findItem(R.id.menu_refresh).getActionView());
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() {
        Activity activity = start(Html31213.class, null);
        WebView view = Screens.find(activity, WebView.class);
        shadowOf(view).pushEntryToHistory("file:///android_asset/Html31213/index.html");
        shadowOf(view).pushEntryToHistory("file:///android_asset/Html31213/page2.html");

        pressBack(activity);
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static boolean geolocationGranted(Activity activity) {
        final boolean[] granted = {false};
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com",
                new GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        granted[0] = allow && !retain && origin.equals("https://example.com");
                    }
                });
        return granted[0];
    }

    @Test
    public void geolocationIsGrantedOnlyWhereTheScreenAllowsIt() {
        assertTrue(geolocationGranted(start(Website323407.class, null)));
        assertFalse(geolocationGranted(start(Website323406.class, null)));
    }

    @Test
    public void databaseQuotaGrowsToTwiceTheEstimate() {
        final long[] quota = {0};
        web(start(Website323602.class, null)).getWebChromeClient().onExceededDatabaseQuota(
                "file:///android_asset/Website323602/index.html", "db", 0, 5000, 0,
                new WebStorage.QuotaUpdater() {
                    @Override
                    public void updateQuota(long newQuota) {
                        quota[0] = newQuota;
                    }
                });
        assertEquals(10000, quota[0]);
    }

    @Test
    public void aDownloadIsHandedToTheSystem() {
        Activity activity = start(Html31216.class, null);
        web(activity).getDownloadListener().onDownloadStart("https://example.com/form.pdf", "agent",
                "attachment", "application/pdf", 1000);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/form.pdf", started.getDataString());
    }
}
