package com.app.appmana.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.app.appmana.ui.widget.RoundImageView;

/**
 * The rounded-corner image view under the name some layouts use.
 */
public class YuanJiaoImageView extends RoundImageView {

    public YuanJiaoImageView(Context context) {
        super(context);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
