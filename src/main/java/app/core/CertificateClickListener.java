/*
 * Callback through which a tapped certificate row reports its certificate and adapter position.
 */
package app.core;

import app.locale.model.Certificate;

public interface CertificateClickListener {
    public void onCertificateClick(Certificate certificate, int position);
}
