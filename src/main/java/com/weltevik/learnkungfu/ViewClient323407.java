package com.weltevik.learnkungfu;

final class ViewClient323407 extends ProgressWebClient {
    final Website323407 host;

    private ViewClient323407(Website323407 host) {
        this.host = host;
    }

    ViewClient323407(Website323407 host, byte ignored) {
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
