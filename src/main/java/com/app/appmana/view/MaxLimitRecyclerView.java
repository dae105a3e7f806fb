package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its rows up to a maximum height, then scrolls.
 */
public class MaxLimitRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The limit is in dp, so 445 is 445dp on any screen.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = (int) (maxHeight * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (maxHeight > 0 && getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
