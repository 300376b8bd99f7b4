/*
 * Rebuilds the home fragment's product list from the "data" array of a JSON response. It reveals
 * the home details layout, stops the loading indicator, and then sets up the two-column product
 * grid before notifying its adapter. The categories listener reveals the same layout, so either
 * success shows it. A parse failure shows a toast and stops the indicator without showing the
 * layout.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.locale.model.Product;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeProductsResponseListener implements Response.Listener<String> {
    public final HomeFragment homeFragment;

    public HomeProductsResponseListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String response) {
        Log.i("Test_Product", response);

        // Clearing first means a later response replaces the list; on a parse failure, the entries
        // read so far remain.
        HomeFragment.getProducts(homeFragment).clear();
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray contacts = obj.getJSONArray("data");
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);
                int id = c.getInt("id");
                String prod_name_ar = c.getString("prod_name_ar");
                String prod_name_en = c.getString("prod_name_en");
                String prod_summary_ar = c.getString("prod_summary_ar");
                String prod_summary_en = c.getString("prod_summary_en");
                String prod_desc_ar = c.getString("prod_desc_ar");
                String prod_desc_en = c.getString("prod_desc_en");
                String categoryid = c.getString("categoryid");
                // The value is discarded; the read only forces the key to exist, so a product
                // lacking deleted_at ends the parse.
                c.getString("deleted_at");
                String prod_image = c.getString("prod_image");
                // Adding at index 0 reverses server order: products P1, P2, P3 end up shown as P3,
                // P2, P1.
                HomeFragment.getProducts(homeFragment).add(
                        0,
                        new Product(id, prod_name_ar, prod_name_en,
                                prod_summary_ar, prod_summary_en, prod_desc_ar,
                                prod_desc_en, prod_image, categoryid));
            }
            homeFragment.homeDetailsLayout.setVisibility(View.VISIBLE);
            homeFragment.loadingIndicator.setVisibility(View.GONE);
            homeFragment.loadingIndicator.a();
            // The grid and its adapter are created here, after the list is filled, so
            // getProductsAdapter returns a non-null adapter on the next line.
            HomeFragment.initProductsGrid(homeFragment);
            // notify the adapter that its data changed
            HomeFragment.getProductsAdapter(homeFragment).notifyDataSetChanged();

        } catch (JSONException e1) {
            // The grid is not set up on this path, so any entries added before the failure are not
            // shown.
            e1.printStackTrace();
            Toast.makeText(homeFragment.getContext(), e1.getLocalizedMessage(),
                    Toast.LENGTH_SHORT).show();
            homeFragment.loadingIndicator.setVisibility(View.GONE);
            homeFragment.loadingIndicator.a();
        }
    }
}
