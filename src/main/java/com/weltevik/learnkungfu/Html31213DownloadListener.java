/*
 * Ties ViewDownloadListener to an Html31213 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class Html31213DownloadListener extends ViewDownloadListener {

    Html31213DownloadListener(Html31213 host) {
        super(host);
    }
}
