/*
 * List row holder that caches the product summary, name and image views, keeps the product last
 * bound by ProductListAdapter, and passes taps to the ProductClickListener.
 */
package app.locale.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvazo.dxn.R;

import app.core.ProductClickListener;
import app.locale.model.Product;

public class ProductListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public TextView nameView;
    public ImageView imageView;
    public TextView summaryView;
    public ProductClickListener listener;

    public Product product;
    public Context context;

    public ProductListViewHolder(View itemView, ProductClickListener l, Context c) {
        super(itemView);
        this.listener = l;
        this.context = c;

        summaryView = (TextView) itemView.findViewById(R.id.prod_summary);
        nameView = (TextView) itemView.findViewById(R.id.prod_name);
        imageView = (ImageView) itemView.findViewById(R.id.prod_image);
    }


    @Override
    public void onClick(View v) {
        // The product sent is whatever the last bind stored; the position is the adapter's current
        // one and may be NO_POSITION (-1) during pending updates.
        listener.onProductClick(product, getAdapterPosition());
    }
}
