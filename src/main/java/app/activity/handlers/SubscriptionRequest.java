/*
 * Volley string request for the SubscriptionActivity form. It adds a JSON Accept header and a
 * bearer Authorization header and supplies the member fields as request parameters.
 */
package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionRequest extends StringRequest {

    public final SubscriptionActivity activity;

    public SubscriptionRequest(SubscriptionActivity activity, int method, String url, Listener<String> listener, ErrorListener eListener) {
        super(method, url, listener, eListener);
        this.activity = activity;
    }


    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        headers.put("Accept", "application/json; charset=utf-8");
        // The token is read from the activity each time the headers are built.
        headers.put("Authorization", "Bearer " + activity.token);

        return headers;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        // Volley calls getParams when it builds the body, so the fields are read at send time.
        // Each value is trimmed, which means the date text is sent exactly as the field shows it
        // and a field holding only spaces is sent as an empty value.
        params.put("member_name", activity.npName.getText().toString().trim());
        params.put("member_dob", activity.npDob.getText().toString().trim());
        params.put("member_phone", activity.npPhone.getText().toString().trim());
        params.put("member_email", activity.npEmail.getText().toString().trim());
        params.put("member_country", activity.npCountry.getText().toString().trim());
        return params;
    }
}
