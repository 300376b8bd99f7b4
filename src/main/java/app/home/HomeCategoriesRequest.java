/*
 * A Volley string request for the home screen whose headers ask for JSON and carry the fragment's
 * token as a bearer credential. Response handling belongs to the listeners it is given.
 */
package app.home;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class HomeCategoriesRequest extends StringRequest {
    public final HomeFragment homeFragment;

    public HomeCategoriesRequest(HomeFragment homeFragment, int method,
                                 String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    /**
     * homeFragment.token is read each time headers are built, and a new map is returned per call.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("Accept", "application/json; charset=utf-8");
        params.put("Authorization", "Bearer "
                + homeFragment.token);
        return params;
    }
}
