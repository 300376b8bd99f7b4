package app.activity.handlers;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.SubscriptionActivity;

/**
 * Error listener for subscriptions; it tells the user that the request was not sent.
 */
public class SubscriptionErrorListener implements ErrorListener {

    public final SubscriptionActivity activity;

    public SubscriptionErrorListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "تعذر ارسال طلبك", Toast.LENGTH_SHORT).show();

    }
}
