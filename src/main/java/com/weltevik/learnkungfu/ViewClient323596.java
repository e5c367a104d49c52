package com.weltevik.learnkungfu;

final class ViewClient323596 extends ProgressWebClient {
    final Website323596 host;

    private ViewClient323596(Website323596 host) {
        this.host = host;
    }

    ViewClient323596(Website323596 host, byte ignored) {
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
