/*
 * Click handler that opens Membership_InformationActivity from the product details screen with an
 * explicit intent. The product screen is not finished, so pressing back returns to it.
 */
package app.activity.handlers;

import android.content.Intent;
import android.view.View;

import com.pelvazo.dxn.view.activity.Membership_InformationActivity;
import com.pelvazo.dxn.view.activity.Product_detailsActivity;

public class ProductToMembershipClickListener implements View.OnClickListener {

    public final Product_detailsActivity activity;


    public ProductToMembershipClickListener(Product_detailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Membership_InformationActivity.class);
        activity.startActivity(intent);
    }
}
