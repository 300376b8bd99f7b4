/*
 * Passes false to the view's static b call, then only if the static a check returns false, passes
 * the current time in milliseconds and makes the view visible.
 */
package c.e.a;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public class b_2 implements Runnable {

    public final AVLoadingIndicatorView a;

    public b_2(final AVLoadingIndicatorView view) {
        super();
        this.a = view;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.b(a, false);
        if (!AVLoadingIndicatorView.a(a)) {
            AVLoadingIndicatorView.a(a, System.currentTimeMillis());
            a.setVisibility(View.VISIBLE);
        }
    }

}
