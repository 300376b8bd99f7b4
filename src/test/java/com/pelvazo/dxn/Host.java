package com.pelvazo.dxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;



import com.pelvazo.dxn.view.activity.Splash;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host of the app's runs: its network, its backend stand-in, and time passing. */
public final class Host {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the backend stand-in; the phone's WIFI and MOBILE networks: the given one connected. */
    public static void online(String connected) throws Exception {
        backend.Backend.start();
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both networks are always set, so only the one named by connected is up, or neither.
        network(cm, ConnectivityManager.TYPE_WIFI, "WIFI", connected);
        network(cm, ConnectivityManager.TYPE_MOBILE, "MOBILE", connected);
    }

    static void network(ConnectivityManager cm, int type, String name, String connected) {
        boolean up = name.equals(connected);
        NetworkInfo info = ShadowNetworkInfo.newInstance(up ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
                type, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Sets the type name to WIFI or MOBILE to go with the numeric type.
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf(cm).setNetworkInfo(type, info);
    }

    public static void language(String code) {
        // commit rather than apply, so the language is written before the next screen reads it.
        context().getSharedPreferences("file_lang", Context.MODE_PRIVATE).edit().putString("key_lang", code).commit();
    }

    public static String token() {
        // null until Splash has stored a token.
        return context().getSharedPreferences("tokenapp", Context.MODE_PRIVATE).getString("token", null);
    }

    /** Goes through Splash, as the launcher would, until the app holds a token. */
    public static void signIn() throws Exception {
        online("WIFI");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Waits for the token, then takes the screen Splash started off the queue, so later
        // nextStarted calls see only the test's own screens.
        waitUntil(() -> token() != null);
        nextStarted(splash);
    }

    /** Lets the main thread run, with time passing, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Limit of 15 s of wall-clock time. Each round advances the looper 100 ms and then sleeps
        // 20 ms so background answers can be posted.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // fail throws, so a caller never goes on after a timeout.
        fail("timed out");
    }

    /** Lets answers that are under way arrive, for checks that nothing changes. */
    public static void settle() throws InterruptedException {
        // A fixed 20 rounds: 2 s of looper time and about 0.4 s of real time, with no early stop.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static Intent nextStarted(Activity activity) {
        // Takes the intent off the queue; the next call returns the one after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen that activity started next, checked to be the given one. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent intent = nextStarted(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Whether Back left the screen: a root screen moves its task back, any other finishes. */
    public static boolean left(Activity activity) {
        // Either one counts as leaving.
        return activity.isFinishing() || shadowOf(activity).isTaskMovedToBack();
    }

    /** Taps the navigation button (menu icon or back arrow) of the screen's toolbar. */
    public static void tapNavigation(Activity activity) {
        List<View> views = new ArrayList<>();
        all(activity.getWindow().getDecorView(), views);
        // Clicks every image button found in a toolbar, not only the first.
        for (View view : views) {
            if (view instanceof ImageButton && view.getParent() instanceof Toolbar) {
                view.performClick();
            }
        }
    }

    /** The texts of the shown text views under view, in order. */
    public static List<String> texts(View view) {
        List<View> views = new ArrayList<>();
        all(view, views);
        List<String> texts = new ArrayList<>();
        for (View shown : views) {
            // Empty texts are skipped.
            if (shown instanceof TextView && ((TextView) shown).getText().length() > 0) {
                texts.add(((TextView) shown).getText().toString());
            }
        }
        return texts;
    }

    /** The shown views under view, itself included, in order. */
    static void all(View view, List<View> views) {
        // A view that is not visible hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
