/*
 * Volley success callback for the subscription form. When the reply parses as a JSON object, it
 * shows a success toast and empties the five member fields; otherwise it shows the parse error.
 */
package app.activity.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionResponseListener implements Listener<String> {

    public final SubscriptionActivity activity;


    public SubscriptionResponseListener(SubscriptionActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onResponse(String response) {
        Log.e("hzm", response);
        try {

            // The parsed object is discarded, because parsing only checks that the reply is a JSON
            // object. On failure the fields keep their text.
            new JSONObject(response);


            Toast.makeText(activity, "تم ارسال طلبك بنجاح", Toast.LENGTH_SHORT).show();


            activity.npName.setText("");
            activity.npDob.setText("");
            activity.npPhone.setText("");
            activity.npEmail.setText("");
            activity.npCountry.setText("");


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

        }
    }

}
