/*
 * Hosts a WebView that shows HTML pages bundled as assets under "Html31215", with a fixed title in
 * the action bar. onCreate configures the WebView and chooses the first page. Saved history wins;
 * next comes a start-page extra joined to the asset root if its path has no ".." segment;
 * otherwise a string-resource page loads. Lifecycle callbacks forward to AdHelper and
 * ActivityTracker, and they pause or resume the WebView and cookie syncing together. The back key
 * steps through WebView history before leaving, and the refresh menu item reloads the page and can
 * show a progress bar.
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
import java.lang.reflect.Method;

public class Html31215 extends SherlockActivity {
	private static final int DIALOG_ABOUT = 0;
	private static final String TAG = "WebView";

	private static ListHelper listHelper = new ListHelper();
	WebView webView;

	/**
	 * onCreate here never sets this, so it stays -1, and onStart passes -1 to
	 * selectNavigationItem.
	 */
	int navigationMode = -1;
		
	private int savedMode = -1;
	boolean showAbout = false;
	/**
	 * Read only when the menu is built, so progress asked for before the menu exists still appears
	 * once onCreateOptionsMenu runs.
	 */
	boolean showMenuProgress = false;
	boolean enableGeolocation = true;
	private MenuItem progressMenuItem;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(final String method) {
		
		// Reflection is used so the call still runs where the WebView class has no such public
		// method; in that case nothing happens. Before onCreate assigns webView, the call is also
		// a no-op.
		if (webView != null){
			try {
				final Method m = WebView.class
						.getMethod(method, (Class<?>[]) null);
				m.invoke(webView, (Object[]) null);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	// Returns true if the page's path has no parent-directory segment.
	private static boolean isAssetPage(final String page) {
		// Uri.getPath returns the decoded path, and backslashes are turned into slashes before
		// splitting. So ".../Html31215/a/../b.html" yields the segment ".." and returns false, and
		// so does "a\..\b". A URI with no path also gives false.
		final String path = Uri.parse(page).getPath();
		if (path == null)
			return false;
		for (final String segment : path.replace('\\', '/').split("/")) {
			if (segment.equals(".."))
				return false;
		}
		return true;
	}

	/**
	 * Swaps the refresh item's icon for the progress-bar layout. It does nothing until
	 * onCreateOptionsMenu has stored the item.
	 */
	protected final void showProgress() {
		if (progressMenuItem != null)
			progressMenuItem.setActionView(R.layout.menuprogressbar);
	}

	/**
	 * A null action view puts the refresh item's normal icon back.
	 */
	protected final void hideProgress() {
		if (progressMenuItem != null)
			progressMenuItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		// AdHelper is told before super, because the superclass handling may end the activity.
		AdHelper.onBackPressed(this);
		
		super.onBackPressed();
	}
	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must contain R.id.webview and R.id.adLayout, since both are looked up and
		// cast below without checks.
		setContentView(R.layout.webhost3);
		ActivityTracker.init(this);
		final ActionBar bar = getSupportActionBar();
		if (bar != null) {
			// This bar shows a fixed title instead of setting up list navigation.
			ActionBarUtil.configure(bar, true, listHelper.lookup(this, "list"));
			ActionBarUtil.setTitle(bar, R.string.html_three_title);
		}
		
		// Must run before onResume and onPause call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webview);

		webView.setWebChromeClient(new GeoQuotaChromeClientThree(this, (byte) 0));
		if (enableGeolocation)
			webView.getSettings().setGeolocationEnabled(true);
		
		webView.setWebViewClient(new Html31215WebClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The storage path is built from the app's package name; for a package p it is
		// "/data/data/p/databases/".
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state can only be set above SDK 7, so older devices skip this call.
		if (Build.VERSION.SDK_INT > 7)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Html31215DownloadListener(this));
		
		// getStringExtra returns null when the extra is absent, which the null check below
		// handles.
		String startPage = "";
		final Intent contextIntent = getIntent();
		if (contextIntent != null) {
			startPage = contextIntent
					.getStringExtra("com.weltevik.learnkungfu.NAVIGATION_PAGE");
		}

		// Saved state takes priority over a start-page extra, so on recreation the saved history
		// is restored instead of the extra's page. A null, empty or ".."-containing extra falls
		// through.
		if (savedInstanceState == null && startPage != null && !startPage.equals("")
				&& isAssetPage("file:///android_asset/Html31215" + startPage)) {
			final String page = "file:///android_asset/Html31215" + startPage;
			webView.loadUrl(page);
		} else if (savedInstanceState != null)
			webView.restoreState(savedInstanceState);
		else
			webView.loadUrl(getString(R.string.html_three_page));
		
		
		AdHelper.setupAds(this, (LinearLayout) findViewById(R.id.adLayout), AdMode.NONE, false);
		LaunchHelper.onLaunch(this);
		

	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		// Only DIALOG_ABOUT is built here; any other id goes to the superclass.
		Dialog dialog = null;
		switch (id) {
		case DIALOG_ABOUT:
			dialog = DialogHelper.createAboutDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_menu, menu);
		ActionBarUtil.inflateSharedMenu(inflater, menu);
		
		// The refresh item is kept so showProgress and hideProgress can swap its action view.
		progressMenuItem = menu.findItem(R.id.menu_refresh);
		if (showMenuProgress)
			showProgress();
		
	   	return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	protected void onDestroy() {
		
		AdHelper.onDestroy(this);
		
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean ret = false;
		// Returning true without calling super consumes the key. The activity's own back handling
		// then runs only when the WebView has no earlier page.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			ret = true;
		} else
			ret = super.onKeyDown(keyCode, event);
		return ret;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		// Refresh always counts as handled, even when there is no WebView to reload.
		case R.id.menu_refresh:
			if (webView != null)
				webView.reload();
			handled = true;
			break;
		default:
		    // ActionBarUtil gets the item first. Unclaimed items fall back to the superclass.
		    handled = ActionBarUtil.handleMenuItem(this, item);
		    if (!handled)
		    	handled = super.onOptionsItemSelected(item);
			break;
		}
		
  	   	return handled;
	}

	@Override
	protected void onPause() {
		
		// Pause order is ads, super, WebView, then cookie sync. onResume runs super, WebView,
		// cookie sync, then ads.
		AdHelper.onPause(this);
		
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		// Runs each time the dialog is shown, so the about dialog is refreshed on every display.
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
		
		AdHelper.onResume(this);
		
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// This saves the WebView's back/forward state. onCreate restores it on recreation, even when a
		// start-page extra is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		AdHelper.onStart(this);
		// navigationMode is still -1 here, because this activity never assigns it.
		ActionBarUtil.selectNavigationItem(getSupportActionBar(), navigationMode);
		// Paired with ActivityTracker.stop in onStop, and with ActivityTracker.init in onCreate
		// before it.
		ActivityTracker.start(this, "HTML Archive");
	 		
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		AdHelper.onStop(this);
		ActivityTracker.stop(this);
	}
}
