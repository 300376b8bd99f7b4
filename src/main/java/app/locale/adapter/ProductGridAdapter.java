/*
 * Binds products into grid cells that show a name, a summary and an image loaded by Picasso, with
 * the text picked by the language flag of the hosting CategoriesActivity. Each bound holder stores
 * its product and becomes the cell's click handler, so ProductGridViewHolder.onClick reports the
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
import app.locale.holder.ProductGridViewHolder;
import app.locale.model.Product;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.CategoriesActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductGridAdapter extends RecyclerView.Adapter{

    public List<Product> products = new ArrayList<>();
    public Context context;
    public ProductClickListener listener;

    /**
     * The given list replaces the initial empty list; null is allowed, and getItemCount then
     * reports zero cells.
     */
    public ProductGridAdapter(List<Product> products, ProductClickListener l, Context c) {
        this.products = products;
        context = c;
        this.listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product2, parent, false);
        return  new ProductGridViewHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProductGridViewHolder productGridViewHolder = (ProductGridViewHolder) holder;
        Product p = products.get(i);
        productGridViewHolder.product = p;

        // The context must be a CategoriesActivity, or the cast throws ClassCastException; the
        // summary is Arabic when isArabic is true.
        productGridViewHolder.summaryView.setText(((CategoriesActivity)productGridViewHolder.context).isArabic() ? p.getArabicSummary() : p.getEnglishSummary());

        Picasso.with(productGridViewHolder.context).load(p.getImageUrl()).into(productGridViewHolder.imageView, null);

        productGridViewHolder.nameView.setText(((CategoriesActivity)productGridViewHolder.context).isArabic() ? p.getEnglishName(): p.getArabicName());

        productGridViewHolder.itemView.setOnClickListener(productGridViewHolder);

    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }
}
