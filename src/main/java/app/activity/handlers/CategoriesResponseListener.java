/*
 * Parses a JSON response whose "data" array holds product objects into the activity's product
 * list. It then hides the loading indicator, shows the recycler view and sets it up before
 * notifying the adapter. The list is cleared first, so each response replaces earlier contents,
 * and a malformed response is reported in a toast instead.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.locale.model.Product;

import com.android.volley.Response;

import com.pelvazo.dxn.view.activity.CategoriesActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesResponseListener implements Response.Listener<String> {
	public final CategoriesActivity activity;

	public CategoriesResponseListener(CategoriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		Log.i("Test_Product", response);

		// Clearing happens before parsing, so if parsing fails midway the list holds only the
		// entries read before the failure.
		CategoriesActivity.getProducts(activity).clear();
		try {
			JSONObject obj = new JSONObject(response);
			JSONArray contacts = obj.getJSONArray("data");
			for (int i = 0; i < contacts.length(); i++) {
				JSONObject c = contacts.getJSONObject(i);
				// getInt and getString throw JSONException when a key is absent, and the catch
				// sits outside the loop, so one bad entry ends the whole parse.
				int id = c.getInt("id");
				String prod_name_ar = c.getString("prod_name_ar");
				String prod_name_en = c.getString("prod_name_en");
				String prod_summary_ar = c.getString("prod_summary_ar");
				String prod_summary_en = c.getString("prod_summary_en");
				String prod_desc_ar = c.getString("prod_desc_ar");
				String prod_desc_en = c.getString("prod_desc_en");
				String prod_image = c.getString("prod_image");
				String categoryid = c.getString("categoryid");
				// The value is discarded; the read only makes deleted_at mandatory for every
				// product.
				c.getString("deleted_at");
				CategoriesActivity.getProducts(activity)
						.add(new Product(id, prod_name_ar, prod_name_en,
								prod_summary_ar, prod_summary_en, prod_desc_ar,
								prod_desc_en, prod_image, categoryid));
			}
			activity.loadingIndicator.setVisibility(View.GONE);
			CategoriesActivity.getRecyclerView(activity).setVisibility(
					View.VISIBLE);
			CategoriesActivity.setupRecyclerView(activity);
			// notify the adapter that its data changed
			CategoriesActivity.getAdapter(activity).notifyDataSetChanged();
		} catch (JSONException e1) {
			// This path shows the recycler view but skips setupRecyclerView and the adapter
			// notification.
			e1.printStackTrace();
			activity.loadingIndicator.setVisibility(View.GONE);
			CategoriesActivity.getRecyclerView(activity).setVisibility(
					View.VISIBLE);
			Toast.makeText(activity, e1.getLocalizedMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
