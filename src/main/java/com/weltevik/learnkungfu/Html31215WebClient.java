/*
 * Passes each setLoading call to its Html31215 host, storing the flag in showMenuProgress before
 * calling showProgress or hideProgress.
 */
package com.weltevik.learnkungfu;

final class Html31215WebClient extends ProgressWebClient {
    final Html31215 host;

    private Html31215WebClient(Html31215 host) {
        this.host = host;
    }

    Html31215WebClient(Html31215 host, byte ignored) {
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
