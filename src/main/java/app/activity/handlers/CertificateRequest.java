/*
 * A Volley string request for certificates whose headers ask for JSON and send the activity's
 * token as a bearer credential, with response handling left to the supplied listeners.
 */
package app.activity.handlers;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import com.pelvazo.dxn.view.activity.CertificateActivity;

import java.util.HashMap;
import java.util.Map;

public class CertificateRequest extends StringRequest {
	public final CertificateActivity activity;

	public CertificateRequest(CertificateActivity activity, int method,
			String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	/**
	 * The token is read when Volley builds the headers rather than at construction, and a fresh
	 * map is returned on every call.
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
