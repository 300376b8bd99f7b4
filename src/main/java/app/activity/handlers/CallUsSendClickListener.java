/*
 * Send button handler that calls Call_UsActivity.triggerSend only when validateForm returns true,
 * so an invalid form sends nothing.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.Call_UsActivity;

public class CallUsSendClickListener implements View.OnClickListener {

    public final Call_UsActivity activity;

    public CallUsSendClickListener(Call_UsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Call_UsActivity.validateForm(activity)) {
            Call_UsActivity.triggerSend(activity);
        }
    }
}
