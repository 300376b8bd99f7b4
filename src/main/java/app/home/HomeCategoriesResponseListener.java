/*
 * Fills the home fragment's category list from the "data" array of a JSON response. It then
 * attaches a horizontal layout manager and a fresh CategoryAdapter to the categories recycler,
 * reveals the home details layout and ends the loading indicator. It runs alongside the products
 * listener, which reveals the same layout, so whichever succeeds first makes the section visible.
 * Parse errors only show a toast and stop the indicator.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.locale.adapter.CategoryAdapter;
import app.locale.model.Category;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCategoriesResponseListener implements Response.Listener<String> {
    public final HomeFragment homeFragment;

    public HomeCategoriesResponseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String response) {
        Log.i("Test", response);

        // The same list instance is cleared and refilled, so a second response replaces rather
        // than appends.
        HomeFragment.getCategories(homeFragment).clear();
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray contacts = obj.getJSONArray("data");
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                int id = c.getInt("id");
                String cat_name_en = c.getString("cat_name_en");
                String cat_name_ar = c.getString("cat_name_ar");
                String image = c.getString("cat_icon");
                String color = c.getString("cat_color");
                // Unlike the product listeners, deleted_at is kept and passed to the Category; a
                // missing key still throws and aborts the parse.
                String deleted_at = c.getString("deleted_at");
                HomeFragment.getCategories(homeFragment)
                        .add(new Category(id, cat_name_en, cat_name_ar, image,
                                color, deleted_at));
            }
            // A new horizontal layout manager is created on every response and replaces any
            // previous one on the recycler.
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    homeFragment.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            HomeFragment.getCategoriesRecycler(homeFragment).setLayoutManager(layoutManager);

            homeFragment.homeDetailsLayout.setVisibility(View.VISIBLE);
            homeFragment.loadingIndicator.setVisibility(View.GONE);
            homeFragment.loadingIndicator.a();

            // A new adapter wrapping the same list is made on every response, and the fragment's
            // field is updated so the getter below returns it.
            HomeFragment.setCategoriesAdapter(homeFragment,
                    new CategoryAdapter(HomeFragment.getCategories(homeFragment), homeFragment, homeFragment.getActivity()));
            HomeFragment.getCategoriesRecycler(homeFragment).setAdapter(
                    HomeFragment.getCategoriesAdapter(homeFragment));

            // notify the adapter that its data changed
            HomeFragment.getCategoriesAdapter(homeFragment).notifyDataSetChanged();


        } catch (JSONException e1) {
            // Entries parsed before the failure remain in the list, but no layout manager or
            // adapter is attached, and the details layout stays hidden.
            e1.printStackTrace();
            Toast.makeText(homeFragment.getContext(), e1.getLocalizedMessage(),
                    Toast.LENGTH_SHORT).show();
            homeFragment.loadingIndicator.setVisibility(View.GONE);
            homeFragment.loadingIndicator.a();
        }
    }
}
