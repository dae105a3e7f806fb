/*
 * Order screen that lets the user change a quantity, works totals out from the numbers shown in
 * the text views, and lets the user pick one of three payment methods before opening the
 * pay-commit screen. Prices and counts are read back from the text views, so the layout must start
 * them as plain integer strings.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.BusinessUtils;

public class RecruitSetPayActivity extends BaseActivity {
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_reduce)
    TextView mTvReduce;

    @BindView(R.id.cb_wechat)
    CheckBox mCbWeChat;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.cb_public)
    CheckBox mCbPublic;

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    /**
     * Quantity. It starts from mTvNum's text in initViews, and the reduce branch keeps it at 1 or
     * more.
     */
    private int currentNum = 1;


    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        initViews();
    }

    private void initViews() {
        title.setText(getString(R.string.submit_order_text));
        String price = mTvPrice.getText().toString().trim();
        String num = mTvNum.getText().toString().trim();
        // parseInt throws NumberFormatException if the layout's price or number text is not a
        // plain integer, and that would end init with a crash.
        int mPrice = Integer.parseInt(price);
        currentNum = Integer.parseInt(num);
        // Overwrites the price text with price times quantity; for example, price 100 with
        // quantity 2 shows 200.
        mTvPrice.setText(mPrice * currentNum + "");  //设置商品价格
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_set_pay;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @OnClick({R.id.tv_add, R.id.tv_reduce, R.id.rl_wechat, R.id.rl_alipay, R.id.rl_public, R.id.btn_go_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                currentNum++;
                mTvNum.setText(currentNum + "");
                // The total is the current price text times the new quantity. For example, after
                // initViews with price 100 and quantity 1, one tap gives quantity 2 and total 200.
                int nowAddPrice = Integer.parseInt(mTvPrice.getText().toString());
                int allAddPrice = nowAddPrice * currentNum;
                mTvMoney.setText(allAddPrice + "");
                break;
            case R.id.tv_reduce:
                currentNum--;
                // Clamping keeps the quantity at 1, so pressing reduce at 1 just writes the same
                // quantity and total again.
                if (currentNum < 1) {
                    currentNum = 1;
                }
                mTvNum.setText(currentNum + "");
                int nowReducePrice = Integer.parseInt(mTvPrice.getText().toString());
                int allReducePrice = nowReducePrice * currentNum;
                mTvMoney.setText(allReducePrice + "");
                break;
            case R.id.rl_wechat:
                // Each payment row checks its own box and clears the other two, so after any row
                // tap exactly one box is checked.
                mCbWeChat.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbPublic.setChecked(false);
                break;
            case R.id.rl_alipay:
                mCbWeChat.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbPublic.setChecked(false);
                break;
            case R.id.rl_public:
                mCbWeChat.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbPublic.setChecked(true);
                break;
            case R.id.btn_go_pay:

                // Only the context is passed, so neither the quantity nor the chosen payment
                // method is sent to the next screen here.
                BusinessUtils.startRecruitPayCommit(mContext);
                break;
        }
    }
}
