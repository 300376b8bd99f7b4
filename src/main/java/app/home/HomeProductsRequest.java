/*
 * A Volley string request for the home products feed that asks for JSON and sends the fragment's
 * token as a bearer credential, with parsing left to its listeners.
 */
package app.home;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class HomeProductsRequest extends StringRequest {
    public final HomeFragment homeFragment;

    public HomeProductsRequest(HomeFragment homeFragment, int method,
                               String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    /**
     * The token is taken from the fragment when Volley requests headers, not when the request
     * object is built.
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
