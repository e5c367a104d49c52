/*
 * Ties ViewDownloadListener to a Website323602 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class DownloadListener323602 extends ViewDownloadListener {

    DownloadListener323602(Website323602 host) {
        super(host);
    }
}
