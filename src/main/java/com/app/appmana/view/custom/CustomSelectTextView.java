/*
 * Wraps one value text inflated from custom_textview_select, which only the two-argument
 * constructor loads, and sets its text and optional color through the static setValue.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;

public class CustomSelectTextView extends RelativeLayout
{
    private String tvValText;
    private OnClickListener selectClickFun;

    public CustomSelectTextView(Context context)
    {
        super(context);
    }

    public CustomSelectTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_textview_select, this);
    }

    public CustomSelectTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public static void setValue(CustomSelectTextView theView, String tvVal,Integer id)
    {
        TextView tv = theView.findViewById(R.id.tv_val);
        tv.setText(tvVal);
        if (id!=null){
            // id goes to setTextColor(int), which reads it as an ARGB color value; a null id keeps
            // the current color.
            tv.setTextColor(id);
        }
    }

}
