/*
 * When the agents request fails, this hides the loading indicator and calls hideLoading, leaving
 * the list and error views as they were.
 */
package app.activity.handlers;

import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.AgentActivity;

public class AgentsErrorListener implements ErrorListener {

    public final AgentActivity activity;

    public AgentsErrorListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingIndicator.setVisibility(View.GONE);
        activity.hideLoading();
    }
}
