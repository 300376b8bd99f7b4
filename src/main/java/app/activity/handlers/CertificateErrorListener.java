package app.activity.handlers;

import android.view.View;

import c.a.b.r;
import c.a.b.v;

import com.pelvazo.dxn.view.activity.CertificateActivity;

/**
 * Error callback that only stops the loading state; nothing is shown to the user.
 */
public class CertificateErrorListener implements r.a_2 {
	public final CertificateActivity activity;

	public CertificateErrorListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(v error) {
		activity.loadingIndicator.setVisibility(View.GONE);
		activity.hideLoading();
	}
}
