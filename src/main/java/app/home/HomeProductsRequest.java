package app.home;

import c.a.b.a.j;
import c.a.b.r;

import java.util.HashMap;
import java.util.Map;

/**
 * Products request for the home screen with the fragment's bearer token.
 */
public class HomeProductsRequest extends j {
    public final HomeFragment homeFragment;

    public HomeProductsRequest(HomeFragment homeFragment, int method,
                               String url, r.b_2 listener, r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    @Override
    public Map<String, String> d() {
        Map<String, String> params = new HashMap<>();
        params.put("Accept", "application/json; charset=utf-8");
        params.put("Authorization", "Bearer "
                + homeFragment.token);
        return params;
    }
}
