/*
 * Routes a click on the certificate screen's back control to the activity's own back handling, so
 * the click behaves like the back action.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.CertificateActivity;

public class CertificateBackClickListener implements View.OnClickListener {
	public final CertificateActivity activity;

	public CertificateBackClickListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
