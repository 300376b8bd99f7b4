package app.activity.handlers;

import android.view.View;

import c.a.b.r;
import c.a.b.v;

import com.pelvazo.dxn.view.activity.CategoriesActivity;

/**
 * Volley-style error callback: hides the spinner and shows the recycler, without reporting the
 * error to the user.
 */
public class CategoriesErrorListener implements r.a_2 {
	public final CategoriesActivity activity;

	public CategoriesErrorListener(CategoriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(v error) {

		activity.loadingIndicator.setVisibility(View.GONE);
		CategoriesActivity.getRecyclerView(activity).setVisibility(
				View.VISIBLE);
	}
}
