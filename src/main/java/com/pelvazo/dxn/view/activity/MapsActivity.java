/*
 * Shows one agent's location on a Google Map, with a marker titled in the user's language.
 * onCreate applies the locale, asks the map fragment for its map asynchronously, reads the agent's
 * names, addresses and coordinates from string extras, and shows the address for the current
 * language. onMapReady turns the coordinate strings into a LatLng, adds the marker and moves the
 * camera there.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.LocaleManager;

import com.pelvazo.dxn.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    // region Properties
    public String lat, lon, addressAr, addressEn, nameAr, nameEn;
    /**
     * Stored when onMapReady delivers the map.
     */
    public GoogleMap googleMap;
    public LatLng position;
    public LocaleManager session;
    // endregion

    // region Overrides
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // If lat or lon is exactly "0" or ".", the position falls back to (0, 0). Otherwise both
        // strings are parsed, so lat "30.5" and lon "31.25" give LatLng(30.5, 31.25). Text that is
        // not a number makes Double.parseDouble throw NumberFormatException.
        position = (lon.equalsIgnoreCase("0") || lat.equals("0") || lon.equalsIgnoreCase(".") || lat.equals("."))
                ? new LatLng(0, 0)
                : new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

        // The two branches differ only in the marker title, which is nameAr or nameEn.
        if (isArabic()) {
            MarkerOptions marker = new MarkerOptions();
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            marker.position(position);
            marker.title(nameAr);
            googleMap.addMarker(marker);
        } else {
            MarkerOptions marker = new MarkerOptions();
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            marker.position(position);
            marker.title(nameEn);
            googleMap.addMarker(marker);
        }

        // move the camera to the position
        CameraUpdate moveUpdate = CameraUpdateFactory.newLatLng(position);
        googleMap.moveCamera(moveUpdate);

        // move the camera to the position at zoom level 12
        CameraUpdate zoomUpdate = CameraUpdateFactory.newLatLngZoom(position, 12);
        // This second move replaces the first, so the camera ends centered on the position at the
        // closer zoom.
        googleMap.moveCamera(zoomUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new LocaleManager(this);
        session.applyLocale();
        setContentView(R.layout.activity_maps);

        // getMapAsync hands the map to onMapReady later. The cast requires R.id.map to be a
        // SupportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        Intent i = getIntent();
        // Each of these is null when the starting intent lacks that extra.
        addressAr = i.getStringExtra("getAgent_address_ar");
        addressEn = i.getStringExtra("getAgent_address_en");
        nameAr = i.getStringExtra("getAgent_name_ar");
        nameEn = i.getStringExtra("getAgent_name_en");
        lat = i.getStringExtra("lat");
        lon = i.getStringExtra("lon");

        TextView address = findViewById(R.id.textmap);
        // The address shown follows the same language check as the marker title.
        address.setText(isArabic() ? addressAr : addressEn);

        Log.d("onCreate: ", lat + "---\u0634\u0634\u0634------" + lon);
    }
    // endregion

    // region Helpers
    public boolean isArabic() {
        return session.isArabic();
    }
    // endregion
}
