/*
 * Ties ViewDownloadListener to an Html31216 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class Html31216DownloadListener extends ViewDownloadListener {

    Html31216DownloadListener(Html31216 host) {
        super(host);
    }
}
