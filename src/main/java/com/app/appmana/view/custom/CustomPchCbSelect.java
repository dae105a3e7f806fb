/*
 * Settings row with a title and a Switch. Only the attribute constructor inflates
 * custom_pch_cb_select20. setValue fills tv_title, sets the switch from switchState, attaches the
 * change listener with its tag and toggles is_visible, touching each part only when its bound
 * value is non-null.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.app.appmana.R;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class CustomPchCbSelect extends LinearLayout  {
    private View.OnClickListener selectClickFun;
    private String tvValText;

    public CustomPchCbSelect(Context context) {
        super(context);
    }
    public CustomPchCbSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_pch_cb_select20,this);
    }
    public CustomPchCbSelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**绑定数据 + 绑定点击事件(数据绑定)**/
    @BindingAdapter({"tvTitleText", "switchState", "checkedChangeListener", "onSelectTag", "_visible"})
    public static void setValue(CustomPchCbSelect view,
                                String tvTitleText,
                                Integer switchState,
                                @Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener,
                                String onTag,
                                Boolean _visible){

        View tv_title_lan = view.findViewById(R.id.tv_title);
        if( null!=tvTitleText){
            // A LanguageTextView resolves the title as a resource name through ResourcesUtils,
            // shows that string and records the id with setTextById; another TextView shows the
            // string unchanged.
            if( tv_title_lan instanceof LanguageTextView){
                ((LanguageTextView)tv_title_lan).setText(ResourcesUtils.getString(ResourcesUtils.getResId(tvTitleText)));
                ((LanguageTextView)tv_title_lan).setTextById(ResourcesUtils.getResId(tvTitleText));
            }else if(tv_title_lan instanceof TextView){
                ((TextView) tv_title_lan).setText(tvTitleText);
            }
        }
        Switch tv_select = view.findViewById(R.id.tv_select);//绑定点击
        if(null!=switchState){
            // Only 2 means checked; every other non-null value unchecks.
            if(switchState==2){
                tv_select.setChecked(true);
            }else{
                tv_select.setChecked(false);
            }
        }
        // The listener is attached after setChecked, so a new listener misses this bind's state
        // change, while one left from an earlier bind receives it; the tag reaches the listener
        // through the button it gets.
        if(null!=checkedChangeListener){
            tv_select.setOnCheckedChangeListener(checkedChangeListener);
            tv_select.setTag(onTag);
        }
        if(null!=_visible){
            View tv_v = view.findViewById(R.id.is_visible);
            // A missing is_visible child is simply skipped.
            if(null!=tv_v){
                if(_visible){
                    tv_v.setVisibility(View.VISIBLE);
                }else{
                    tv_v.setVisibility(View.GONE);
                }

            }
        }

    }
}
