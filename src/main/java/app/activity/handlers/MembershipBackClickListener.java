/*
 * Click handler that turns a tap on its view into Membership_InformationActivity's onBackPressed,
 * so the tap acts like the system back key on the membership screen.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.Membership_InformationActivity;

public class MembershipBackClickListener implements View.OnClickListener {

    public final Membership_InformationActivity activity;


    public MembershipBackClickListener(Membership_InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
