/*
 * Expandable list whose height switches between its full content height and normal measuring,
 * controlled by the expanded flag, which starts true.
 */
package com.app.appmana.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class CommentExpandableListView2 extends ExpandableListView{
    boolean  expanded = true;
    public CommentExpandableListView2(Context context) {
        super(context);
    }
    public CommentExpandableListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CommentExpandableListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded()
    {
        return expanded;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // MAX_VALUE >> 7 is 16777215, still within the MeasureSpec size range; setExpanded takes
        // effect on the next measure pass.
        if (isExpanded())
        {
            // 用很大的AT_MOST上限测量，使列表显示全部内容
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

            // 重新设置高度参数
            ViewGroup.LayoutParams params = getLayoutParams();
            // Storing the measured height in the layout params makes later layout passes use the
            // full content height.
            params.height = getMeasuredHeight();
        } else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    /**
     * 设置是否按全部内容的高度进行测量
     * @param expanded
     */
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

}
