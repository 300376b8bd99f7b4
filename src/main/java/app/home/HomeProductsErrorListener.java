/*
 * On a failed products request, hides the fragment's loading indicator and calls its a() method,
 * leaving the home details layout hidden unless another response revealed it.
 */
package app.home;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HomeProductsErrorListener implements Response.ErrorListener {
    public final HomeFragment homeFragment;

    public HomeProductsErrorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        homeFragment.loadingIndicator.setVisibility(View.GONE);
        homeFragment.loadingIndicator.a();
    }
}
