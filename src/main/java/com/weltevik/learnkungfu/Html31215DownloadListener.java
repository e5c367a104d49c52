/*
 * Ties ViewDownloadListener to an Html31215 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class Html31215DownloadListener extends ViewDownloadListener {

    Html31215DownloadListener(Html31215 host) {
        super(host);
    }
}
