/*
 * Holds the action-bar state that every screen shares. configure stores the screen list in a
 * static field that setupNavigation then reads, so configure must run first on each screen.
 * setupNavigation turns those class names into manifest labels for the drop-down, and a pick
 * starts the chosen screen by its package-qualified name. The About item goes through showDialog
 * with id 0, which each calling activity must answer in onCreateDialog.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The action bar of every screen: a drop-down of the screens named in the array "list", or a
 * fixed title, and the shared menu with its About item.
 */
public final class ActionBarUtil {
	/**
	 * Html31213 uses the same value 0 for its own DIALOG_ABOUT, so the showDialog call here
	 * reaches its onCreateDialog and onPrepareDialog.
	 */
	private static final int DIALOG_ABOUT = 0;

	// The screens' class names, as the last configure call was given them.
	private static String[] screens = new String[0];

	private ActionBarUtil() {
	}

	// Returns the activity's position in the screen list, or -1 if it is not listed.
	public static int getDefaultIndex(final Activity activity) {
		// getSimpleName has no package, so the array must hold bare class names; with an array of
		// "Html31213" and "Html31214", Html31214 gets 1.
		return Arrays.asList(activity.getResources().getStringArray(R.array.list))
				.indexOf(activity.getClass().getSimpleName());
	}

	// true shows the screen's title; false hides it and makes the bar a drop-down of the screens.
	public static void configure(final ActionBar bar, final boolean showTitle,
			final String[] list) {
		screens = list;
		bar.setDisplayShowTitleEnabled(showTitle);
		bar.setNavigationMode(showTitle ? ActionBar.NAVIGATION_MODE_STANDARD
				: ActionBar.NAVIGATION_MODE_LIST);
	}

	// Fills the drop-down with the screens' labels and preselects index. Picking another screen
	// starts it; picking the one shown does nothing.
	public static void setupNavigation(final Activity activity, final ActionBar bar,
			final int index) {
		// Kept in a final local so the listener holds this list even if a later configure call
		// replaces the static field.
		final String[] classNames = screens;
		final Context context = bar.getThemedContext();
		final PackageManager pm = activity.getPackageManager();
		final String[] labels = new String[classNames.length];
		for (int i = 0; i < classNames.length; i++) {
			try {
				labels[i] = pm.getActivityInfo(new ComponentName(activity,
						activity.getPackageName() + "." + classNames[i]), 0).loadLabel(pm).toString();
			} catch (PackageManager.NameNotFoundException e) {
				// An unregistered name still gets an entry, its raw class name, so label positions
				// stay aligned with classNames.
				labels[i] = classNames[i];
			}
		}
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				R.layout.sherlock_spinner_item, labels);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		bar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(final int position, final long itemId) {
				// Selecting the screen already shown starts nothing and returns false, so only a
				// different pick starts an activity.
				if (classNames[position].equals(activity.getClass().getSimpleName()))
					return false;
				activity.startActivity(new Intent().setClassName(activity,
						activity.getPackageName() + "." + classNames[position]));
				return true;
			}
		});
		selectNavigationItem(bar, index);
	}

	public static void setTitle(final ActionBar bar, final int resId) {
		bar.setTitle(resId);
	}

	// Fixed-title screens pass -1, which selects nothing.
	public static void selectNavigationItem(final ActionBar bar, final int index) {
		// Standard mode, chosen when showTitle is true, has no list, so the call is skipped there.
		if (index >= 0 && bar.getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST)
			bar.setSelectedNavigationItem(index);
	}

	public static void inflateSharedMenu(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.shared_menu, menu);
	}

	// The About item opens the about dialog; every other item is left to the caller.
	public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		if (item.getItemId() != R.id.menu_about)
			return false;
		activity.showDialog(DIALOG_ABOUT);
		return true;
	}
}
