/*
 * Grid cell holder that caches the product summary, name and image views, keeps the product last
 * bound by ProductGridAdapter, and passes taps to the ProductClickListener.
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

public class ProductGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public TextView nameView;
    public ImageView imageView;
    public TextView summaryView;

    public Context context;
    public Product product;
    public ProductClickListener listener;

    public ProductGridViewHolder(View itemView, ProductClickListener l, Context c) {
        super(itemView);
        this.listener = l;
        this.context = c;
        // These ids end in 1, unlike the list row's ids; on a layout without them findViewById
        // returns null, and the adapter's setText calls then fail.
        summaryView = (TextView) itemView.findViewById(R.id.prod_summary1);
        nameView = (TextView) itemView.findViewById(R.id.Products_name1);
        imageView = (ImageView) itemView.findViewById(R.id.prod_image1);
    }


    @Override
    public void onClick(View v) {
        listener.onProductClick(product, getAdapterPosition());
    }
}
