package app.core;

import app.locale.model.Category;

/**
 * Gets the tapped category and its adapter position from a category row's holder.
 */
public interface CategoryClickListener {
    /**
     * Called once per tap with the tapped row's category and its adapter position.
     */
    public void openCategory(Category category, int position);
}
