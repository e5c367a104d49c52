package com.weltevik.learnkungfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenNavigationTest {

    private static void pick(Spinner dropDown, int position) {
        AdapterView.OnItemSelectedListener listener = dropDown.getOnItemSelectedListener();
        listener.onItemSelected(dropDown, null, position, dropDown.getItemIdAtPosition(position));
    }

    @Test
    public void dropDownListsEveryScreenAndPickingAnotherStartsIt() {
        Website323407 activity = Robolectric.buildActivity(Website323407.class).setup().get();
        Spinner dropDown = Screens.find(activity, Spinner.class);
        assertTrue(dropDown.isShown());
        String[] labels = {"Lesson One", "Lesson Two", "Lesson Three", "Lesson Four", "Website One",
                "Website Two", "Website Three", "Website Four", "About"};
        assertEquals(labels.length, dropDown.getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], dropDown.getItemAtPosition(i));
        }
        assertEquals(5, dropDown.getSelectedItemPosition());

        pick(dropDown, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());

        pick(dropDown, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html31214.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void fixedTitleScreensShowTheirTitleAndNoDropDown() {
        Activity website = Robolectric.buildActivity(Website323596.class).setup().get();
        assertEquals("Website Three", website.getActionBar().getTitle().toString());
        Spinner dropDown = Screens.find(website, Spinner.class);
        assertFalse(dropDown != null && dropDown.isShown());

        Activity html = Robolectric.buildActivity(Html31216.class).setup().get();
        assertEquals("Lesson Four", html.getActionBar().getTitle().toString());
        dropDown = Screens.find(html, Spinner.class);
        assertFalse(dropDown != null && dropDown.isShown());
    }

    @Test
    public void aboutItemOpensTheDialogWithTheVersion() {
        Activity activity = Robolectric.buildActivity(Html31215.class).setup().get();
        assertTrue(Screens.menu(activity).performIdentifierAction(R.id.menu_about, 0));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView version = dialog.findViewById(R.id.about_version);
        assertEquals("Version 1.0", version.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.about_text).getVisibility());
    }
}
