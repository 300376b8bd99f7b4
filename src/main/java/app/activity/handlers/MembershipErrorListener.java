/*
 * Error callback for the membership request that ignores the error, so codeText keeps whatever it
 * showed before the request was made.
 */
package app.activity.handlers;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.pelvazo.dxn.view.activity.Membership_InformationActivity;

public class MembershipErrorListener implements ErrorListener {
    public MembershipErrorListener(Membership_InformationActivity membership_informationActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
