/*
 * Cell holder that caches the category name, color circle and icon views, and remembers the
 * category last bound by CategoryAdapter.
 */
package app.locale.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;

import com.pelvazo.dxn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.CategoryClickListener;
import app.locale.model.Category;

public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;
    public CircleImageView colorView;
    public ImageView iconView;

    public Category category;
    public Context context;
    public CategoryClickListener listener;

    public CategoryViewHolder(View itemView, CategoryClickListener l, Context c) {
        super(itemView);
        this.listener = l;
        this.context = c;
        nameView = (TextView) itemView.findViewById(R.id.cat_name);
        colorView = (CircleImageView) itemView.findViewById(R.id.cat_color);
        iconView = (ImageView) itemView.findViewById(R.id.cat_icon);
    }


    /**
     * A tap casts the listener to HomeFragment and calls its openCategory with the bound category
     * and adapter position, so the listener passed in must be a HomeFragment, or a
     * ClassCastException is thrown.
     */
    @Override
    public void onClick(View v) {
        ((HomeFragment) listener).openCategory(category, getAdapterPosition());
    }
}
