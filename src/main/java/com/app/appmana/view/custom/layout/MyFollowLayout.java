/*
 * Measures a tag flow layout row by row, moving a child to a new row when it would overflow the
 * padded width, and can stop after maxLine rows. Each pass clears and refills the inherited
 * mAllViews, mLineHeight and mLineWidth lists with one entry per row, and lineViews collects the
 * row in progress. Children must be TagView instances with MarginLayoutParams, because onMeasure
 * casts to both.
 */
package com.app.appmana.view.custom.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;
import com.app.appmana.ui.widget.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowLayout extends TagFlowLayout {

    /**
     * A value of 0 or less, including the default -1, puts no limit on rows.
     */
    private int maxLine = -1;
    protected List<View> lineViews = new ArrayList<View>();

    public MyFollowLayout(Context context) {
        super(context);
    }

    public MyFollowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFollowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setMaxLine(int line) {
        this.maxLine = line;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mAllViews.clear();
        mLineHeight.clear();
        mLineWidth.clear();
        lineViews = new ArrayList<View>();
        int count = getChildCount();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0, totalWidth = 0;
        int lineHeight = 0, totalHeight = 0;
        for (int i = 0; i < count; i++) {
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.getVisibility() == View.GONE) {
                continue;
            }
            // A TagView whose inner tag view is GONE is itself set GONE, so from the next pass on
            // the check above skips it.
            if (tagView.getTagView().getVisibility() == View.GONE) {
                tagView.setVisibility(View.GONE);
            }
            measureChild(tagView, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tagView.getLayoutParams();
            int childWidth = tagView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = tagView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Margins count toward the width: with 300 px free and children 120 wide including
            // margins, two fit (240) and the third (360) starts a new row.
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // mAllViews.size() counts finished rows, so with maxLine 2 the second overflow
                // breaks and the remaining children go into no row; at most maxLine rows result.
                if (maxLine > 0 && mAllViews.size() + 1 >= maxLine) {
                    break;
                }
                // A first child wider than the row gets a row to itself: it is recorded as a
                // finished row, and the continue below keeps it from being added a second time.
                if (i == 0 && totalWidth == 0 && lineWidth == 0 && totalHeight == 0 && lineHeight == 0) {
                    //折行
                    lineViews.add(tagView);
                    totalHeight += childHeight;
                    lineHeight = childHeight;
                    totalWidth = Math.max(totalWidth, childWidth);
                    lineWidth = childWidth;
                } else {
                    //折行
                    totalWidth = Math.max(totalWidth, lineWidth);
                    totalHeight += lineHeight;
                }
                mLineHeight.add(lineHeight);
                mLineWidth.add(lineWidth);
                mAllViews.add(lineViews);
                lineViews = new ArrayList<View>();
                if (i == 0 && totalWidth > 0 && totalHeight > 0) {
                    lineWidth = 0;
                    lineHeight = 0;
                    continue;
                }
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineViews.add(tagView);

        }
        // The last row is always recorded after the loop, even when it is empty, so mAllViews ends
        // with at least one entry.
        totalWidth = Math.max(totalWidth, lineWidth);
        totalHeight += lineHeight;
        mLineHeight.add(lineHeight);
        mLineWidth.add(lineWidth);
        mAllViews.add(lineViews);
        // EXACTLY keeps the given size; the other modes report the content size plus padding.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = totalWidth + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = totalHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
