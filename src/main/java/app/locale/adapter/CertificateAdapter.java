/*
 * Binds certificates into RecyclerView cells that hold a localized title and an image Picasso
 * loads from the certificate's URL. onCreateViewHolder hands the listener and context to each new
 * holder. onBindViewHolder records the certificate in the holder and makes the holder the cell's
 * click handler, so CertificateViewHolder.onClick can report the certificate and its position.
 */
package app.locale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.core.CertificateClickListener;
import app.locale.holder.CertificateViewHolder;
import app.locale.model.Certificate;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.CertificateActivity;

import java.util.ArrayList;
import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter{

    public List<Certificate> certificates = new ArrayList<>();
    public Context context;
    public CertificateClickListener listener;

    public CertificateAdapter(List<Certificate> certificates, CertificateClickListener l, Context c) {
        this.certificates = certificates;
        context = c;
        this.listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return  new CertificateViewHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CertificateViewHolder certificateViewHolder = (CertificateViewHolder) holder;
        Certificate c = certificates.get(i);
        certificateViewHolder.certificate = c;

        // Shows the Arabic name when CertificateActivity.isArabic is true and the English name
        // otherwise; the context must be a CertificateActivity, or the cast throws
        // ClassCastException.
        certificateViewHolder.titleView.setText(((CertificateActivity)certificateViewHolder.context).isArabic()? c.arabicName: c.englishName);

        // With a null callback, load success or failure is not reported, and Picasso replaces any
        // request still loading into this recycled view.
        Picasso.with(certificateViewHolder.context)
                .load(c.imageUrl)
                .into(certificateViewHolder.imageView, null);

        certificateViewHolder.itemView.setOnClickListener(certificateViewHolder);
    }


    @Override
    public int getItemCount() {
        return certificates != null ? certificates.size() : 0;
    }
}
