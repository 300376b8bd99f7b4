/*
 * A Volley string request for categories whose headers ask for JSON and carry the activity's token
 * as a bearer credential. Parsing and delivery stay with the listeners passed to the constructor.
 */
package app.activity.handlers;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import com.pelvazo.dxn.view.activity.CategoriesActivity;

import java.util.HashMap;
import java.util.Map;

public class CategoriesRequest extends StringRequest {
	public final CategoriesActivity activity;

	public CategoriesRequest(CategoriesActivity activity, int method,
			String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	/**
	 * Reads activity.token each time Volley asks for headers, so the token in effect when the
	 * request is sent is used, not the one at construction.
	 */
	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> params = new HashMap<>();
		params.put("Accept", "application/json; charset=utf-8");
		params.put("Authorization", "Bearer "
				+ activity.token);
		return params;
	}
}
