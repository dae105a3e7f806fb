/*
 * Shows the detail of one club-activity order and offers actions on it. The order comes from a
 * JSON "data" extra or, failing that, is fetched by an "id" extra. initView then fills the text
 * fields and uses orderStatus to choose which action rows are visible. onClick sends taps to
 * payment, plain cancellation, cancellation with punishment rules, the ticket QR dialog, copying
 * the order code or the customer-service QR code. All of these read the shared recordBean, so it
 * must be set before most of them do anything.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.mvvm.module.member.bean.OtherInfoBean;
import com.app.appmana.mvvm.module.member.dialog.QrcodeAcDialog;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 俱乐部活动参与明细
 */

public class MemberOrderAcDetailActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headTitle;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTicketName)
    TextView tvTicketName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.lltPunishmentRules)
    LinearLayout lltPunishmentRules;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.lltSumPay)
    RelativeLayout lltSumPay;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.lltPoint)
    LinearLayout lltPoint;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.lltSumPoint)
    LinearLayout lltSumPoint;
    @BindView(R.id.tvPointFirst)
    TextView tvPointFirst;
    @BindView(R.id.tvSumPoint)
    TextView tvSumPoint;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.rltEr)
    RelativeLayout rltEr;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.lltToCanel)
    LinearLayout lltToCanel;
    @BindView(R.id.lltToInvoice)
    LinearLayout lltToInvoice;
    @BindView(R.id.lltToPay)
    LinearLayout lltToPay;
    @BindView(R.id.tvToCsservice)
    TextView tvToCsservice;
    @BindView(R.id.lltToSubscribe)
    LinearLayout lltToSubscribe;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvbtnToCanel)
    TextView tvbtnToCanel;
    private OtherInfoBean otherInfoBean;

    /**
     * The order being displayed; it stays null until the "data" extra is parsed or getOrder
     * succeeds, and initView and onClick both check it before reading order fields.
     */
    private MemberOrderBean recordBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarTransparent();
        // A non-empty "data" extra wins and no network call is made; only when it is empty is the
        // "id" extra used, and if both are empty the screen shows just its header.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            recordBean = JSONObject.parseObject(data, MemberOrderBean.class);
        } else {
            String id = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(id)) {
                getOrder(id);
            }
        }
        // Runs right away even when getOrder is still pending; with recordBean null it only sets
        // the header, and getOrder's success callback calls initView again to fill the rest.
        initView();
        setFontColor(false);
    }


    /**
     * 获取订单详情
     */
    private void getOrder(String id) {
        // The order counts as loaded only when the response message is exactly "OK"; an
        // "Unauthorized" failure opens the login screen, and any other failure leaves the screen
        // unfilled.
        getApiService().getMemberOrderById(String.valueOf(id)).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<MemberOrderBean>(mContext, false, new DkListener<MemberOrderBean>() {
            @Override
            public void onSuccess(MemberOrderBean data, String msg, String code) {
                if (msg.equals("OK")) {
                    recordBean = data;
                    initView();
                }
            }

            @Override
            public void onFailure(MemberOrderBean data, String msg, String code) {
                if (msg.equals("Unauthorized")) {
                    BusinessUtils.startLoginActivity(mContext);
                }
            }
        }));
    }

    @Override
    public void initView() {
        // The header is set outside the null check so that the first call, made before the order
        // arrives, still shows a title; calling initView twice simply overwrites the same values.
        headTitle.setText(getResources().getString(R.string.mc_memberorderdetail_title));
        headTitle.setTextColor(getResources().getColor(R.color.white));
        if (recordBean != null) {
            Glide.with(mContext).load(GlideUtils.getImageUrl(recordBean.thumb)).into(ivThumb);
            tvName.setText(recordBean.des);
            tvTime.setText(recordBean.formatActivityTime);
            tvAddress.setText(recordBean.activityCity);
            tvTicketName.setText(recordBean.productName);
            double price = 0.0d;
            // For statuses 4 and 5 the shown price is the negated amount, e.g. an amount of 30
            // gives -30.0; for other statuses it is the unit price, and a null source leaves it at
            // 0.0.
            if (recordBean.orderStatus == 4 || recordBean.orderStatus == 5) {
                if (recordBean.amount != null) {
                    price = recordBean.amount.doubleValue() * -1;
                }
            } else {
                if (recordBean.price != null) {
                    price = recordBean.price.doubleValue();
                }
            }
            String pprice = "";
            // Worked cases: price 0 with 50 points gives "50point"; price 0 with null points gives
            // "0point"; price 99.0 with null or 0 points gives "￥99.0"; price 99.0 with 50 points
            // gives "￥99.0/50point".
            if (price == 0.0d || recordBean.orderPoint == null || recordBean.orderPoint == 0) {
                if (price == 0.0d) {
                    pprice = (recordBean.orderPoint == null ? 0 : recordBean.orderPoint) + "point";
                } else {
                    pprice = "￥" + price;
                }
            } else {
                pprice = "￥" + price + "/" + recordBean.orderPoint + "point";
            }
            tvPrice.setText(pprice);
            // The punishment-rules row appears only for a zero price combined with cancelType 1; a
            // null cancelType counts as not 1.
            if (price == 0.0d && recordBean.cancelType != null && recordBean.cancelType == 1) {
                lltPunishmentRules.setVisibility(View.VISIBLE);
            } else {
                lltPunishmentRules.setVisibility(View.GONE);
            }
            tvQuantity.setText(String.valueOf(recordBean.quantity));
            // A null amount or null orderPoint is treated as 0 here, so the three branches below
            // depend only on which of the two is zero.
            double amount = recordBean.amount == null ? 0 : recordBean.amount.doubleValue();
            int orderPoint = recordBean.orderPoint == null ? 0 : recordBean.orderPoint;
            // Points-only order: the point rows are shown and tvPointFirst is hidden, while
            // tvPayMoney and tvSumMoney keep their previous text; lltSumPay's visibility is
            // decided later by the status switch.
            if (amount == 0 && orderPoint != 0) {
                lltPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(recordBean.orderPoint + "point");
                lltSumPoint.setVisibility(View.VISIBLE);
                tvSumPoint.setText(recordBean.orderPoint + "point");
                tvPointFirst.setVisibility(View.GONE);
            } else if (amount != 0 && orderPoint == 0) {
                tvPayMoney.setText("￥" + amount);
                tvSumMoney.setText("￥" + amount);
                lltSumPoint.setVisibility(View.GONE);
                lltPoint.setVisibility(View.GONE);
            } else {
                tvPayMoney.setText("￥" + amount);
                tvSumMoney.setText("￥" + amount);
                tvPoint.setText(recordBean.orderPoint + "point");
                tvSumPoint.setText(recordBean.orderPoint + "point");
                lltSumPoint.setVisibility(View.VISIBLE);
                lltPoint.setVisibility(View.VISIBLE);
            }
            // otherOrderInfo is parsed as a JSON array of name/value pairs; only the entries named
            // "姓名" and "手机号" are shown, and all other entries are ignored.
            if (recordBean.otherOrderInfo != null) {
                JSONArray.parseArray(recordBean.otherOrderInfo, OtherInfoBean.class).stream().forEach(bean -> {
                    if (bean.name.equals("姓名")) {
                        tvUserName.setText(bean.value);
                    } else if (bean.name.equals("手机号")) {
                        tvUserPhone.setText(bean.value);
                    }
                });
            }

            String stateString = "";
            // Each status sets its label and the visibility of the action rows; statuses not
            // listed (for example 7) leave the label empty and the rows as the layout or an
            // earlier call left them, and 8 and 9 only hide the cancel row.
            switch (recordBean.orderStatus) {
                case 0:
                    stateString = "已完成";
                    tvSubtitle.setText("");
                    lltToCanel.setVisibility(View.GONE);
                    lltToInvoice.setVisibility(View.GONE);
                    lltToSubscribe.setVisibility(View.GONE);
                    rltEr.setVisibility(View.GONE);
                    lltSumPay.setVisibility(View.GONE);
                    break;
                case 1:
                    // An unpaid order reuses the cancel row as a red cancel button and shows the
                    // amount-to-pay row; canceling is the only action offered besides paying.
                    stateString = "待支付";
                    lltToCanel.setVisibility(View.VISIBLE);
                    lltToCanel.setBackground(getResources().getDrawable(R.color.white));
                    tvbtnToCanel.setTextColor(getResources().getColor(R.color.red_10));
                    tvbtnToCanel.setText(getResources().getString(R.string.mc_orderdetail_btn2));
                    lltToSubscribe.setVisibility(View.GONE);
                    lltToInvoice.setVisibility(View.GONE);
                    rltEr.setVisibility(View.GONE);
                    lltSumPay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    stateString = "待参加";
                    // This visible setting is overridden a few lines below by the price check, so
                    // the price alone decides the invoice row for this status.
                    lltToInvoice.setVisibility(View.VISIBLE);
                    lltToCanel.setVisibility(View.GONE);
                    // The cancel-with-rules row is only ever made visible here, never hidden, so
                    // it relies on its layout default when canCancel is not 1.
                    if (recordBean.canCancel != null && recordBean.canCancel == 1) {
                        lltToSubscribe.setVisibility(View.VISIBLE);
                    }
                    //支付金额大于0，展示开票
                    if (recordBean.price != null && recordBean.price.compareTo(new BigDecimal(0)) > 0) {
                        lltToInvoice.setVisibility(View.VISIBLE);
                    } else {
                        lltToInvoice.setVisibility(View.GONE);
                    }
                    rltEr.setVisibility(View.VISIBLE);
                    lltSumPay.setVisibility(View.GONE);
                    tvSubtitle.setText(getResources().getString(R.string.mc_memberorderdetail_payed));
                    break;
                case 6:
                    stateString = "已完成";
                    lltToCanel.setVisibility(View.GONE);
                    lltToSubscribe.setVisibility(View.GONE);
                    // Same price rule as for status 2: a null or zero unit price hides the invoice
                    // row, and the QR code stays available for a completed order.
                    if (recordBean.price != null && recordBean.price.compareTo(new BigDecimal(0)) > 0) {
                        lltToInvoice.setVisibility(View.VISIBLE);
                    } else {
                        lltToInvoice.setVisibility(View.GONE);
                    }
                    rltEr.setVisibility(View.VISIBLE);
                    lltSumPay.setVisibility(View.GONE);
                    break;
                case 3:
                    stateString = "已取消";
                    lltToCanel.setVisibility(View.GONE);
                    // Unlike statuses 2 and 6, a cancelled order shows the invoice row without
                    // checking the price.
                    lltToInvoice.setVisibility(View.VISIBLE);
                    lltToSubscribe.setVisibility(View.GONE);
                    rltEr.setVisibility(View.GONE);
                    lltSumPay.setVisibility(View.GONE);
                    break;
                case 4:
                    stateString = "部分退款";
                    // The subtitle is built from tvPrice's current text, which for this status
                    // already holds the negated refund amount, so this must run after tvPrice is
                    // set above.
                    tvSubtitle.setText(String.format(ResourcesUtils.getString(R.string.mc_memberorderdetail_status), tvPrice.getText()));
                    lltToCanel.setVisibility(View.GONE);
                    lltToSubscribe.setVisibility(View.GONE);
                    lltToInvoice.setVisibility(View.VISIBLE);
                    rltEr.setVisibility(View.GONE);
                    lltSumPay.setVisibility(View.GONE);
                    break;
                case 5:
                    stateString = "全额退款";
                    tvSubtitle.setText(String.format(ResourcesUtils.getString(R.string.mc_memberorderdetail_status), tvPrice.getText()));
                    lltToCanel.setVisibility(View.GONE);
                    lltToSubscribe.setVisibility(View.GONE);
                    lltToInvoice.setVisibility(View.VISIBLE);
                    rltEr.setVisibility(View.GONE);
                    lltSumPay.setVisibility(View.GONE);
                    break;
                case 8:
                    stateString = "待审核";
                    lltToCanel.setVisibility(View.GONE);
                    break;
                case 9:
                    stateString = "审核不通过";
                    lltToCanel.setVisibility(View.GONE);
                    break;
            }
            tvStatus.setText(stateString);
            tvOrderCode.setText(recordBean.systemOrder);
            // new Date(long) reads orderTime as milliseconds since the epoch, and the result is
            // printed in 24-hour form to the second.
            tvOrderTime.setText(DateTimeUtil.formatDate(new Date(recordBean.orderTime), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.act_member_orderactivity;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    /**
     * The five ids in the guard all read recordBean fields, so they are ignored until the order is
     * loaded; back, customer service and invoice need no order, and lltToSubscribe is guarded
     * inside canelSubscribe.
     */
    @OnClick({R.id.tvTocopy, R.id.header_cancel, R.id.tvToCsservice, R.id.tvUseinfo, R.id.lltToPay, R.id.lltToSubscribe, R.id.lltToCanel, R.id.lltToInvoice, R.id.rltEr})
    public void onClick(View v) {
        if (recordBean == null && (v.getId() == R.id.tvUseinfo || v.getId() == R.id.lltToPay || v.getId() == R.id.rltEr
                || v.getId() == R.id.lltToCanel || v.getId() == R.id.tvTocopy)) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_cancel:
                finish();
                break;
            case R.id.tvUseinfo:
                BusinessUtils.startMemberInstruction(mContext, recordBean.useInstruction);
                break;
            case R.id.tvToCsservice:
            // The invoice row does not issue an invoice itself; it opens the same customer-service
            // QR code as tvToCsservice.
            case R.id.lltToInvoice:
                BusinessUtils.showQrcodeCs(mContext);
                break;
            case R.id.lltToPay:
                // The product id, the raw otherOrderInfo JSON and the quantity are passed to the
                // payment flow as strings, together with the fixed "3" argument.
                BusinessUtils.executePay(mContext, "3", String.valueOf(recordBean.productId), recordBean.otherOrderInfo, String.valueOf(recordBean.quantity));
                break;
            case R.id.lltToSubscribe:
                canelSubscribe();
                break;
            case R.id.lltToCanel:
                canelOrder();
                break;
            case R.id.rltEr:
                showQrCode();
                break;
            case R.id.tvTocopy:
                copyText(recordBean.systemOrder);
                break;
        }
    }

    /**
     * Asks for confirmation first; only the right button sends the cancellation request, and the
     * left button just closes the dialog.
     */
    private void canelSubscribe() {
        if (recordBean != null) {
            new DeleteDialog(ResourcesUtils.getString(R.string.mc_canelorder_title), new DeleteDialog.DialogClick() {
                @Override
                public void rightCLick() {

                    canelSubscribeOrder(recordBean);
                }

                @Override
                public void leftClick() {

                }
            }).show(getFragmentManager(), "canelOrderDialog");
        }
    }

    /**
     * The parameter shadows the field of the same name; the screen closes only on an "OK" message,
     * and a failure leaves it open with no message shown.
     */
    private void canelSubscribeOrder(MemberOrderBean recordBean) {
        getApiService().canelOrderForPunishment(String.valueOf(recordBean.id)).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<String>(mContext, false, new DkListener<String>() {
            @Override
            public void onSuccess(String data, String msg, String code) {
                if (msg.equals("OK")) {
                    finish();
                }
            }

            @Override
            public void onFailure(String data, String msg, String code) {
            }
        }));
    }

    /**
     * 复制文本
     */
    public void copyText(String code) {
        // A null code is skipped, and the hint toast appears only when copyClip reports that the
        // copy worked.
        if (code != null) {
            if (copyClip(code)) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
            }
        }
    }

    /**
     * The dialog receives the whole order to build its code; both callbacks are empty, so closing
     * is left entirely to the dialog.
     */
    private void showQrCode() {
        new QrcodeAcDialog(recordBean, new QrcodeAcDialog.DialogClick() {
            @Override
            public void affirmCLick() {

            }

            @Override
            public void close() {

            }

        }).show(getFragmentManager(), "D_QRCODEAC");
    }

    /**
     * Unlike canelSubscribe, this sends the cancellation straight away with no confirmation
     * dialog, and it closes the screen only when the message is "OK".
     */
    private void canelOrder() {
        getApiService().canelOrder(String.valueOf(recordBean.id)).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<String>(mContext, false, new DkListener<String>() {
            @Override
            public void onSuccess(String data, String msg, String code) {
                if (msg.equals("OK")) {
                    finish();
                }
            }

            @Override
            public void onFailure(String data, String msg, String code) {
            }
        }));
    }
}
