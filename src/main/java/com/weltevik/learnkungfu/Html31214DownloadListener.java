/*
 * Ties ViewDownloadListener to an Html31214 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class Html31214DownloadListener extends ViewDownloadListener {

    Html31214DownloadListener(Html31214 host) {
        super(host);
    }
}
