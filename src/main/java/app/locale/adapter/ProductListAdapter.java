/*
 * Binds products into list rows that show a name, a summary and an image loaded by Picasso, with
 * the text picked by the language flag of the hosting MainActivity. Each bound holder stores its
 * product and becomes the row's click handler, so ProductListViewHolder.onClick reports the
 * product and its adapter position to the listener.
 */
package app.locale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.core.ProductClickListener;
import app.locale.holder.ProductListViewHolder;
import app.locale.model.Product;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {

    public List<Product> products = new ArrayList<>();
    public Context context;
    public ProductClickListener listener;

    /**
     * The given list replaces the initial empty list; null is allowed, and getItemCount then
     * reports zero rows.
     */
    public ProductListAdapter(List<Product> products, ProductClickListener l, Context c) {
        this.products = products;
        context = c;
        this.listener = l;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return  new ProductListViewHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductListViewHolder productListViewHolder = (ProductListViewHolder) holder;
        Product p = products.get(position);
        productListViewHolder.product = p;

        // The context must be a MainActivity, or the cast throws ClassCastException; the summary
        // is Arabic when isArabic is true.
        productListViewHolder.summaryView.setText(((MainActivity)productListViewHolder.context).isArabic()? p.getArabicSummary() : p.getEnglishSummary());

        Picasso.with(productListViewHolder.context).load(p.getImageUrl()).into(productListViewHolder.imageView, null);

        productListViewHolder.nameView.setText(((MainActivity)productListViewHolder.context).isArabic()? p.getEnglishName(): p.getArabicName());

        // Setting the click handler again on every bind keeps taps on a recycled row tied to this
        // holder, whose product field was just updated.
        productListViewHolder.itemView.setOnClickListener(productListViewHolder);

    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }
}
