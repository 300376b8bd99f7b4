package app.home;

import android.view.View;

import c.a.b.r;
import c.a.b.v;

/**
 * Hides the loading indicator when the products request fails.
 */
public class HomeProductsErrorListener implements r.a_2 {
    public final HomeFragment homeFragment;

    public HomeProductsErrorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(v error) {
        homeFragment.loadingIndicator.setVisibility(View.GONE);
        homeFragment.loadingIndicator.a();
    }
}
