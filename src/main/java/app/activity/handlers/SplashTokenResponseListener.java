package app.activity.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.MainActivity;
import com.pelvazo.dxn.view.activity.Splash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the token response on the splash screen: it saves access_token and then moves to
 * MainActivity.
 */
public class SplashTokenResponseListener implements Listener<String> {

    public final Splash activity;

    public SplashTokenResponseListener(Splash activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);

            // A missing access_token throws, so nothing is saved and the splash screen stays open
            // with the error shown.
            String token = responseObj.getString("access_token");

            activity.prefsEditor.putString("token", token);
            // apply writes asynchronously; the value is in memory before MainActivity starts.
            activity.prefsEditor.apply();

            // Token stored, so start MainActivity to continue
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            // Finishing the splash screen removes it from the back stack.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
