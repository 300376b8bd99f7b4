package com.pelvazo.dxn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import b.l.a.j;
import b.s.N;

import app.core.LocaleManager;
import c.c.b.b.i.a.g;
import c.c.b.b.i.b.c_2;
import c.c.b.b.i.b_2;
import c.c.b.b.i.d_2;

import com.pelvazo.dxn.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Map screen showing one marker for an agent whose coordinates arrive as string extras.
 */
public class MapsActivity extends j implements d_2 {

    // region Properties
    public String lat, lon, addressAr, addressEn, nameAr, nameEn;
    public b_2 googleMap;
    public LatLng position;
    public LocaleManager session;
    // endregion

    // region Overrides
    @Override
    public void a(b_2 googleMap) {
        this.googleMap = googleMap;
        // The strings "0" or "." in either coordinate place the marker at 0,0; any other text must
        // parse as a double.
        position = (lon.equalsIgnoreCase("0") || lat.equals("0") || lon.equalsIgnoreCase(".") || lat.equals("."))
                ? new LatLng(0, 0)
                : new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));

        // The marker title is the Arabic name when the locale is Arabic, otherwise the English
        // name.
        if (isLoggedIn()) {
            c_2 marker = new c_2();
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            marker.a = position;
            marker.b_4 = nameAr;
            googleMap.a(marker);
        } else {
            c_2 marker = new c_2();
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            marker.a = position;
            marker.b_4 = nameEn;
            googleMap.a(marker);
        }

        // move the camera to the position
        c.c.b.b.i.a_2 moveUpdate;
        try {
            c.c.b.b.i.a.a_2 factory = N.k;
            N.a((Object) factory, (Object) "CameraUpdateFactory is not initialized");
            c.c.b.b.h.e.a_2 proxy = (g) factory;
            Parcel data = proxy.a();
            c.c.b.b.h.e.c_2.a(data, position);
            // Call code 8 with only a position gives the plain move update.
            Parcel reply = proxy.a(8, data);
            c.c.b.b.e.b_2 wrapper = c.c.b.b.e.b_2.a_2.a(reply.readStrongBinder());
            reply.recycle();
            moveUpdate = new c.c.b.b.i.a_2(wrapper);
        } catch (RemoteException e) {
            throw new c.c.b.b.i.b.d_2(e);
        }
        googleMap.a(moveUpdate);

        // move the camera to the position at zoom level 12
        c.c.b.b.i.a_2 zoomUpdate;
        try {
            c.c.b.b.i.a.a_2 factory = N.k;
            N.a((Object) factory, (Object) "CameraUpdateFactory is not initialized");
            c.c.b.b.h.e.a_2 proxy = (g) factory;
            Parcel data = proxy.a();
            c.c.b.b.h.e.c_2.a(data, position);
            // Zoom 12 is written after the position, and call code 9 carries both values.
            data.writeFloat(12.0F);
            Parcel reply = proxy.a(9, data);
            c.c.b.b.e.b_2 wrapper = c.c.b.b.e.b_2.a_2.a(reply.readStrongBinder());
            reply.recycle();
            zoomUpdate = new c.c.b.b.i.a_2(wrapper);
        } catch (RemoteException e) {
            throw new c.c.b.b.i.b.d_2(e);
        }
        // Applied after the plain move, so the map ends at zoom 12.
        googleMap.a(zoomUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        SupportMapFragment mapFragment = (SupportMapFragment) h().a(R.id.map);
        // Registers for the map-ready callback before the extras are read; the callback uses those
        // fields.
        mapFragment.a((d_2) this);

        session = new LocaleManager(this);
        session.applyLocale();

        Intent i = getIntent();
        addressAr = i.getStringExtra("getAgent_address_ar");
        addressEn = i.getStringExtra("getAgent_address_en");
        nameAr = i.getStringExtra("getAgent_name_ar");
        nameEn = i.getStringExtra("getAgent_name_en");
        lat = i.getStringExtra("lat");
        lon = i.getStringExtra("lon");

        TextView address = findViewById(R.id.textmap);
        address.setText(isLoggedIn() ? addressAr : addressEn);

        Log.d("onCreate: ", lat + "---\u0634\u0634\u0634------" + lon);
    }
    // endregion

    // region Helpers
    public boolean isLoggedIn() {
        return session.isArabic();
    }
    // endregion
}
