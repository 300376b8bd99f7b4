package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.Splash;

/**
 * The splash error listener does nothing, so a failed token request leaves the user on the splash
 * screen.
 */
public class SplashErrorListener implements ErrorListener {
    public SplashErrorListener(Splash splash) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
