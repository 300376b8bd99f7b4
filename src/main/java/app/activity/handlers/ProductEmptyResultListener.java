/*
 * Initialization-complete callback for the Google Mobile Ads SDK that ignores the reported status.
 * The activity passed to the constructor is not kept.
 */
package app.activity.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;

public class ProductEmptyResultListener implements OnInitializationCompleteListener {
    public ProductEmptyResultListener(Product_detailsActivity product_detailsActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
