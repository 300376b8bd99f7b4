/*
 * Opens the home screen and walks the navigation drawer. For each of six menu items it opens the
 * drawer, selects the item, checks which screen starts, and waits for the drawer to close. It then
 * checks that Back first closes an open drawer and only a second Back leaves the screen.
 */
package com.pelvazo.dxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Gravity;
import android.view.Menu;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pelvazo.dxn.view.activity.AboutActivity;
import com.pelvazo.dxn.view.activity.AgentActivity;
import com.pelvazo.dxn.view.activity.Call_UsActivity;
import com.pelvazo.dxn.view.activity.CertificateActivity;
import com.pelvazo.dxn.view.activity.MainActivity;
import com.pelvazo.dxn.view.activity.Membership_InformationActivity;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Lets the drawer slide, as frames pass, until it is open or closed. */
    static void slideUntil(DrawerLayout drawer, boolean open) throws Exception {
        // Host.waitUntil idles the main looper in 100 ms steps for up to 15 s, calling this check
        // after each step.
        Host.waitUntil(() -> {
            // computeScroll steps the drawer's slide animation, so its open state can change while
            // the loop runs.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START) == open;
        });
    }

    @Test
    public void itemsOpenTheirScreensAndBackClosesTheDrawerFirst() throws Exception {
        Host.online("WIFI");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        Class<?>[] screens = {AgentActivity.class, AboutActivity.class, CertificateActivity.class,
                SubscriptionActivity.class, Membership_InformationActivity.class, Call_UsActivity.class};
        // Menu items and screens are matched by index, so the menu must hold exactly these six
        // items in this order.
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            Host.tapNavigation(main);
            slideUntil(drawer, true);
            // The test calls the handler directly instead of clicking a menu view.
            main.onNavigationItemSelected(menu.getItem(i));
            Host.started(main, screens[i]);
            // Selecting an item also closes the drawer, and each pass must start with it closed.
            slideUntil(drawer, false);
        }

        Host.tapNavigation(main);
        slideUntil(drawer, true);
        main.onBackPressed();
        // The first Back only closes the open drawer and does not leave the screen.
        assertFalse(Host.left(main));
        slideUntil(drawer, false);
        main.onBackPressed();
        // With the drawer closed, Back leaves the home screen.
        Host.waitUntil(() -> Host.left(main));
    }
}
