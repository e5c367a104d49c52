package com.weltevik.learnkungfu;

final class ViewClient323602 extends ProgressWebClient {
    final Website323602 host;

    private ViewClient323602(Website323602 host) {
        this.host = host;
    }

    ViewClient323602(Website323602 host, byte ignored) {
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
