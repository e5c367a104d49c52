/*
 * Builds the about dialog and fills in its version line. An activity calls createAboutDialog from
 * onCreateDialog and prepareAboutDialog from onPrepareDialog, as Html31213 does, so
 * prepareAboutDialog finds about_version in the layout that createAboutDialog set.
 */
package com.weltevik.learnkungfu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

/**
 * The about dialog: the app's name, its version and the about text.
 */
public final class DialogHelper {
	private DialogHelper() {
	}

	public static Dialog createAboutDialog(final Activity activity) {
		final Dialog dialog = new Dialog(activity, R.style.AboutDialog);
		dialog.setTitle(R.string.about_title);
		dialog.setContentView(R.layout.about_dialog);
		return dialog;
	}

	// Runs each time the dialog is shown, so the version is read anew.
	public static void prepareAboutDialog(final Dialog dialog) {
		final Context context = dialog.getContext();
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// When the package cannot be found the version is left empty, and the about_version
			// text is still set.
			version = "";
		}
		((TextView) dialog.findViewById(R.id.about_version))
				.setText(context.getString(R.string.about_version, version));
	}
}
