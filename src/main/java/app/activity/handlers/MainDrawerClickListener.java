/*
 * Opens the main activity's navigation drawer from the start edge, which is the left in
 * left-to-right layouts and the right in right-to-left ones.
 */
package app.activity.handlers;

import android.view.Gravity;
import android.view.View;

import com.pelvazo.dxn.view.activity.MainActivity;

public class MainDrawerClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public MainDrawerClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.drawerLayout.openDrawer(Gravity.START);
	}
}
