/*
 * Binds categories into RecyclerView cells that show a localized name, an icon Picasso loads from
 * the category's URL, and a tint taken from its color string. Each bound holder keeps its category
 * and becomes the cell's click handler, which routes taps to CategoryViewHolder.onClick.
 */
package app.locale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.core.CategoryClickListener;
import app.locale.holder.CategoryViewHolder;
import app.locale.model.Category;

import com.pelvazo.dxn.R;
import com.pelvazo.dxn.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter{


    public List<Category> categories = new ArrayList<>();
    public Context context;
    public CategoryClickListener listener;

    public CategoryAdapter(List<Category> categories, CategoryClickListener l, Context c) {
        this.categories = categories;
        context = c;
        this.listener = l;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat, parent, false);
        return  new CategoryViewHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        Category c = categories.get(position);

        categoryViewHolder.category = c;
        // Shows the Arabic name when MainActivity.isArabic returns true and the English name
        // otherwise; the context must be a MainActivity, or the cast throws ClassCastException.
        categoryViewHolder.nameView.setText(((MainActivity)categoryViewHolder.context).isArabic()? c.arabicName : c.englishName);

        Picasso.with(categoryViewHolder.context).load(c.imageUrl)
                .into(categoryViewHolder.iconView, null);

        // Color.parseColor accepts forms such as "#FF8800" or "#80FF8800" and throws
        // IllegalArgumentException on a string it cannot parse.
        categoryViewHolder.colorView.setColorFilter(Color.parseColor(c.color));

        categoryViewHolder.itemView.setOnClickListener(categoryViewHolder);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so onBindViewHolder is never asked for a position.
        return categories != null ? categories.size() : 0;
    }

}
