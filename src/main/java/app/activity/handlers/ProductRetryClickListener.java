/*
 * Click handler that calls shareApp on the product details activity when its view is tapped, and
 * does nothing else.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.Product_detailsActivity;

public class ProductRetryClickListener implements View.OnClickListener {

    public final Product_detailsActivity activity;


    public ProductRetryClickListener(Product_detailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareApp();
    }
}
