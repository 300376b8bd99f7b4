package app.activity.handlers;

import c.a.b.a.j;
import c.a.b.r;

import com.pelvazo.dxn.view.activity.CategoriesActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * GET request for the category's products; sends the activity's token as a bearer credential.
 */
public class CategoriesRequest extends j {
	public final CategoriesActivity activity;

	public CategoriesRequest(CategoriesActivity activity, int method,
			String url, r.b_2 listener, r.a_2 errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> d() {
		Map<String, String> params = new HashMap<>();
		params.put("Accept", "application/json; charset=utf-8");
		params.put("Authorization", "Bearer "
				+ activity.token);
		return params;
	}
}
