/*
 * Linear layout that inflates custom_textview_select into itself only when built with XML
 * attributes; the other two constructors add no children. Its static data-binding adapter for
 * tvValText is declared on CustomSelectTextView views: it finds their tv_val TextView and shows
 * the bound string there.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.app.appmana.R;

import javax.annotation.Nullable;

public class CustomBgTextView extends LinearLayout {

    public CustomBgTextView(Context context) {
        super(context);
    }

    public CustomBgTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.custom_textview_select,this);
    }

    public CustomBgTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**绑定数据(数据绑定)**/
    @BindingAdapter({"tvValText"})
    public static void setValue(CustomSelectTextView view,
                                String tvValText){
        // A view with no tv_val child makes findViewById return null, and setText then throws.
        TextView tv_val = view.findViewById(R.id.tv_val);
        tv_val.setText(tvValText);
    }


}
