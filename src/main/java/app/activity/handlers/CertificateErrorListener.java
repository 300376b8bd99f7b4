/*
 * When the certificate request fails, hides the loading indicator and calls the activity's
 * hideLoading, leaving the recycler view's visibility as it was.
 */
package app.activity.handlers;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.pelvazo.dxn.view.activity.CertificateActivity;

public class CertificateErrorListener implements Response.ErrorListener {
	public final CertificateActivity activity;

	public CertificateErrorListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingIndicator.setVisibility(View.GONE);
		activity.hideLoading();
	}
}
