package app.home;

import c.a.b.a.j;
import c.a.b.r;

import java.util.HashMap;
import java.util.Map;

/**
 * Categories request for the home screen, authorised with the fragment's token.
 */
public class HomeCategoriesRequest extends j {
    public final HomeFragment homeFragment;

    public HomeCategoriesRequest(HomeFragment homeFragment, int method,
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
