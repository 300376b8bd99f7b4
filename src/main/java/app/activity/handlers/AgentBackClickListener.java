/*
 * Click handler that turns a tap on its view into AgentActivity's onBackPressed, so the tap acts
 * like the system back key.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.AgentActivity;

public class AgentBackClickListener implements View.OnClickListener {

    public final AgentActivity activity;

    public  AgentBackClickListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
