/*
 * Displays bundled HTML pages in a WebView inside an ActionBarSherlock activity whose action bar
 * shows a fixed title from a string resource. onCreate sets up the WebView and then loads a page.
 * On a fresh start, an asset page named by the NAVIGATION_PAGE extra is used if its path has no
 * ".." segment, and the default URL string otherwise. On recreation, the history kept by
 * onSaveInstanceState is restored. The lifecycle callbacks report to PageTracker and Analytics and
 * keep WebView pausing and cookie syncing in step with the activity.
 */
package com.weltevik.learnkungfu;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website323596 extends SherlockActivity {

	/**
	 * The one dialog id handled here; onCreateDialog builds it, onPrepareDialog refreshes it, and
	 * other ids go to the superclass.
	 */
	private static final int DIALOG_ABOUT = 0;
	private static ListHelper resourceHelper = new ListHelper();

	private static final String TAG = "WebView";

	WebView webView;

	/**
	 * Never changed in this class, so onStart passes -1 to selectNavigationItem.
	 */
	int selectedIndex = -1;
	private int savedIndex = -1;
	boolean loadFlag = false;

	/**
	 * When true as the menu is built, the progress view replaces the reload item immediately.
	 */
	boolean progressOnMenu = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag sets zoom controls, zoom support, overview mode and wide viewport together in
	 * onCreate.
	 */
	private boolean zoomEnabled = true;
	/**
	 * Null before onCreateOptionsMenu, which is why showProgress and hideProgress check it.
	 */
	private MenuItem reloadItem;

	// Returns true if the URL path has no parent-directory segments.
	private static boolean hasNoParentSegments(String url) {
		for (String segment : Uri.parse(url).getPathSegments()) {
			for (String part : segment.split("[/\\\\]")) {
				if (part.equals("..")) {
					return false;
				}
			}
		}
		return true;
	}

	// Calls a WebView method by name; methods missing on this platform are skipped.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// Reflection lets the call run where WebView has the method; a missing method or a
				// thrown exception is ignored.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showProgress() {
		if (reloadItem != null)
			reloadItem.setActionView(R.layout.menu_progressitem);
	}

	protected final void hideProgress() {
		if (reloadItem != null)
			reloadItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		PageTracker.onActivityBackPressed(Website323596.this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_website323596);

		Analytics.onActivityCreated(Website323596.this);

		ActionBar ab = getSupportActionBar();
		// Action bar setup is skipped when there is no action bar; here it gets a title rather
		// than a navigation list.
		if (ab != null) {
			ActionBarUtil.configure(ab, true, resourceHelper.lookup(Website323596.this, "list"));
			ActionBarUtil.setTitle(ab, R.string.h_website323596);
		}

		// Creates the instance that onPause and onResume fetch with getInstance, which throws
		// without it.
		CookieSyncManager.createInstance(Website323596.this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new ChromeClient323596(this, (byte) 0));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new ViewClient323596(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// Only API levels above 7 have setPluginState.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener323596(Website323596.this));

		// An absent intent keeps this empty and an absent extra makes it null; either way the
		// default page is loaded.
		String startPage = "";
		Intent startIntent = getIntent();
		if (startIntent != null) {
			startPage = startIntent
					.getStringExtra("com.weltevik.learnkungfu.NAVIGATION_PAGE");
		}

		if ((savedInstanceState == null) && (startPage != null) && (!startPage.equals(""))) {

			final String loadURL = "file:///android_asset/Website323596"
					+ startPage;
			if (hasNoParentSegments(loadURL)) {
				webView.loadUrl(loadURL);
			} else {
				webView.loadUrl(getString(R.string.url_website323596));
			}
		} else {
			// Saved state is restored on recreation, even when a page extra was given. A first start
			// without an extra loads the default page.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.url_website323596));
			}
		}

		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.linearLayout1);

		PageTracker.attachToLayout(Website323596.this, mainLayout, AdPosition.NONE,
				false);
		AdHelper.init(Website323596.this);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case DIALOG_ABOUT:
			dialog = DialogHelper.createAboutDialog(Website323596.this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview, menu);
		ActionBarUtil.inflateSharedMenu(inflater, menu);
		reloadItem = menu.findItem(R.id.wv_reload);
		if (progressOnMenu) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		PageTracker.onActivityDestroyed(Website323596.this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through WebView history first and reaches the superclass only when no earlier
		// page exists.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Remains true for the reload item, whether or not webView exists.
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.wv_reload:
			if (this.webView != null) {
				webView.reload();
			}
			break;
		default:
			boolean didHandle = ActionBarUtil.handleMenuItem(Website323596.this, item);
			if (didHandle) {
				result = true;
			} else {
				result = super.onOptionsItemSelected(item);				
			}
		}
		return result;
	}

	@Override
	protected void onPause() {
		// Tracker first, then super.onPause, then the WebView pause and the cookie sync stop;
		// onResume reverses this order.
		PageTracker.onActivityPaused(Website323596.this);
		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case DIALOG_ABOUT:
			DialogHelper.prepareAboutDialog(dialog);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		PageTracker.onActivityResumed(Website323596.this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Puts the WebView history into the bundle that onCreate restores from.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		PageTracker.onActivityStarted(Website323596.this);
		ActionBarUtil.selectNavigationItem(getSupportActionBar(), selectedIndex);
		Analytics.onActivityStarted(Website323596.this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		PageTracker.onActivityStopped(Website323596.this);
		Analytics.onActivityStopped(Website323596.this);
	}

}
