/*
 * Cell holder that caches a certificate's title and image views, remembers the certificate last
 * bound to it, and reports taps to the CertificateClickListener.
 */
package app.locale.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.dxn.R;

import app.core.CertificateClickListener;
import app.locale.model.Certificate;

public class CertificateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Certificate certificate;

    public ImageView imageView;
    public Context context;
    public TextView titleView;
    public CertificateClickListener listener;

    public CertificateViewHolder(View itemView, CertificateClickListener l, Context c) {
        super(itemView);
        this.listener = l;
        this.context = c;
        titleView = (TextView) itemView.findViewById(R.id.txt_Certificate);
        imageView = (ImageView) itemView.findViewById(R.id.image_certificate);
    }


    @Override
    public void onClick(View v) {
        // The listener must be non-null; the position may be NO_POSITION (-1) if the item changed
        // and the layout has not yet caught up.
        listener.onCertificateClick(certificate, getAdapterPosition());
    }
}
