/*
 * Checks for a connected network and, if there is one, requests a token from the backend. onCreate
 * applies the locale, opens an editor on the "tokenapp" preferences, and scans every network that
 * ConnectivityManager reports. Any connected WIFI or MOBILE network leads to loadToken, which
 * queues a SplashTokenRequest whose response and error listeners receive this activity. With no
 * connection, a long toast is shown and nothing else starts.
 */
package com.pelvazo.dxn.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.activity.handlers.SplashErrorListener;
import app.common.core.screen.handlers.SplashTokenRequest;
import app.activity.handlers.SplashTokenResponseListener;
import app.core.LocaleManager;

import com.pelvazo.dxn.R;

public class Splash extends AppCompatActivity {

    // region Properties
    public SharedPreferences.Editor prefsEditor;
    public LocaleManager session;
    // endregion

    // region Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new LocaleManager(this);
        session.applyLocale();
        setContentView(R.layout.activity_splash);

        SharedPreferences prefs = getSharedPreferences("tokenapp", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();


        boolean wifiEnabled = false;
        boolean mobileEnabled = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getAllNetworkInfo returns every network type. The loop sets a flag for each type name
        // found connected.
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();

        for (NetworkInfo netInfo : networkInfos) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI") && netInfo.isConnected()) {
                wifiEnabled = true;
            }
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE") && netInfo.isConnected()) {
                mobileEnabled = true;
            }
        }

        // Either flag is enough to proceed. With none connected the screen stays on the toast and
        // never requests a token.
        if (wifiEnabled || mobileEnabled) {
            loadToken();
        } else {
            Toast.makeText(
                    this,
                    "الرجاء التأكد من الاتصال بالانترنت ",
                    Toast.LENGTH_LONG
            ).show();
        }
    }
    // endregion

    // region Helpers
    public void loadToken() {
        SplashTokenRequest request = new SplashTokenRequest(
                this,
                1,
                "https://store-backend.example/oauth/token?",
                new SplashTokenResponseListener(this),
                new SplashErrorListener(this));

        // The queue is built from the application context rather than from this activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
    // endregion
}
