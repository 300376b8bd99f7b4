/*
 * Checks switching the app's language from the home screen. With no language set, the home screen
 * shows in Arabic. Opening the language dialog marks the current language in black and the other
 * in white. Choosing the current language does nothing. Choosing the other one stores its code,
 * starts Splash and finishes the home screen. A new home screen then shows in English.
 */
package com.pelvazo.dxn;

import static com.pelvazo.dxn.Host.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.dxn.view.activity.MainActivity;
import com.pelvazo.dxn.view.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Builds MainActivity and waits until its three categories are laid out.
     */
    static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.Recycler_cat);
        Host.waitUntil(() -> categories.getChildCount() == 3);
        return main;
    }

    static String firstCategory(MainActivity main) {
        RecyclerView categories = main.findViewById(R.id.Recycler_cat);
        return ((TextView) categories.getChildAt(0).findViewById(R.id.cat_name)).getText().toString();
    }

    @Test
    public void choosingTheOtherLanguageStoresItAndRestartsInIt() throws Exception {
        Host.signIn();
        MainActivity arabic = home();
        assertEquals("أحدث المنتجات", ((TextView) arabic.findViewById(R.id.latestproducts)).getText().toString());
        assertEquals("القهوة", firstCategory(arabic));

        arabic.findViewById(R.id.lang).performClick();
        assertTrue(arabic.languageDialog.isShowing());
        // The current language is drawn in black and the other in white.
        assertEquals(Color.BLACK, arabic.arabicView.getCurrentTextColor());
        assertEquals(Color.WHITE, arabic.englishView.getCurrentTextColor());

        arabic.arabicView.performClick();
        // Picking the language already in use neither starts a screen nor finishes this one.
        assertNull(nextStarted(arabic));
        assertFalse(arabic.isFinishing());

        arabic.englishView.performClick();
        // The new code is stored through the session before Splash restarts the app.
        assertEquals("en", arabic.session.getLanguageCode());
        Host.started(arabic, Splash.class);
        assertTrue(arabic.isFinishing());

        // The new screen reads the stored "en", so its texts come out in English.
        MainActivity english = home();
        assertEquals("Latest products", ((TextView) english.findViewById(R.id.latestproducts)).getText().toString());
        assertEquals("Coffee", firstCategory(english));
    }
}
