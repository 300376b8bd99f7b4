package app.home;

import android.view.View;

import c.a.b.r;
import c.a.b.v;

/**
 * Stops the loading indicator when the categories request fails; the details stay hidden.
 */
public class HomeCategoriesErrorListener implements r.a_2 {
    public final HomeFragment homeFragment;

    public HomeCategoriesErrorListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void a(v error) {
        homeFragment.loadingIndicator.setVisibility(View.GONE);
        homeFragment.loadingIndicator.a();
    }
}
