package com.weltevik.learnkungfu;

final class ViewClient323406 extends ProgressWebClient {
    final Website323406 host;

    private ViewClient323406(Website323406 host) {
        this.host = host;
    }

    ViewClient323406(Website323406 host, byte ignored) {
        this(host);
    }

    @Override
    final void setLoading(boolean loading) {
        this.host.progressOnMenu = loading;
        if (loading) {
            this.host.showProgress();
        } else {
            this.host.hideProgress();
        }
    }
}
