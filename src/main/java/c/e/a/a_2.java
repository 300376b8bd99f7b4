/*
 * When run, makes two static calls on the stored indicator view, passing false and then -1, and
 * then hides the view with GONE.
 */
package c.e.a;

import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

public class a_2 implements Runnable{

    public final AVLoadingIndicatorView a;

    public a_2(final AVLoadingIndicatorView view) {
        super();
        this.a = view;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.a(a, false);
        AVLoadingIndicatorView.a(a, -1L);
        a.setVisibility(View.GONE);
    }

}
