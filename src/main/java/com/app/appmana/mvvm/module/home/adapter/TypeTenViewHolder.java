/*
 * Binds a recommend-list row whose only action is a button that opens the login screen through
 * BusinessUtils.startLoginActivity, using the Context passed to bindViewHolder. The listener is
 * set again on every bind, replacing the previous one.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.utils.BusinessUtils;

public class TypeTenViewHolder extends MultiRecyclerViewHolder {

  @BindView(R.id.fa_hm_focus_no_login_follow)
  Button btn;

  public TypeTenViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindViewHolder(RecommendBean object, final Context context, int poti) {
    btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //跳转登录
        BusinessUtils.startLoginActivity(context);
      }
    });
  }
}
