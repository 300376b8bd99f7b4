/*
 * Volley success callback for the contact form. When the reply parses as a JSON object, it shows a
 * success toast and empties the four form fields; otherwise it shows the parse error.
 */
package app.activity.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.pelvazo.dxn.view.activity.Call_UsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CallUsResponseListener implements Listener<String> {

    public final Call_UsActivity activity;

    public CallUsResponseListener(Call_UsActivity activity) {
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


            activity.emailField.setText("");
            activity.nameField.setText("");
            activity.phoneField.setText("");
            activity.messageField.setText("");


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

        }
    }

}
