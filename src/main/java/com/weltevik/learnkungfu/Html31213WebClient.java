/*
 * Passes each setLoading call to its Html31213 host; the flag is stored so onCreateOptionsMenu can
 * replay it, then the spinner is shown or hidden at once.
 */
package com.weltevik.learnkungfu;

final class Html31213WebClient extends ProgressWebClient {
    final Html31213 host;

    private Html31213WebClient(Html31213 host) {
        this.host = host;
    }

    Html31213WebClient(Html31213 host, byte ignored) {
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
