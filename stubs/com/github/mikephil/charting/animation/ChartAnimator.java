// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Drives the phases (0..1) with which renderers draw the data while an animation runs. */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        // With no interpolator set, ValueAnimator's default accelerate-decelerate easing applies;
        // MPAndroidChart's animateX(int) animates linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        if (mListener != null) animator.addUpdateListener(mListener);
        animator.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
        if (mListener != null) animator.addUpdateListener(mListener);
        animator.start();
    }

    public float getPhaseX() { return mPhaseX; }

    public float getPhaseY() { return mPhaseY; }

    /**
     * Stored unclamped here; MPAndroidChart clamps phases to 0..1.
     */
    public void setPhaseX(float phase) { mPhaseX = phase; }

    public void setPhaseY(float phase) { mPhaseY = phase; }
}
