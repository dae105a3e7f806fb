/*
 * Small menu screen with a close icon and two rows. Tapping the icon finishes the activity, and
 * each row opens an in-app web page through BusinessUtils.startWebViewActivity with a fixed
 * address and a title taken from string resources. It has no presenter, so setPresenter returns
 * null.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.utils.BusinessUtils;

public class BusinessWorkActivity extends BaseRxActivity {
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.rl_buiness_work)
    RelativeLayout rl_work;
    @BindView(R.id.rl_buiness_server)
    RelativeLayout rl_server;

    @Override
    protected int setLayout() {
        return R.layout.activity_business_work;
    }

    /**
     * The listeners dereference the bound fields, so init must run only once those fields are
     * bound.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read through mContext, so it follows the current locale's string
                // resource.
                BusinessUtils.startWebViewActivity(mContext, "https://m.portal.example/business", mContext.getString(R.string.buiness_work));
            }
        });
        rl_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessUtils.startWebViewActivity(mContext, "https://m.portal.example/service", mContext.getString(R.string.buiness_server));
            }
        });
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
