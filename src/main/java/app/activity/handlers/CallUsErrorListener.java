package app.activity.handlers;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.Call_UsActivity;

/**
 * Contact error listener that tells the user that the message was not sent.
 */
public class CallUsErrorListener implements ErrorListener {

    public final Call_UsActivity activity;

    public CallUsErrorListener(Call_UsActivity call_usActivity) {
        this.activity = call_usActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "تعذر ارسال طلبك", Toast.LENGTH_SHORT).show();

    }
}
