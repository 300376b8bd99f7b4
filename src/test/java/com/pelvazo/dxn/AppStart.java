package com.pelvazo.dxn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start run: launches the app as the launcher would, against the backend stand-in, follows
 * each screen that the app opens by itself, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.online("WIFI");
        Intent intent = Host.context().getPackageManager().getLaunchIntentForPackage(Host.context().getPackageName());
        // Follows the chain of screens the app opens by itself. It stops at the first screen that
        // starts nothing within five settle rounds.
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Cleared so the loop below can tell whether this screen started another one.
            intent = null;
            // Each settle advances the main looper by 2 s (20 × 100 ms), so a screen gets up to 10
            // s of looper time to open the next one.
            for (int i = 0; i < 5 && intent == null; i++) {
                Host.settle();
                intent = Host.nextStarted(activity);
            }
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
        }
    }

    /** Prints the shown texts, one line each, and each list row's texts on a line of its own. */
    static void print(View view) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list prints one line per laid-out row instead of recursing, so each row's texts stay
        // together.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  - " + String.join(" | ", Host.texts(list.getChildAt(i))));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }
}
