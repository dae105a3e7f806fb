/*
 * Custom View that paints two dots from a fraction driven by a ValueAnimator. Each animator update
 * stores the new value and invalidates the view, so onDraw repaints.
 */
package com.app.appmana.douyin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading animation of the feed's pull-to-refresh: two dots, red and cyan, that swap places while
 * it runs, from start() until stop().
 */
public class GLoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public GLoadingView(Context context) {
        this(context, null);
    }

    public GLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Built once and kept, so later start calls reuse the same animator.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(500);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // With infinite reverse repeats the fraction runs from 0 to 1 and back, and each leg
            // takes 500 ms.
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // A second start while the animator is running does not restart it from 0.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stop() {
        if (mAnimator != null) {
            // cancel leaves mFraction at its last value, so the dots stay where they stopped.
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100 by 40 view gives a radius of min(25, 20) * 0.8 = 16 and a distance of 68.
        // At fraction 0 red is at x 16 and cyan at x 84; at fraction 1 they trade places.
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f) * 0.8f;
        float cy = getHeight() / 2f;
        float left = radius;
        float distance = getWidth() - 2 * radius;
        mPaint.setColor(0xFFFF2C55);
        canvas.drawCircle(left + distance * mFraction, cy, radius, mPaint);
        mPaint.setColor(0xFF20F2EE);
        canvas.drawCircle(left + distance * (1 - mFraction), cy, radius, mPaint);
    }
}
