/*
 * Draws three filled white circles in a row and scales each one with its own looping animator.
 * start() builds the animators once, giving each a listener that writes its value into the
 * subclass's scale array and invalidates; it then attaches those listeners and starts the
 * animators. draw() reads that same array on every frame, so both draw() and start() require the
 * instance to be a c.e.a.a.b_2. stop() removes the listeners and ends the animators.
 * onBoundsChange keeps a copy of the bounds, and that copy sets the size of the drawing.
 */
package c.e.a;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class c_2 extends Drawable implements Animatable {

    /**
     * Shared empty rectangle used as the initial bounds, so width and height read as zero until
     * bounds are set.
     */
    public static final Rect a = new Rect();

    public ArrayList<ValueAnimator> c;

    /**
     * Maps each animator to its listener; listeners are attached to the animators only in start(),
     * and stop() removes all of them.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> b = new HashMap<>();

    public int d = 255;

    /**
     * Set once the animators are built, so later start() calls reuse the same list instead of
     * creating new animators.
     */
    public boolean f;

    public Rect e = c_2.a;

    public Paint g;

    public c_2() {
        g = new Paint();
        // 画笔样式为填充
        g.setStyle( Paint.Style.FILL );
        g.setColor( Color.WHITE );
        g.setAntiAlias( true );
    }

    public int a() {
        return e.height();
    }

    public int b() {
        return e.width();
    }

    /**
     * 绘制指示器
     */
    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.g;
        c.e.a.a.b_2 indicator = (c.e.a.a.b_2) this;
        // The shorter side holds three diameters plus two 4px gaps, so 6r + 8 = min; bounds of
        // 100x60 give r = (60 - 8) / 6 ≈ 8.67.
        float radius = (Math.min(indicator.b(), indicator.a()) - 8.0F) / 6.0F;
        // b() and a() return ints, so these halves use integer division: a width of 101 gives 50.
        float centerX = indicator.b() / 2;
        float diameter = 2.0F * radius;
        // x is the centre of the first circle, one diameter plus a 4px gap left of centre; for i =
        // 1 the translate works out to exactly centerX.
        float x = centerX - (diameter + 4.0F);
        float y = indicator.a() / 2;
        for (int i = 0; i < 3; i++) {
            // save/restore keeps each circle's translate and scale from adding onto the next
            // circle.
            canvas.save();
            float index = i;
            canvas.translate(index * 4.0F + (diameter * index + x), y);
            float[] scales = indicator.h;
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0.0F, 0.0F, radius, paint);
            canvas.restore();
        }
    }

    /**
     * 设置透明度
     */
    @Override
    public void setAlpha(int alpha) {
        this.d = alpha;
    }

    @Override
    public int getAlpha() {
        return d;
    }

    /**
     * 透明度
     */
    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * 设置颜色过滤
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * 绑定绘制范围
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange( bounds );

        // Keeps its own copy of the bounds rather than holding the caller's Rect.
        e = new Rect( bounds.left, bounds.top, bounds.right, bounds.bottom );
    }

    /**
     * 是否正在运行
     */
    @Override
    public boolean isRunning() {
        for (ValueAnimator animator : c) {
            // Reports the state of the first animator only; an empty list gives false.
            return animator.isRunning();
        }
        return false;
    }

    /**
     * 创建ValueAnimator向绘制所需要的属性赋值,并在属性改变时,调用invalidateSelf()进行重绘
     */
    @Override
    public void start() {
        boolean started = this.f;
        int i = 0;
        // The first call builds three animators that go 1 → 0.3 → 1 over 750 ms and repeat
        // forever; their starts are delayed 120, 240 and 360 ms, so the dots pulse in turn.
        if (!started) {
            c.e.a.a.b_2 indicator = (c.e.a.a.b_2) this;
            ArrayList<ValueAnimator> list = new ArrayList<>();
            int[] delays = {120, 240, 360};
            for (int index = 0; index < 3; index++) {
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.3F, 1.0F);
                animator.setDuration(750L);
                animator.setRepeatCount(-1);
                animator.setStartDelay(delays[index]);
                c.e.a.a.a_2 listener = new c.e.a.a.a_2(indicator, index);
                indicator.b.put(animator, listener);
                list.add(animator);
            }
            c = list;
            this.f = true;
        }
        ArrayList<ValueAnimator> animators = c;
        if (animators == null) {
            return;
        }
        Iterator<ValueAnimator> iterator = animators.iterator();
        // If the first animator has already started, the method returns, so a second start() does
        // not attach the listeners a second time.
        if (iterator.hasNext() ? iterator.next().isStarted() : false) {
            return;
        }
        for (; i < c.size(); i++) {
            ValueAnimator animator = c.get(i);
            ValueAnimator.AnimatorUpdateListener listener = b.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (c != null) {
            for (ValueAnimator animator : c) {
                // Only started animators are touched; the listeners are removed before end(), so
                // the final value end() sets is not written into the scale array.
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

}
