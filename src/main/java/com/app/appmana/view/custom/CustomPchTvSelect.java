/*
 * Fills an inflated select row from code with a title, a value text with a hint, a click target
 * and two visibility toggles. The child views come from custom_pch_tv_select20, which only the
 * two-argument constructor inflates, so setValue needs an instance created from XML. A null
 * argument leaves that part as it is, except the hint, which gets a value on every call.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class CustomPchTvSelect extends LinearLayout
{
    private OnClickListener selectClickFun;
    private String tvValText;

    public CustomPchTvSelect(Context context)
    {
        super(context);
    }

    public CustomPchTvSelect(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(getContext(), R.layout.custom_pch_tv_select20, this);
    }

    public CustomPchTvSelect(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public static void setValue(CustomPchTvSelect theView, String tvText, String tvVal, OnClickListener theFun, String water, String editHint, Boolean isVisible, Boolean showJip)
    {

        View tvTitle = theView.findViewById(R.id.tv_title);
        if (tvText != null)
        {    //传入的是资源ID形式。如 R.string.xxx
            if (tvTitle instanceof LanguageTextView)
            {
                LanguageTextView tx = (LanguageTextView) tvTitle;
                // For a LanguageTextView the title string is turned into a resource id and
                // registered with setTextById, so a later reLoadLanguage on that view shows it in
                // the new language; a plain TextView just shows tvText as given.
                int resId = ResourcesUtils.getResId(tvText);
                tx.setText(ResourcesUtils.getString(resId));
                tx.setTextById(resId);
            }
            else if (tvTitle instanceof TextView)
            {
                TextView tx = (TextView) tvTitle;
                tx.setText(tvText);
            }
        }
        TextView tv = theView.findViewById(R.id.tv_val);
        if (tvVal != null)
        {
            tv.setText(tvVal);

        }
        // 设置文本框的hint
        if (!TextUtils.isEmpty(editHint))
        {
            tv.setHint(editHint);
        }
        else
        {
            // A null or empty editHint falls back to the shared pch_edit_hint string.
            tv.setHint(ResourcesUtils.getString(R.string.pch_edit_hint));
        }
        LinearLayout selectLayout = theView.findViewById(R.id.tv_select);
        if (theFun != null)
        {
            selectLayout.setOnClickListener(theFun);
            // The water value rides on the clickable layout as its tag, so one shared listener can
            // tell rows apart by calling getTag() on the View it receives.
            selectLayout.setTag(water);
        }
        // Boolean rather than boolean: null leaves the is_visible view untouched, true shows it,
        // and false removes it from layout with GONE; iv_right below follows the same scheme.
        if (isVisible != null)
        {
            View visibleView = theView.findViewById(R.id.is_visible);
            if (visibleView != null)
            {
                if (isVisible)
                {
                    visibleView.setVisibility(VISIBLE);
                }
                else
                {
                    visibleView.setVisibility(GONE);
                }
            }

        }
        if (showJip != null)
        {
            ImageView ivRight = theView.findViewById(R.id.iv_right);
            if (ivRight != null)
            {
                if (showJip)
                {
                    ivRight.setVisibility(VISIBLE);
                }
                else
                {
                    ivRight.setVisibility(GONE);
                }
            }
        }
    }
}
