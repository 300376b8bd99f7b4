package app.activity.handlers;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.Splash;

/**
 * A failed token request leaves the user on the splash screen with the same message as having no
 * connection.
 */
public class SplashErrorListener implements ErrorListener {

    public final Splash activity;

    public SplashErrorListener(Splash splash) {
        this.activity = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "الرجاء التأكد من الاتصال بالانترنت ", Toast.LENGTH_LONG).show();

    }
}
