/*
 * Shows the payment success screen and runs a short countdown. When the countdown ends, it closes
 * every activity registered with ActivityCollector, including this one, which registers on init.
 * The go-to-recruit button closes them at once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;

public class RecruitPaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;


    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.btn_look_order)
    Button mBtnLookOrder;

    /**
     * Starts one above the first displayed value because onTick decrements before it writes the
     * label.
     */
    private Integer seconds = 4;

    private CountDownTimer textTimer;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_pay_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        initViews();
        adCountDown();
    }

    private void initViews() {
        title.setText(getText(R.string.pay_detail_text));
        mViewLine.setVisibility(View.GONE);
        // An alpha of 80 out of 255 draws the button's background at about 31% opacity.
        mBtnLookOrder.getBackground().setAlpha(80);
    }


    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @OnClick({R.id.btn_look_order,R.id.btn_to_recruit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_to_recruit:
                ActivityCollector.finishAll();
                break;

        }
    }


    public void adCountDown() {
        // CountDownTimer calls onTick right after start, so the label first reads 3s. Later ticks
        // arrive about once a second until the 3000 ms run ends, and then onFinish closes the
        // tracked activities.
        textTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                seconds--;
                mTvTime.setText(String.valueOf(seconds) + "s" + getString(R.string.auto_enter_recruit_text));
            }

            @Override
            public void onFinish() {
                ActivityCollector.finishAll();
            }
        };
        textTimer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onTick or onFinish from touching views or finishing
        // activities after this one is destroyed.
        if(textTimer != null){
            textTimer.cancel();
        }
        textTimer = null;
    }
}
