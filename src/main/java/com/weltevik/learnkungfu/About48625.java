/*
 * Inflates the about layout and gives its web and e-mail views each a LinkClickListener, made from
 * this activity and a string resource; openLink turns such a string into an ACTION_VIEW intent.
 */
package com.weltevik.learnkungfu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The about screen: the about text, a web address and an e-mail address. A tap on a link opens it.
 */
public class About48625 extends SherlockActivity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because the findViewById calls below look up their views
		// in it.
		setContentView(R.layout.about48625);
		findViewById(R.id.about_web).setOnClickListener(
				new LinkClickListener(this, getString(R.string.about_web)));
		findViewById(R.id.about_email).setOnClickListener(
				new LinkClickListener(this, getString(R.string.about_email)));
	}

	// Hands the URL to the system, which opens the browser or the mail app.
	void openLink(final String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
