/*
 * Click handler that turns a tap on its view into SubscriptionActivity's onBackPressed, so the tap
 * acts like the system back key.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.SubscriptionActivity;

public class SubscriptionBackClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;


    public SubscriptionBackClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
