/*
 * Turns the "data" array of a JSON response into certificates held by the activity. It then shows
 * the recycler view, ends loading and initialises the list before notifying its adapter. Parse
 * failures surface as a toast and only end loading.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.locale.model.Certificate;

import com.android.volley.Response;

import com.pelvazo.dxn.view.activity.CertificateActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificateResponseListener implements Response.Listener<String> {
	public final CertificateActivity activity;

	public CertificateResponseListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		Log.i("Test_Product", response);

		CertificateActivity.getCertificates(activity).clear();
		try {
			JSONObject obj = new JSONObject(response);
			JSONArray contacts = obj.getJSONArray("data");
			for (int i = 0; i < contacts.length(); i++) {
				JSONObject c = contacts.getJSONObject(i);
				int id = c.getInt("id");
				String cert_title_en = c.getString("cert_title_en");
				String cert_title_ar = c.getString("cert_title_ar");
				// The JSON key is cert_img, although the variable and constructor argument call it
				// image.
				String cert_image = c.getString("cert_img");
				// These three values are discarded; the reads only make each key mandatory, since
				// a missing one throws and ends the parse.
				c.getString("created_at");
				c.getString("updated_at");
				c.getString("deleted_at");
				// Inserting at index 0 reverses server order: entries A, B, C arrive and the list
				// ends as C, B, A.
				CertificateActivity.getCertificates(activity).add(0,
						new Certificate(id, cert_title_en, cert_title_ar,
								cert_image));
			}
			CertificateActivity.getRecyclerView(activity).setVisibility(
					View.VISIBLE);
			activity.loadingIndicator.setVisibility(View.GONE);
			activity.hideLoading();
			CertificateActivity.initRecyclerView(activity);
			// notify the adapter that its data changed
			CertificateActivity.getAdapter(activity).notifyDataSetChanged();

		} catch (JSONException e1) {
			e1.printStackTrace();
			Toast.makeText(activity, e1.getLocalizedMessage(),
					Toast.LENGTH_SHORT).show();
			// Unlike the success path, the recycler view is not made visible here, and entries
			// parsed before the failure stay in the list.
			activity.loadingIndicator.setVisibility(View.GONE);
			activity.hideLoading();
		}
	}
}
