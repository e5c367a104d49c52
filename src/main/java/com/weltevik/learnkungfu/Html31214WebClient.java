/*
 * Passes each setLoading call to its Html31214 host, storing the flag in showMenuProgress before
 * calling showProgress or hideProgress.
 */
package com.weltevik.learnkungfu;

final class Html31214WebClient extends ProgressWebClient {
    final Html31214 host;

    private Html31214WebClient(Html31214 host) {
        this.host = host;
    }

    Html31214WebClient(Html31214 host, byte ignored) {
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
