/*
 * Supplies an ads initialisation callback that ignores both its constructor argument and the
 * completion status, so completion triggers nothing.
 */
package app.activity.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelvazo.dxn.view.activity.MainActivity;

public class MainPlaceholderListener implements OnInitializationCompleteListener {
	public MainPlaceholderListener(MainActivity activity) {

	}

	@Override
	public void onInitializationComplete(InitializationStatus status) {

	}
}
