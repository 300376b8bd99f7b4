/*
 * Forwards a click on the main menu control to MainActivity's static openLanguageDialog, passing
 * the activity it was built with.
 */
package app.activity.handlers;

import android.view.View;

import com.pelvazo.dxn.view.activity.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {
	public final MainActivity activity;

	public MainMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity.openLanguageDialog(activity);
	}

}
