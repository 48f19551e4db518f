/*
 * Resolves the launcher by querying MAIN with LAUNCHER inside the app's own package. It builds
 * that activity to a resumed state and prints its class name. It then walks the decor view tree
 * depth-first, printing visible text, the hints of empty text fields, and image descriptions.
 */
package com.ralledor.laili.pasporbayi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test (its name keeps it out of the test run): starts the stub
 * server, then the manifest's launcher under Robolectric, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = AppTestSupport.setUp();
        System.out.println("Stub server: " + System.getProperty("pasporbayi.api"));
        // If the manifest declares no launcher in this package, resolveActivity gives null and the
        // next step throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class)).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean empty = text.getText().length() == 0;
            // An empty TextView with no hint prints nothing. An empty one with a hint prints the
            // hint in brackets. Buttons and edit fields are TextViews, so they print here under
            // their own class name.
            if (!empty || text.getHint() != null) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + (empty ? "(" + text.getHint() + ")" : text.getText()));
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  [Image] " + view.getContentDescription());
        } else if (view instanceof ViewGroup) {
            // Children are visited in layout order, so the printed lines follow the screen's view
            // hierarchy.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
