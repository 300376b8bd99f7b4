/*
 * Error callback for the countries request that ignores the error. The activity passed in is not
 * kept, so the spinner stays unchanged.
 */
package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.AgentActivity;

public class CountriesErrorListener implements ErrorListener {
    public CountriesErrorListener(AgentActivity agentActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
