/*
 * Binds one URL to a clickable view, so that a click passes the URL to the About48625 screen's
 * openLink.
 */
package com.weltevik.learnkungfu;

import android.view.View;

final class LinkClickListener implements View.OnClickListener {
    final About48625 about;
    final String url;

    LinkClickListener(About48625 about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        this.about.openLink(this.url);
    }
}
