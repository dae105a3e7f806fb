/*
 * Shows a payment details screen with a payee name and account, and lets the user copy either one
 * to the clipboard. It also opens the payment success screen. On init it registers itself with
 * ActivityCollector, so the finishAll call made by the success screen can close it as well.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ClipboardUtils;

public class RecruitPayCommitActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView title;


    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_account)
    TextView mTvAccount;


    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_pay_commit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        initViews();
    }

    private void initViews() {
        title.setText(getText(R.string.pay_detail_text));
        mViewLine.setVisibility(View.GONE);
    }


    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @OnClick({R.id.btn_look_order,R.id.tv_copy_account,R.id.tv_copy_name})
    public void onClick(View view) {
        // Each copy case takes the text the view is showing at that moment, so the user gets
        // exactly what is on screen.
        switch (view.getId()) {

            case R.id.btn_look_order:
                // This screen does not finish itself here; it stays registered in
                // ActivityCollector until something clears the collector.
                BusinessUtils.startRecruitPaySuccess(mContext);
                break;

            case R.id.tv_copy_account:
                ClipboardUtils.copyStr(mContext,mTvAccount.getText().toString());
                break;

            case R.id.tv_copy_name:
                ClipboardUtils.copyStr(mContext,mTvName.getText().toString());
                break;
        }
    }

}
