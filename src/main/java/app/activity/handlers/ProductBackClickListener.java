/*
 * Click handler that turns a tap on its view into Product_detailsActivity's onBackPressed, so the
 * tap acts like the system back key.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.Product_detailsActivity;

public class ProductBackClickListener implements View.OnClickListener {

    public final Product_detailsActivity activity;


    public ProductBackClickListener(Product_detailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
