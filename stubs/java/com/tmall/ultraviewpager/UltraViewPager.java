// Stand-in for UltraViewPager (com.tmall.ultraviewpager): not the real library; written from this
// app's callers, on androidx (the served 1.0.7.8 is built on the old support library). A ViewPager
// that can loop from the last page to the first, turn pages by itself every few seconds, and draw
// round page dots at the bottom.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class UltraViewPager extends ViewPager {

    public enum ScrollMode {HORIZONTAL, VERTICAL}

    public enum Orientation {HORIZONTAL, VERTICAL}

    private Indicator indicator;
    private boolean infiniteLoop;
    private int autoScrollMillis;
    private float ratio;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next >= getAdapter().getCount()) {
                    next = infiniteLoop ? 0 : getCurrentItem();
                }
                setCurrentItem(next);
            }
            postDelayed(this, autoScrollMillis);
        }
    };

    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sideways paging is supported.
     */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void initIndicator() {
        indicator = new Indicator();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public void setAutoScroll(int millis) {
        autoScrollMillis = millis;
        removeCallbacks(turnPage);
        postDelayed(turnPage, millis);
    }

    /**
     * Page width as a share of the view's width; pages are always full width here.
     */
    public void setMultiScreen(float ratio) {
    }

    /**
     * Height as width divided by ratio.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollMillis > 0) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, autoScrollMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator != null && indicator.built && getAdapter() != null && getAdapter().getCount() > 1) {
            indicator.draw(canvas, getScrollX(), getWidth(), getHeight(), getAdapter().getCount(), getCurrentItem());
        }
    }

    /**
     * The page dots: one per page, the current one in the focus colour.
     */
    public class Indicator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int focusColor = Color.WHITE;
        private int normalColor = Color.GRAY;
        private int radius = 6;
        private int padding = 10;
        private int marginBottom;
        private boolean built;

        public Indicator setOrientation(Orientation orientation) {
            return this;
        }

        public Indicator setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        public Indicator setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Indicator setMargin(int left, int top, int right, int bottom) {
            marginBottom = bottom;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setIndicatorPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * The dots are always centred at the bottom.
         */
        public Indicator setGravity(int gravity) {
            return this;
        }

        public void build() {
            built = true;
            invalidate();
        }

        void draw(Canvas canvas, int scrollX, int width, int height, int count, int current) {
            int step = radius * 2 + padding;
            float x = scrollX + (width - step * (count - 1)) / 2f;
            float y = height - marginBottom - radius;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? focusColor : normalColor);
                canvas.drawCircle(x + i * step, y, radius, paint);
            }
        }
    }
}
