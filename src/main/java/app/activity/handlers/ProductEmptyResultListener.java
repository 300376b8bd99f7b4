package app.activity.handlers;

import com.pelvazo.dxn.view.activity.Product_detailsActivity;

/**
 * Listener that ignores every status passed to it.
 */
public class ProductEmptyResultListener implements c.c.b.b.a.e.c_2 {
    public ProductEmptyResultListener(Product_detailsActivity product_detailsActivity) {
    }

    @Override
    public void a(c.c.b.b.a.e.b_2 status) {
    }
}
