package com.weltevik.learnkungfu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does and prints what the first screen shows; saves a picture of
 * the window to target/launcher.png. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());

        Spinner dropDown = Screens.find(activity, Spinner.class);
        if (dropDown != null && dropDown.isShown()) {
            for (int i = 0; i < dropDown.getCount(); i++) {
                System.out.println((i == dropDown.getSelectedItemPosition() ? "Drop-down: * " : "Drop-down:   ")
                        + dropDown.getItemAtPosition(i));
            }
        } else {
            System.out.println("Title: " + activity.getTitle());
        }
        WebView webView = Screens.find(activity, WebView.class);
        if (webView != null) {
            System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());
        }
        Menu menu = Screens.menu(activity);
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved to target/launcher.png");
    }
}
