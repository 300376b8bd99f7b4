package app.activity.handlers;

import c.a.b.a.j;
import c.a.b.r;

import com.pelvazo.dxn.view.activity.CertificateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the certificate list, authorised with the activity's bearer token.
 */
public class CertificateRequest extends j {
	public final CertificateActivity activity;

	public CertificateRequest(CertificateActivity activity, int method,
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
