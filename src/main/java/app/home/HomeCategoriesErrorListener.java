/*
 * On a failed categories request, hides the fragment's loading indicator and calls its a() method.
 * The home details layout stays hidden, so nothing new becomes visible.
 */
package app.home;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class HomeCategoriesErrorListener implements Response.ErrorListener {
    public final HomeFragment homeFragment;

    public HomeCategoriesErrorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        homeFragment.loadingIndicator.setVisibility(View.GONE);
        homeFragment.loadingIndicator.a();
    }
}
