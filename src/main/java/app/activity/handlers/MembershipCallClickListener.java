/*
 * Click handler that asks the membership screen to open WhatsApp for a fixed phone number, passing
 * the application context rather than the activity itself.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.Membership_InformationActivity;

public class MembershipCallClickListener implements View.OnClickListener {

    public final Membership_InformationActivity activity;


    public MembershipCallClickListener(Membership_InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openWhatsApp(activity.getApplicationContext(),"+966 50 000 0000");
    }
}
