package com.weltevik.learnkungfu;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of every web screen: the refresh item shows a spinner from the moment a page
 * starts loading until it finishes.
 */
abstract class ProgressWebClient extends WebViewClient {

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        setLoading(true);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        setLoading(false);
    }

    /**
     * Sets the screen's pending-spinner flag, so a menu made later replays the spinner, and shows
     * or hides it.
     */
    abstract void setLoading(boolean loading);
}
