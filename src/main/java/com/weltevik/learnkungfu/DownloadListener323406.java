/*
 * Ties ViewDownloadListener to a Website323406 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class DownloadListener323406 extends ViewDownloadListener {

    DownloadListener323406(Website323406 host) {
        super(host);
    }
}
