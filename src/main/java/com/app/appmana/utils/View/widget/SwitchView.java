/*
 * Shows a check box style image inside a LinearLayout. It inflates a child layout once at
 * construction and swaps the image between on and off pictures by a stored flag, which callers set
 * with initState and read with getCheckState.
 */
package com.app.appmana.utils.View.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.appmana.R;

/**
 * 开关控件
 */
public class SwitchView extends LinearLayout {
    ImageView imageView;
    Context context;
    /**
     * Starts false, but no image is set from it until initState is called.
     */
    boolean mIsCheck = false;

    public SwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        // Inflated with the stored context, which is why each constructor assigns it before
        // calling init.
        View view = View.inflate(context, R.layout.layout_switchview, null);
        imageView = view.findViewById(R.id.iv_image);
        addView(view);

    }

    public void initState(boolean ischeck) {
        this.mIsCheck = ischeck;
        if (imageView != null)
            setImage();
    }

    public void setImage() {
        if (mIsCheck)
            imageView.setImageResource(R.mipmap.dx_checkbox_on);
        else
            imageView.setImageResource(R.mipmap.dx_checkbox_off);
    }

    public boolean getCheckState() {
        return mIsCheck;
    }

}
