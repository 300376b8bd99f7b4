/*
 * When the product request fails, this hides the loading indicator and calls hideLoading. The
 * scroll view and the product texts are left as they were.
 */
package app.activity.handlers;

import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;

public class ProductErrorListener implements ErrorListener {
    public final Product_detailsActivity activity;

    public ProductErrorListener(final Product_detailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.hideLoading();
    }
}
