/*
 * Answers the WebView's storage-quota and location prompts for a Website323596 page: quota growth
 * is never refused, and location is granted only while the host's geolocationEnabled field is true
 * when the prompt arrives.
 */
package com.weltevik.learnkungfu;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class ChromeClient323596 extends WebChromeClient {
    final Website323596 host;

    private ChromeClient323596(Website323596 host) {
        this.host = host;
    }

    /**
     * The byte argument is not read; this package-visible constructor is the only one callable
     * from outside the class.
     */
    ChromeClient323596(Website323596 host, byte ignored) {
        this(host);
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the size the page asked for, so a 5 MB estimate gets a 10 MB quota and the
        // next small growth does not prompt again.
        quotaUpdater.updateQuota(2 * estimatedSize);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // When the flag is off the callback is never invoked.
        if (this.host.geolocationEnabled) {
            // Allows the origin for this request only; false for retain means the grant is not
            // remembered.
            callback.invoke(origin, true, false);
        }
    }
}
