/*
 * Passes each setLoading call to its Html31216 host, storing the flag in showMenuProgress before
 * calling showProgress or hideProgress.
 */
package com.weltevik.learnkungfu;

final class Html31216WebClient extends ProgressWebClient {
    final Html31216 host;

    private Html31216WebClient(Html31216 host) {
        this.host = host;
    }

    Html31216WebClient(Html31216 host, byte ignored) {
        this(host);
    }

    @Override
    final void setLoading(boolean loading) {
        this.host.showMenuProgress = loading;
        if (loading) {
            this.host.showProgress();
        } else {
            this.host.hideProgress();
        }
    }
}
