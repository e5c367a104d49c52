package com.weltevik.learnkungfu;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;

/** Looks up what a started screen shows: views in its window and the menu of its action bar. */
final class Screens {
    private Screens() {
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /** The whole options menu, overflow included, as the action bar presents it. */
    static Menu menu(Activity activity) {
        ActionMenuView menuView = find(activity, ActionMenuView.class);
        return menuView == null ? null : menuView.getMenu();
    }
}
