/*
 * Volley string request for Product_detailsActivity that passes on the method, URL and listeners
 * it is given and adds a JSON Accept header and a bearer Authorization header.
 */
package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;

import java.util.HashMap;
import java.util.Map;

public class ProductRequest extends StringRequest {

    public final Product_detailsActivity activity;

    public ProductRequest(Product_detailsActivity activity, int method, String url, Listener<String> listener, ErrorListener eListener) {
        super(method, url, listener, eListener);
        this.activity = activity;
    }


    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        headers.put("Accept", "application/json; charset=utf-8");
        // The token is read from the activity each time Volley builds the headers.
        headers.put("Authorization", "Bearer " + activity.token);

        return headers;
    }
}
