/*
 * Signs in and opens the agents screen. It checks the two countries, the agent rows and the hidden
 * loading and error views. Tapping a row must start MapsActivity with the agent's extras, and that
 * map must show one marker with the camera set on it. The second country has no agents, so the
 * error view shows instead of the list. A second test starts the map directly with a latitude that
 * cannot be read, and expects the marker at zero with the Arabic texts.
 */
package com.pelvazo.dxn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;
import com.pelvazo.dxn.view.activity.AgentActivity;
import com.pelvazo.dxn.view.activity.MapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AgentsTest {

    /**
     * Builds MapsActivity from the given intent, then waits because googleMap is set some time
     * after setup, not during it.
     */
    static MapsActivity map(Intent intent) throws Exception {
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        Host.waitUntil(() -> map.googleMap != null);
        return map;
    }

    @Test
    public void countryAgentsListAndTappedAgentShowsOnTheMap() throws Exception {
        Host.signIn();
        Host.language("en");
        AgentActivity screen = Robolectric.buildActivity(AgentActivity.class).setup().get();
        // The rows appear only after the backend answers, so the test waits for exactly two
        // children.
        Host.waitUntil(() -> screen.recyclerView.getChildCount() == 2);
        assertEquals(2, screen.countrySpinner.getCount());
        // A spinner label holds the English name, three spaces, then the Arabic name.
        assertEquals("Egypt   مصر", screen.countrySpinner.getItemAtPosition(0).toString());
        assertEquals(View.GONE, screen.loadingIndicator.getVisibility());
        assertEquals(View.GONE, screen.errorView.getVisibility());
        assertEquals(Arrays.asList("Cairo Agent", "Tahrir Street, Cairo", "Alexandria Agent", "Corniche Road, Alexandria"),
                Host.texts(screen.recyclerView));

        // Row 1 is the Alexandria agent. Its intent carries the Arabic name and address even
        // though the screen is in English.
        screen.recyclerView.getChildAt(1).performClick();
        Intent intent = Host.started(screen, MapsActivity.class);
        assertEquals("وكيل الإسكندرية", intent.getStringExtra("getAgent_name_ar"));
        assertEquals("طريق الكورنيش، الإسكندرية", intent.getStringExtra("getAgent_address_ar"));
        MapsActivity map = map(intent);
        assertEquals("Corniche Road, Alexandria", ((TextView) map.findViewById(R.id.textmap)).getText().toString());
        MarkerOptions marker = map.googleMap.markers.get(0);
        assertEquals(1, map.googleMap.markers.size());
        assertEquals("Alexandria Agent", marker.getTitle());
        // A delta of 0 means the marker must sit on exactly the agent's coordinates.
        assertEquals(31.2001, marker.getPosition().latitude, 0);
        assertEquals(29.9187, marker.getPosition().longitude, 0);
        assertEquals(marker.getPosition(), map.googleMap.cameraTarget);
        assertEquals(12, map.googleMap.cameraZoom, 0);

        // Country index 1 has no agents, so the list empties and is hidden while the error view
        // shows.
        screen.countrySpinner.setSelection(1);
        Host.waitUntil(() -> screen.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(0, screen.agents.size());
    }

    @Test
    public void unknownCoordinatesPutTheArabicMarkerAtZero() throws Exception {
        // No language is set here, so the map is expected to show the Arabic address and title.
        Intent intent = new Intent(Host.context(), MapsActivity.class)
                .putExtra("getAgent_name_ar", "وكيل").putExtra("getAgent_name_en", "Agent")
                .putExtra("getAgent_address_ar", "عنوان").putExtra("getAgent_address_en", "Address")
                .putExtra("lat", ".").putExtra("lon", "31.2");
        MapsActivity map = map(intent);
        assertEquals("عنوان", ((TextView) map.findViewById(R.id.textmap)).getText().toString());
        MarkerOptions marker = map.googleMap.markers.get(0);
        assertEquals("وكيل", marker.getTitle());
        // "." cannot be read as a number, and the test expects both coordinates to fall back to 0,
        // even the longitude, although "31.2" alone would parse.
        assertEquals(0, marker.getPosition().latitude, 0);
        assertEquals(0, marker.getPosition().longitude, 0);
    }
}
