/*
 * Robolectric tests of the app's custom views. One test covers the loading indicator's delayed
 * show and its minimum show time, driven by advancing the main looper with pass(). The other
 * checks that the Ar text field and view get a typeface other than the default.
 */
package com.pelvazo.dxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.dxn.customfonts_text.ArEditText;
import com.pelvazo.dxn.customfonts_text.ArTextView;
import com.pelvazo.dxn.view.activity.AboutActivity;
import com.pelvazo.dxn.view.activity.Call_UsActivity;
import com.wang.avi.AVLoadingIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * Moves the paused main looper's clock on by millis and runs each task that falls due, such as
     * the indicator's postDelayed show and hide.
     */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadingIndicatorShowsAfterItsDelayAndHidesAfterItsMinimumTime() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AVLoadingIndicatorView indicator = new AVLoadingIndicatorView(screen);
        // Starting GONE means a VISIBLE result can only come from the delayed show.
        indicator.setVisibility(View.GONE);
        // Attaching puts the view in a window, so its posted runnables run on the main looper and
        // onAttachedToWindow starts the drawable.
        screen.addContentView(indicator, new ViewGroup.LayoutParams(90, 30));

        // a() comes before the 500 ms show delay, so it removes the pending show and, with
        // startTime still -1, hides at once; 600 ms later the view is still GONE.
        indicator.b();
        indicator.a();
        pass(600);
        assertEquals(View.GONE, indicator.getVisibility());

        indicator.b();
        pass(600);
        assertEquals(View.VISIBLE, indicator.getVisibility());

        // The view has only just been shown, so it has been up for less than MIN_SHOW_TIME; a()
        // therefore posts a hide for the remainder instead of hiding, and the next 600 ms run that
        // hide.
        indicator.a();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        pass(600);
        assertEquals(View.GONE, indicator.getVisibility());
    }

    @Test
    public void textsAndFieldsUseTheAppFonts() throws Exception {
        Call_UsActivity form = Robolectric.buildActivity(Call_UsActivity.class).setup().get();
        assertTrue(form.nameField instanceof ArEditText);
        // assertNotSame checks identity, so any Typeface object other than Typeface.DEFAULT
        // passes.
        assertNotSame(Typeface.DEFAULT, form.nameField.getTypeface());
        ArTextView text = new ArTextView(form);
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
    }
}
