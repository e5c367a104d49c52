package com.weltevik.learnkungfu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * The download listener of every web screen: a link to a file is handed to the system, which
 * picks the app that views or saves it.
 */
class ViewDownloadListener implements DownloadListener {
    final Activity host;

    ViewDownloadListener(Activity host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
