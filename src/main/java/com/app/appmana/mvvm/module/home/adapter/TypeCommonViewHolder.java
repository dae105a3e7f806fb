/*
 * Shows a section title, taking its text from a string resource id when the bean carries a nonzero
 * one and from the plain commonTitle string otherwise.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class TypeCommonViewHolder extends MultiRecyclerViewHolder {


    public LanguageTextView fa_common_title_tv;

    public TypeCommonViewHolder(View rootView) {
        super(rootView);
        fa_common_title_tv = rootView.findViewById(R.id.fa_common_title_tv);
    }

    public void bindViewHolder(RecommendBean TypeCommonBean, Context mContext, int p) {

        fa_common_title_tv.setText(TypeCommonBean.commonTitle);
        // A commonTitleId of 0 means no resource is given, so the plain commonTitle set above
        // stays.
        if (TypeCommonBean.commonTitleId != 0) {
            fa_common_title_tv.setTextById(TypeCommonBean.commonTitleId);
        }

    }

}
