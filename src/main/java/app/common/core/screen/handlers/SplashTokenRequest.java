/*
 * Builds the Volley string request that the Splash screen sends for an app token. It posts only
 * grant_type=client_credentials as form parameters and asks for a JSON reply. The reply or error
 * goes to the listeners passed in, and the Splash activity is kept in a public field.
 */
package app.common.core.screen.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.pelvazo.dxn.view.activity.Splash;

import java.util.HashMap;
import java.util.Map;

/**
 * Token request of the splash screen: a client-credentials form post, sent before any token
 * exists, so it carries no bearer header.
 */
public class SplashTokenRequest extends StringRequest {

    public final Splash activity;

    public SplashTokenRequest(Splash activity, int method, String url, Listener<String> listener, ErrorListener eListener) {
        super(method, url, listener, eListener);
        this.activity = activity;
    }


    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, and Accept is its only entry.
        HashMap<String, String> headers = new HashMap<String, String>();

        headers.put("Accept", "application/json; charset=utf-8");

        return headers;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        // Volley puts these parameters into the body only for methods that carry one, such as
        // POST.
        params.put("grant_type", "client_credentials");

        return params;
    }
}
