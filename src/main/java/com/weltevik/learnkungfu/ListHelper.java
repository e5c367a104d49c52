/*
 * Caches one array per instance: the name passed to the first lookup decides it, and later calls
 * return that array whatever name they pass.
 */
package com.weltevik.learnkungfu;

import android.content.Context;

/**
 * Finds a string-array resource by its name. The array is kept after the first call, so later
 * calls return it without a new lookup.
 */
public class ListHelper {
	private String[] list;

	public String[] lookup(final Context context, final String name) {
		if (list == null) {
			final int id = context.getResources().getIdentifier(name, "array",
					context.getPackageName());
			list = context.getResources().getStringArray(id);
		}
		return list;
	}
}
