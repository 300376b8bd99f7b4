/*
 * Click handler that turns a tap on its view into Call_UsActivity's onBackPressed, so the tap acts
 * like the system back key.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.Call_UsActivity;

public class CallUsBackClickListener implements View.OnClickListener {


    public final Call_UsActivity activity;


    public CallUsBackClickListener(Call_UsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
