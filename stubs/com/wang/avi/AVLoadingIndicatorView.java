/*
 * Stand-in for the loading-indicator library view, which no registry here serves. It draws the
 * project's own pulse indicator (c.e.a) and shows and hides itself through the project's delayed
 * show and hide runnables (c.e.a.b_2 and c.e.a.a_2), which reach its state through the static
 * accessors below.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import c.e.a.c_2;

public class AVLoadingIndicatorView extends View {

    /** A show is delayed this long, so a quick answer never flashes the indicator. */
    static final long SHOW_DELAY = 500;
    /** Once shown, the indicator stays at least this long. */
    static final long MIN_SHOW_TIME = 500;

    long startTime = -1;
    boolean postedHide;
    boolean postedShow;
    boolean dismissed;

    final Runnable delayedHide = new c.e.a.a_2(this);
    final Runnable delayedShow = new c.e.a.b_2(this);
    final c_2 indicator = new c.e.a.a.b_2();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setCallback(this);
    }

    /** Shows the indicator after the show delay, unless a hide comes first. */
    public void b() {
        startTime = -1;
        dismissed = false;
        removeCallbacks(delayedHide);
        postedHide = false;
        if (!postedShow) {
            postDelayed(delayedShow, SHOW_DELAY);
            postedShow = true;
        }
    }

    /** Hides the indicator now, or once it has been shown for the minimum time. */
    public void a() {
        dismissed = true;
        removeCallbacks(delayedShow);
        postedShow = false;
        long shownFor = System.currentTimeMillis() - startTime;
        if (startTime == -1 || shownFor >= MIN_SHOW_TIME) {
            setVisibility(GONE);
        } else if (!postedHide) {
            postDelayed(delayedHide, MIN_SHOW_TIME - shownFor);
            postedHide = true;
        }
    }

    public static void a(AVLoadingIndicatorView view, boolean postedHide) {
        view.postedHide = postedHide;
    }

    public static void b(AVLoadingIndicatorView view, boolean postedShow) {
        view.postedShow = postedShow;
    }

    public static void a(AVLoadingIndicatorView view, long startTime) {
        view.startTime = startTime;
    }

    public static boolean a(AVLoadingIndicatorView view) {
        return view.dismissed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        indicator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        removeCallbacks(delayedHide);
        removeCallbacks(delayedShow);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.draw(canvas);
    }
}
