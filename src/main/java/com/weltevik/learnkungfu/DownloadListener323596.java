/*
 * Ties ViewDownloadListener to a Website323596 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class DownloadListener323596 extends ViewDownloadListener {

    DownloadListener323596(Website323596 host) {
        super(host);
    }
}
