/*
 * Row holder for the follow list's login prompt: on each bind it sets the button to open the login
 * screen using the Context passed in, ignoring the bean and position.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewHolder;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.view.custom.layout.LanguageButton;

public class NewFocusLoginViewHolder extends MultiRecyclerViewHolder {
    @BindView(R.id.fa_hm_focus_no_login_follow)
    LanguageButton btn;
    public NewFocusLoginViewHolder(@androidx.annotation.NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean bean, Context context, int position) {
        // Setting the listener again on each bind replaces the old one, so a recycled row keeps
        // exactly one.
        this.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.startLoginActivity(context);
            }
        });
    }
}
