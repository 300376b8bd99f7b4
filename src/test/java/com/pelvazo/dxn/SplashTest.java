/*
 * Robolectric tests that build the Splash activity under a chosen Host.online state and judge the
 * result by the latest toast, isFinishing, the next started activity and Host.token(). Two tests
 * expect the splash to stay and one waits for it to finish and open MainActivity. The last test
 * calls SplashTokenResponseListener by hand.
 */
package com.pelvazo.dxn;

import static com.pelvazo.dxn.Host.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.activity.handlers.SplashTokenResponseListener;

import com.pelvazo.dxn.view.activity.MainActivity;
import com.pelvazo.dxn.view.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void withoutConnectionShowsToastAndStays() throws Exception {
        Host.online(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Host.settle();
        assertEquals("الرجاء التأكد من الاتصال بالانترنت ", ShadowToast.getTextOfLatestToast());
        // Staying means all three checks hold: the activity is not finishing, no intent was
        // started and no token was kept.
        assertFalse(splash.isFinishing());
        assertNull(nextStarted(splash));
        assertNull(Host.token());
    }

    @Test
    public void mobileConnectionStoresTokenAndOpensHome() throws Exception {
        Host.online("MOBILE");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Polls isFinishing instead of settling once, then checks that a token was kept and hands
        // MainActivity to Host.started.
        Host.waitUntil(splash::isFinishing);
        assertNotNull(Host.token());
        Host.started(splash, MainActivity.class);
    }

    @Test
    public void unreachableBackendShowsToastAndStays() throws Exception {
        Host.online("WIFI");
        // The current port is saved here and restored in the finally block.
        String port = System.getProperty("backend.port");
        // Port 0 takes a free port, and the try closes the socket at once, so the port set below
        // should refuse connections. Backend.route reads backend.port on each connection, so the
        // app's requests are sent to that closed port.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Waits for any toast to appear, then checks below that it is the connection message.
            Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("الرجاء التأكد من الاتصال بالانترنت ", ShadowToast.getTextOfLatestToast());
            assertFalse(splash.isFinishing());
            assertNull(Host.token());
        } finally {
            // Restores the saved port so later tests reach the running backend again.
            System.setProperty("backend.port", port);
        }
    }

    @Test
    public void answerWithoutTokenLeavesSplashOpen() throws Exception {
        Host.online(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The answer has token_type but no access_token, so the listener must neither keep a token
        // nor leave the splash.
        new SplashTokenResponseListener(splash).onResponse("{\"token_type\":\"Bearer\"}");
        assertFalse(splash.isFinishing());
        assertNull(nextStarted(splash));
        assertNull(Host.token());
    }
}
