/*
 * Callback through which a tapped product cell reports its product and adapter position.
 */
package app.core;

import app.locale.model.Product;

public interface ProductClickListener {
    public void onProductClick(Product product, int position);
}
