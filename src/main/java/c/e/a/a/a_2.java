/*
 * Copies one animator's current float into a fixed slot of the indicator's scale array, then
 * requests a redraw so the new scale is drawn.
 */
package c.e.a.a;

import android.animation.ValueAnimator;

public class a_2 implements ValueAnimator.AnimatorUpdateListener {

    public final b_2 b;

    public final int a;

    public a_2(final b_2 indicator, final int index) {

        this.b = indicator;
        this.a = index;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        b_2.a(b)[a] = (Float) animation.getAnimatedValue();
        b.invalidateSelf();
    }

}
