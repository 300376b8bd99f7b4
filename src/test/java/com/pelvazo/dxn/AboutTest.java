/*
 * Checks that the About screen, shown in English, includes the catalogue title. Then it builds
 * each of eight screens in turn, taps its toolbar navigation button, and waits until that screen
 * has left. A screen counts as left when it is finishing or has moved its task back.
 */
package com.pelvazo.dxn;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelvazo.dxn.view.activity.AboutActivity;
import com.pelvazo.dxn.view.activity.AgentActivity;
import com.pelvazo.dxn.view.activity.Call_UsActivity;
import com.pelvazo.dxn.view.activity.CategoriesActivity;
import com.pelvazo.dxn.view.activity.CertificateActivity;
import com.pelvazo.dxn.view.activity.Membership_InformationActivity;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheAppAndEveryBackArrowGoesBack() throws Exception {
        // This test only goes online and never signs in, so no Splash run stores a token before
        // these screens open.
        Host.online("WIFI");
        Host.language("en");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Host.texts(about.getWindow().getDecorView()).contains("Products catalogue"));

        List<Class<? extends Activity>> screens = Arrays.asList(AboutActivity.class, AgentActivity.class, Call_UsActivity.class, CategoriesActivity.class,
                CertificateActivity.class, Membership_InformationActivity.class, Product_detailsActivity.class,
                SubscriptionActivity.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Host.tapNavigation clicks every ImageButton whose parent is a Toolbar, whether it is
            // the menu icon or the back arrow.
            Host.tapNavigation(activity);
            // Waiting is needed because leaving may happen on a later main-looper pass, not during
            // the click.
            Host.waitUntil(() -> Host.left(activity));
        }
    }
}
