/*
 * Draws a horizontal bar: a light gray rounded background across the whole view, then colored
 * rectangles over chosen spans. The width is split into totalParts equal parts, and each
 * ColorsBean fills from its start part to its end part across the full height. setSegmentPart
 * swaps the list and asks for a redraw.
 */
package com.app.appmana.mvvm.module.member.bean.define;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class CustomRectangleView extends View {
    private Paint paint;
    private int totalParts = 16;
    private List<ColorsBean> colorsBeanList;

    public CustomRectangleView(Context context) {
        super(context);
        init();
    }

    public CustomRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取视图的宽度和高度
        int width = getWidth();
        int height = getHeight();

        // 计算每个分段的宽度
        float partWidth = (float) width / totalParts;

        //绘制基本背景
        RectF bgRect = new RectF(0, 0, width, height);
        paint.setColor(Color.parseColor("#f5f5f5"));
        // 设置圆角的 x 和 y 半径
        float rx = 8;
        float ry = 8;
        canvas.drawRoundRect(bgRect, rx, ry, paint);

        //画特殊分段
        if (colorsBeanList != null) {
            for (int i = 0; i < colorsBeanList.size(); i++) {
                ColorsBean colorsBean = colorsBeanList.get(i);
                // Segments paint in list order, so later ones cover earlier ones; a null color,
                // start or end throws when unboxed.
                paint.setColor(colorsBean.color);
                RectF tmpRect = new RectF(colorsBean.start * partWidth, 0, colorsBean.end * partWidth, height);
                canvas.drawRect(tmpRect, paint);
            }
        }
    }

    // 设置特殊分段并重绘
    public void setSegmentPart(List<ColorsBean> colorsBeanList) {
        // The list is held by reference; null leaves only the background.
        this.colorsBeanList = colorsBeanList;
        invalidate();
    }
}
