/*
 * Submit button handler that calls SubscriptionActivity.triggerSubmit only when validateForm
 * returns true, so an invalid form sends no request.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.SubscriptionActivity;

public class SubscriptionSubmitClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;
    public SubscriptionSubmitClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SubscriptionActivity.validateForm(activity)) {
            SubscriptionActivity.triggerSubmit(activity
            );
        }
    }
}
