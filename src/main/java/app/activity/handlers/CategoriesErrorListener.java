/*
 * On any Volley failure for the categories request, hides the activity's loading indicator and
 * shows its recycler view, leaving whatever list contents it already held in place.
 */
package app.activity.handlers;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.pelvazo.dxn.view.activity.CategoriesActivity;

public class CategoriesErrorListener implements Response.ErrorListener {
	public final CategoriesActivity activity;

	public CategoriesErrorListener(CategoriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		activity.loadingIndicator.setVisibility(View.GONE);
		CategoriesActivity.getRecyclerView(activity).setVisibility(
				View.VISIBLE);
	}
}
