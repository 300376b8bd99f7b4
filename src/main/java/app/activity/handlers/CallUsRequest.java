/*
 * Volley string request for the Call_UsActivity contact form. It adds a JSON Accept header and a
 * bearer Authorization header and supplies the form fields as request parameters.
 */
package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.pelvazo.dxn.view.activity.Call_UsActivity;

import java.util.HashMap;
import java.util.Map;

public class CallUsRequest extends StringRequest {

    public final Call_UsActivity activity;

    public CallUsRequest(Call_UsActivity activity, int method, String url, Listener<String> listener, ErrorListener eListener) {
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
        // Each value is trimmed, which means a field holding only spaces is sent as an empty
        // value.
        params.put("sender_email", activity.emailField.getText().toString().trim());
        params.put("sender_name", activity.nameField.getText().toString().trim());
        params.put("sender_phone", activity.phoneField.getText().toString().trim());
        params.put("msg_txt", activity.messageField.getText().toString().trim());


        return params;
    }
}
