/*
 * Click handler that turns a tap on its view into CategoriesActivity's onBackPressed, so the tap
 * acts like the system back key.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.CategoriesActivity;

public class CategoriesBackClickListener implements View.OnClickListener {

    public final CategoriesActivity activity;

    public CategoriesBackClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
