package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.Call_UsActivity;

/**
 * Contact error listener that ignores failures.
 */
public class CallUsErrorListener implements ErrorListener {
    public CallUsErrorListener(Call_UsActivity call_usActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
