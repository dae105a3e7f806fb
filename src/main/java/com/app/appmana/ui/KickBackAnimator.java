package com.app.appmana.ui;

import android.animation.TypeEvaluator;

/**
 * Evaluator that overshoots the end value a little and then settles back on it ("back" ease-out).
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    /**
     * How far the motion overshoots; 1.70158 gives about a 10% overshoot.
     */
    private final float s = 1.70158f;
    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = mDuration * fraction;
        float b = startValue;
        float c = endValue - startValue;
        float d = mDuration;
        return calculate(t, b, c, d);
    }

    /**
     * Back ease-out over time t of duration d, from b by change c.
     */
    public Float calculate(float t, float b, float c, float d) {
        if (d == 0) {
            return b + c;
        }
        t = t / d - 1;
        return c * (t * t * ((s + 1) * t + s) + 1) + b;
    }
}
