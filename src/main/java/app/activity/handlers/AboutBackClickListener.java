/*
 * Click handler that turns a tap on its view into AboutActivity's onBackPressed, so the tap acts
 * like the system back key.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.AboutActivity;

public class AboutBackClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
