package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

/**
 * Error listener for subscriptions; it ignores failures, so the user gets no feedback.
 */
public class SubscriptionErrorListener implements ErrorListener {
    public SubscriptionErrorListener(SubscriptionActivity subscriptionActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
