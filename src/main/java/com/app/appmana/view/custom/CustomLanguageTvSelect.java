/*
 * Settings row with a title, a value text and a clickable area that can hold a right-hand icon.
 * Only the attribute constructor inflates custom_laguage_tv_select20. setValue fills the title and
 * value, sets the hint, attaches the click listener with its tag and toggles the is_visible and
 * iv_right views, each only when its bound value is non-null, except the hint, which is set on
 * every bind.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.app.appmana.R;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class CustomLanguageTvSelect extends LinearLayout  {
    private View.OnClickListener selectClickFun;
    private String tvValText;

    public CustomLanguageTvSelect(Context context) {
        super(context);
    }
    public CustomLanguageTvSelect(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_laguage_tv_select20,this);
    }
    public CustomLanguageTvSelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**绑定数据 + 绑定点击事件(数据绑定)**/
    @BindingAdapter({"tvTitleText","tvValText","onClickFun","onSelectTag","onHintText","_visible","_visibleRight"})
    public static void setValue(CustomLanguageTvSelect view,
                                String tvTitleText,
                                String tvValText,
                                View.OnClickListener onClickFun,
                                String onTag,
                                String hintTxt,
                                Boolean _visible,
                                Boolean _visibleRight){

        View tv_title_lan = view.findViewById(R.id.tv_title);
        if( null!=tvTitleText){
            // For a LanguageTextView the title string is a resource name: its resolved string is
            // shown and its id is given to setTextById; otherwise the text is shown as given.
            if( tv_title_lan instanceof LanguageTextView){
                ((LanguageTextView)tv_title_lan).setText(ResourcesUtils.getString(ResourcesUtils.getResId(tvTitleText)));
                ((LanguageTextView)tv_title_lan).setTextById(ResourcesUtils.getResId(tvTitleText));
            }else if(tv_title_lan instanceof TextView){
                ((TextView) tv_title_lan).setText(tvTitleText);
            }
        }
        TextView tv_val = view.findViewById(R.id.tv_val);
        // A null value leaves the current text, so the hint set below shows only while the text is
        // empty.
        if(null!=tvValText){
            tv_val.setText(tvValText);
        }
        // Reset on every bind: a null or empty hintTxt falls back to R.string.pch_edit_hint.
        if(!TextUtils.isEmpty(hintTxt)){
            tv_val.setHint(hintTxt);
        }else{
            tv_val.setHint(ResourcesUtils.getString(R.string.pch_edit_hint));
        }


        LinearLayout tv_select = view.findViewById(R.id.tv_select);//绑定点击

        // The tag is stored on the clicked layout, so the listener can read it from the View it
        // receives.
        if(null!=onClickFun){
            tv_select.setOnClickListener(onClickFun);
            tv_select.setTag(onTag);
        }
        // Hides or shows is_visible; skipped if the layout has no such child.
        if(null!=_visible){
            View tv_v = view.findViewById(R.id.is_visible);
            if(null!=tv_v){
                if(_visible){
                    tv_v.setVisibility(View.VISIBLE);
                }else{
                    tv_v.setVisibility(View.GONE);
                }

            }
        }
        // Same pattern for the iv_right icon, driven by _visibleRight on its own.
        if(null!=_visibleRight){
            ImageView tv_v = view.findViewById(R.id.iv_right);
            if(null!=tv_v){
                if(_visibleRight){
                    tv_v.setVisibility(View.VISIBLE);
                }else{
                    tv_v.setVisibility(View.GONE);
                }

            }
        }
    }
}
