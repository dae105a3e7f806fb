/*
 * Item decoration that spaces the children of a RecyclerView with a LinearLayoutManager. The
 * constructor fixes one horizontal and one vertical spacing. getItemOffsets puts the leading-edge
 * gap on each item and the trailing gap on the last item only, so gaps between items are never
 * doubled.
 */
package com.app.appmana.bean.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述: 为列表项配置间距
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration{


    /**
     * Only topBottom and leftRight feed into getItemOffsets.
     */
    private int space, topBottom, leftRight;

    /**
     * Argument order is horizontal spacing first, vertical spacing second.
     */
    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.space = space;
        this.topBottom = topBottom;
        this.leftRight = leftRight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Example with leftRight 10 and topBottom 8 in a vertical list of three items: each item
        // gets top 8, left 10 and right 10, and only the last adds bottom 8. That gives gaps of 8
        // between items and an 8 margin at both ends.
        if(layoutManager.getOrientation() == RecyclerView.VERTICAL){

            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        }else{

            // Horizontal case mirrors the vertical one: each item gets a left gap, and only the
            // last item gets a matching right gap.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }
}
