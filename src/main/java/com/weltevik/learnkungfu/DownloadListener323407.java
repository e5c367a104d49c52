/*
 * Ties ViewDownloadListener to a Website323407 host, adding no behaviour of its own.
 */
package com.weltevik.learnkungfu;

final class DownloadListener323407 extends ViewDownloadListener {

    DownloadListener323407(Website323407 host) {
        super(host);
    }
}
