package app.activity.handlers;

import com.pelvazo.dxn.view.activity.MainActivity;

/**
 * Status listener whose constructor and callback do nothing.
 */
public class MainPlaceholderListener implements c.c.b.b.a.e.c_2 {
	public MainPlaceholderListener(MainActivity activity) {

	}

	@Override
	public void a(c.c.b.b.a.e.b_2 status) {

	}
}
