/*
 * Runs the member center screen. It fills the header from a cached user profile, fetches member
 * status and prices from the API, and restyles the card for ordinary, member or pending-review
 * users. Payment takes two chained requests: the first gets an order identifier, the second
 * creates the order with it, and then the order page opens in MemberPayActivity. statusBean,
 * priceSetList and rPhone are shared between the network callbacks and the click handlers. Status
 * is refetched on every resume. A result carrying CODE_RESULT_18 stores a recommender phone and
 * starts payment straight away.
 */
package com.app.appmana.mvvm.module.member.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.mvvm.module.member.bean.MemberPriceSet;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusPrice;
import com.app.appmana.mvvm.module.member.webview.MemberPayActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCenterActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView tvTitle;
    @BindView(R.id.header_cancel)
    ImageView headCancel;
    @BindView(R.id.header_right)
    ImageView headRight;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.userNickname)
    TextView tvNickname;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivRightT)
    ImageView ivRightT;
    @BindView(R.id.tvExplain1)
    ImageView tvExplain1;
    @BindView(R.id.renewal2)
    TextView renewal2;
    @BindView(R.id.ivRenewal2)
    ImageView ivRenewal2;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;  //积分
    @BindView(R.id.tvIntegralHint)
    TextView tvIntegralHint;  //积分提示
    @BindView(R.id.end2Time)
    TextView end2Time;
    @BindView(R.id.cardTitle)
    TextView cardTitle;
    @BindView(R.id.cardHint1)
    TextView cardHint1;
    @BindView(R.id.cardHint2)
    TextView cardHint2;
    @BindView(R.id.toPay)
    LinearLayout lltToPay;
    @BindView(R.id.llttohmember)
    LinearLayout lltToHmember;
    @BindView(R.id.tvPtoHig)
    TextView tvPtoHig;
    @BindView(R.id.lltIntegral)
    LinearLayout lltIntegral;
    @BindView(R.id.lltPay)
    LinearLayout lltPay;
    @BindView(R.id.lltRenewal)
    LinearLayout lltRenewal;
    @BindView(R.id.lltHint2)
    LinearLayout lltHint2;
    @BindView(R.id.lltShare)
    LinearLayout lltShare;
    @BindView(R.id.tvCustomService)
    TextView tvCustomService;
    @BindView(R.id.tvHyqx)
    TextView tvHyqx;
    @BindView(R.id.lltHyqx)
    LinearLayout lltHyqx;
    @BindView(R.id.lltBgCenter)
    LinearLayout lltBgCenter;
    @BindView(R.id.tvTocs)
    WebView tvTocs;
    @BindView(R.id.tvTocsC)
    TextView tvTocsC;
    @BindView(R.id.tvQxexplan)
    TextView tvQxexplan;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.main_form)
    LinearLayout mainForm;
    @BindView(R.id.retBottom)
    RelativeLayout retBottom;
    @BindView(R.id.lltHead)
    LinearLayout lltHead;
    @BindView(R.id.lltCenter)
    LinearLayout lltCenter;
    @BindView(R.id.lltVipBg)
    LinearLayout lltVipBg;
    @BindView(R.id.lltToptitle)
    LinearLayout lltToptitle;
    /**
     * Latest userStatus from a successful status response. It stays null until one arrives, and
     * the integral and pay clicks read it.
     */
    private MemberStatusBean statusBean;
    /**
     * Price sets from the most recent successful status response. It must be created in init
     * before initView runs, because getMemberStatus clears it first.
     */
    private List<MemberPriceSet> priceSetList;
    /**
     * Recommender phone added to the create-order request when non-empty. onResume sets it from
     * the cached profile, and onActivityResult sets it from the returned extra.
     */
    private String rPhone;

    @Override
    protected int setLayout() {
        return R.layout.act_member_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters here: the list is created before initView, because initView may call
        // getMemberStatus, which calls clear() on it and would throw on a null list.
        setStatusBarTransparent();
        priceSetList = new ArrayList<>();
        initView();
        ActivityCollector.addActivity(this);
    }

    @Override
    public void initView() {
        super.initView();
        // When logged out, only the title is set: the header keeps its layout defaults and no
        // status request is made.
        if (BusinessUtils.checkLogin(mContext)) {
            String userInfo = SPUtils.getString("CENTERUSERINFO", "");
            if (!TextUtils.isEmpty(userInfo)) {
                // The cached profile is JSON saved under CENTERUSERINFO. Unlike onResume, this
                // path shows nickname with no fallback to name.
                UserInfoBean utemp = JSONObject.parseObject(userInfo, UserInfoBean.class);
                GlideUtils.setImageHeader(mContext, utemp.avatar, userImg);
                tvNickname.setText(utemp.nickname);
            }
            // This request runs even when no profile is cached, while onResume fetches only when
            // one is present.
            getMemberStatus();
        }
        tvTitle.setText(getResources().getText(R.string.member_subtitle));
    }

    private void getMemberStatus() {
        priceSetList.clear();
        getApiService().getMemberStatusPrice().compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberStatusPrice>() {
                    @Override
                    public void onSuccess(MemberStatusPrice data, String code, String message) {
                        // Only the code "OK" updates state. Any other success code leaves the
                        // previous status, cache and view as they were.
                        if (code.equals("OK")) {
                            statusBean = data.userStatus;
                            // The whole response is cached as JSON under memberStatus. The
                            // integral is cached separately, and only when userStatus is present.
                            SPUtils.setString("memberStatus", JSONObject.toJSONString(data));
                            if (data.userStatus != null) SPUtils.setInt("memberIntegral", data.userStatus.integral);
                            // refreshView returns at once on null, so a response without
                            // userStatus changes nothing on screen.
                            refreshView(data.userStatus);
                            // The list is cleared again here, as two requests can be pending at
                            // once. An empty or null price set leaves it empty.
                            priceSetList.clear();
                            if (data.memberPriceSet != null && data.memberPriceSet.size() > 0) {
                                priceSetList.addAll(data.memberPriceSet);
                            }
                        }
                    }

                    @Override
                    public void onFailure(MemberStatusPrice data, String code, String message) {
                        // An Unauthorized failure sends the user to login. Every other failure
                        // code is ignored without feedback.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }

                }));
    }

    /**
     * Picks one branch in this order: status 5 first, whatever the member type, then memberType 1,
     * then memberType 2. Any other value only hides the upgrade entry. Views a branch does not
     * touch keep their layout defaults or whatever an earlier refresh set.
     */
    private void refreshView(MemberStatusBean bean) {
        if (bean != null) {
            tvTocs.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvIntegral.setText(String.valueOf(bean.integral));
            // The expiry line is written before endTime is null-checked, so formatting runs even
            // when renewal is then hidden.
            end2Time.setText(DateTimeUtil.timestampToString(bean.endTime, "yyyy-MM-dd") + "  到期");
            if (bean.endTime != null) {
                // The renewal link and its icon show only when compareDays returns true for
                // endTime and 60. A null endTime hides both.
                if (DateTimeUtil.compareDays(bean.endTime, 60)) {
                    renewal2.setVisibility(View.VISIBLE);
                    ivRenewal2.setVisibility(View.VISIBLE);
                } else {
                    renewal2.setVisibility(View.GONE);
                    ivRenewal2.setVisibility(View.GONE);
                }
            } else {
                renewal2.setVisibility(View.GONE);
                ivRenewal2.setVisibility(View.GONE);
            }
            // Status 5 gets the ordinary theme with the pay entry shown. cardTitle keeps its
            // layout text, with only its color changed.
            if (bean.status == 5) {
                cardHint1.setText(getString(R.string.mc_nomember));
                cardTitle.setTextColor(getResources().getColor(R.color.white));
                lltPay.setVisibility(View.VISIBLE);
                lltHint2.setVisibility(View.GONE);
                lltToHmember.setVisibility(View.GONE);
                setTheme2(1);
            } else if (bean.memberType == 1) {
                cardTitle.setText(getString(R.string.mc_cardTitleP));
                cardTitle.setTextColor(getResources().getColor(R.color.mc_green2));
                cardHint1.setVisibility(View.VISIBLE);
                cardHint1.setText(getString(R.string.mc_pmember));
                cardHint1.setTextColor(getResources().getColor(R.color.mc_green2));
                lltToHmember.setVisibility(View.VISIBLE);
                lltPay.setVisibility(View.GONE);
                lltHint2.setVisibility(View.GONE);
                // Status 2 overrides the text and color just set on cardHint1. Nothing in this
                // class makes lltRenewal visible again, so once hidden it stays hidden for this
                // activity.
                if (bean.status == 2) {
                    cardHint1.setVisibility(View.VISIBLE);
                    cardHint1.setText(getString(R.string.mc_toverifymember));
                    cardHint1.setTextColor(getResources().getColor(R.color.color_orange2));
                    lltHint2.setVisibility(View.VISIBLE);
                    cardHint2.setText(getString(R.string.mc_toverifymemberhint));
                    lltToHmember.setVisibility(View.GONE);
                    lltRenewal.setVisibility(View.GONE);
                } else {
                    lltHint2.setVisibility(View.GONE);
                }
                lltVipBg.setBackground(getResources().getDrawable(R.mipmap.mc_vip));
                setTheme2(2);
            } else if (bean.memberType == 2) {
                cardTitle.setText(getString(R.string.mc_cardTitleH));
                cardTitle.setTextColor(getResources().getColor(R.color.mc_green2));
                cardHint1.setVisibility(View.VISIBLE);
                cardHint1.setText(getString(R.string.mc_hmember));
                cardHint1.setTextColor(getResources().getColor(R.color.mc_green2));
                lltToHmember.setVisibility(View.GONE);
                lltPay.setVisibility(View.GONE);
                if (bean.status == 2) {
                    cardHint1.setVisibility(View.VISIBLE);
                    cardHint1.setText(getString(R.string.mc_toverifymember));
                    cardHint1.setTextColor(getResources().getColor(R.color.color_orange2));
                    lltHint2.setVisibility(View.VISIBLE);
                    cardHint2.setText(getString(R.string.mc_toverifymemberhint));
                    lltRenewal.setVisibility(View.GONE);
                } else {
                    lltHint2.setVisibility(View.GONE);
                }
                lltToHmember.setVisibility(View.GONE);
                lltVipBg.setBackground(getResources().getDrawable(R.mipmap.mc_vip));
                setTheme2(2);
            } else {
                lltToHmember.setVisibility(View.GONE);
            }

        }
    }

    //1=普通用户 2=会员
    private void setTheme2(int type) {
        if (type == 1) {  //普通用户
            cardHint1.setTextColor(getResources().getColor(R.color.mc_green3));
            lltVipBg.setBackground(getResources().getDrawable(R.drawable.bg_mc_card));
            retBottom.setBackground(getResources().getDrawable(R.drawable.bg_mc_bottom));
            lltBgCenter.setBackground(getResources().getDrawable(R.color.white));
            tvExplain1.setImageDrawable(getResources().getDrawable(R.mipmap.member_explain1));
            tvNickname.setTextColor(getResources().getColor(R.color.black));
            ivShare.setBackground(getResources().getDrawable(R.mipmap.share_icon_black));
            tvIntegralHint.setTextColor(getResources().getColor(R.color.black));
            ivRightT.setBackground(getResources().getDrawable(R.mipmap.mc_right_btn));
            tvIntegral.setTextColor(getResources().getColor(R.color.black));
            headCancel.setImageDrawable(getResources().getDrawable(R.mipmap.back_black));
            headRight.setImageDrawable(getResources().getDrawable(R.mipmap.mc_user_black));
            tvTitle.setTextColor(getResources().getColor(R.color.black));
            tvCustomService.setTextColor(getResources().getColor(R.color.black_1));
            tvCustomService.setBackgroundColor(getResources().getColor(R.color.mc_green4));
            lltHead.setBackground(getResources().getDrawable(R.drawable.mc_head_bg));
            lltToptitle.setBackground(getResources().getDrawable(R.color.transparent));
            // The cast assumes lltCenter's parent hands out margin-capable layout params. The card
            // is 160dp tall here and 260dp in the member theme.
            ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) lltCenter.getLayoutParams();
            cardParams.height = DensityUtils.dip2px(mContext, 160);
            lltCenter.setLayoutParams(cardParams);
            // Converts 10dp to pixels using the display density, cut to an int: at density 2.0 the
            // top padding becomes 20px.
            int pTop1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, this.getResources().getDisplayMetrics());
            retBottom.setPadding(retBottom.getPaddingLeft(), pTop1, retBottom.getPaddingRight(), retBottom.getPaddingBottom());
            // The customer-service note is inline HTML. The two themes differ only in text and
            // link color. A null encoding is passed and the charset comes from the MIME type.
            tvTocs.loadData("<div style='font-size:12px'>请打开客服企业微信二维码图片截图保存，并打开微信扫一扫添加客服：<a style='color:darkolivegreen'>客服企业微信>></a></div>",
                    "text/html; charset=UTF-8", null);
            setFontColor(true);
        } else if (type == 2) {   //会员
            retBottom.setBackground(getResources().getDrawable(R.drawable.bg_mcrecord_bottom));
            lltHyqx.setBackground(getResources().getDrawable(R.color.transparent));
            lltBgCenter.setBackground(getResources().getDrawable(R.color.transparent));
            tvHyqx.setTextColor(getResources().getColor(R.color.mc_qxtitle));
            tvExplain1.setImageDrawable(getResources().getDrawable(R.mipmap.pmember_explain1));
            tvExplain1.setVisibility(View.VISIBLE);
            tvNickname.setTextColor(getResources().getColor(R.color.white));
            ivShare.setBackground(getResources().getDrawable(R.mipmap.share_icon_white));
            tvIntegralHint.setTextColor(getResources().getColor(R.color.white));
            ivRightT.setBackground(getResources().getDrawable(R.mipmap.mc_rightbtn_white));
            tvIntegral.setTextColor(getResources().getColor(R.color.white));
            headCancel.setImageDrawable(getResources().getDrawable(R.mipmap.back_white));
            headRight.setImageDrawable(getResources().getDrawable(R.mipmap.mc_user));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvCustomService.setTextColor(getResources().getColor(R.color.mc_zs2));
            lltHead.setBackground(getResources().getDrawable(R.color.transparent));
            lltToptitle.setBackground(getResources().getDrawable(R.drawable.bg_mcrecord_bg));
            ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) lltCenter.getLayoutParams();
            cardParams.height = DensityUtils.dip2px(mContext, 260);
            lltCenter.setLayoutParams(cardParams);
            // applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the top padding
            // is just dip2px of 100, about ten times the ordinary theme's 10dp.
            int pTop1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(mContext, 100), this.getResources().getDisplayMetrics());
            retBottom.setPadding(retBottom.getPaddingLeft(), pTop1, retBottom.getPaddingRight(), retBottom.getPaddingBottom());
            tvTocs.loadData("<div style='font-size:12px;color:white'>请打开客服企业微信二维码图片截图保存，并打开微信扫一扫添加客服：<a style='color:darkkhaki'>客服企业微信>></a></div>",
                    "text/html; charset=UTF-8", null);
            setFontColor(false);
        }
    }

    @OnClick({R.id.header_cancel, R.id.header_right, R.id.lltIntegral, R.id.lltShare, R.id.toPay, R.id.userNickname,
            R.id.tvPtoHig, R.id.tvTocsC, R.id.tvQxexplan, R.id.tvTocs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_cancel:
                finish();
                break;
            case R.id.header_right:
                BusinessUtils.startMemberRecord(mContext, 0);
                break;
            case R.id.lltIntegral:
                BusinessUtils.startMemberIntegral(mContext, statusBean);
                break;
            case R.id.lltShare:
                BusinessUtils.shareDialog(mainForm, mContext, "www.baidu.com", "www.baidu.com", "会员中心", "嘻嘻嘻嘻哈哈哈哈阿里第三课");
                break;
            case R.id.toPay:
                // Logged-in users with isFirst equal to 1 go to profile editing instead of
                // payment. If status has not loaded yet, statusBean is null and the tap goes
                // straight to payment.
                if (BusinessUtils.checkLogin(mContext)) {
                    if (statusBean != null && statusBean.isFirst == 1) {
                        BusinessUtils.startMemberEditInfo(mContext);
                    } else {
                        toPay();
                    }
                } else {
                    BusinessUtils.startLoginActivity(mContext);
                }
                break;
            case R.id.userNickname:
                if (BusinessUtils.checkLogin(mContext)) {
                    BusinessUtils.startMemberEditInfo(mContext);
                } else {
                    BusinessUtils.startLoginActivity(mContext);
                }
                break;
            case R.id.tvTocsC:
                // This and the tvPtoHig case both open the customer-service QR code.
                BusinessUtils.showQrcodeCs(mContext);
                break;
            case R.id.tvPtoHig:
                BusinessUtils.showQrcodeCs(mContext);
                break;
            case R.id.tvQxexplan:
                BusinessUtils.startWebViewActivity(mContext, "https://m.member-app.example/member/memberserviceAgreement?id=3407", mContext.getString(R.string.mc_memberqx));
                break;
        }
    }

    private void toPay() {
        // Always buys product "2". The same value is also sent as productType by executePay.
        executePay("2");
    }

    private void executePay(String productId) {
        Map<String, String> params = new HashMap<>();
        // A stored user id of 0 means none was saved. Payment then stops silently with no message.
        Long userId = SPUtils.getLong("USER_ID", 0L);
        if (userId == 0) {
            return;
        }
        params.put("userId", String.valueOf(userId));
        params.put("productId", productId);
        params.put("productType", productId);
        // The order-id request is started on the UI thread. Its "OK" data string is the identifier
        // passed on to createPayOrder, and failures and errors both show a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getApiService().getOrderId(params).compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber(mContext, false, new DkListener<String>() {
                            @Override
                            public void onSuccess(String data, String code, String message) {
                                if (code.equals("OK")) {
                                    createPayOrder(params, data);
                                }
                            }

                            @Override
                            public void onFailure(String data, String code, String message) {
                                ToastUtils.showToast(message);
                            }

                            @Override
                            public void onError(Throwable t) {
                                ToastUtils.showToast(t.getMessage());
                            }
                        }));
            }
        });
    }

    /**
     * Second payment step. It copies the first request's parameters, adds the identifier returned
     * as data under identify, and checks the stored user id again before sending.
     */
    private void createPayOrder(Map<String, String> params, String data) {
        Map<String, String> params2 = new HashMap<>();
        Long userId = SPUtils.getLong("USER_ID", 0L);
        if (userId == 0) {
            return;
        }
        params2.putAll(params);
        params2.put("identify", data);
        // rPhone is read when the order-id response arrives, not when toPay was called. onResume,
        // which Android runs after onActivityResult, also assigns rPhone, so whichever value is
        // current then gets sent.
        if (!TextUtils.isEmpty(rPhone)) {
            params2.put("recommendPersonPhone", rPhone);
        }
        getApiService().createPayOrder(params2).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberOrderBean>() {
                    @Override
                    public void onSuccess(MemberOrderBean data, String code, String message) {
                        if (code.equals("OK")) {
                            goPayHtml(data);
                        }
                    }

                    @Override
                    public void onFailure(MemberOrderBean data, String code, String message) {
                        // A failed order creation is only logged, with no toast, unlike the
                        // failure of the first step.
                        Log.d("d_dfd", JSONObject.toJSONString(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(t.getMessage());
                        // The toast comes before the base class's own error handling.
                        super.onError(t);
                    }
                }));
    }


    /**
     * Opens the order confirmation page in MemberPayActivity. The title and URL go as the title
     * and groupUrl extras.
     */
    private void goPayHtml(MemberOrderBean orderBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, MemberPayActivity.class);
                String usertoken = getToken();
                intent.putExtra("title", "确认订单");
                // The URL carries the session token, the created order's id and the user id, plus
                // a fixed #!zh fragment.
                String url = "https://m.member-app.example/member/memberOrder?token=" + usertoken + "&id=" + orderBean.id + "&userId=" + getUser_id() + "#!zh";
                intent.putExtra("groupUrl", url);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, so profile edits and payment results show up. Without
        // a cached profile, neither rPhone nor member status is refreshed.
        if (BusinessUtils.checkLogin(mContext)) {
            String userInfo = SPUtils.getString("CENTERUSERINFO", "");
            if (!TextUtils.isEmpty(userInfo)) {
                UserInfoBean utemp = JSONObject.parseObject(userInfo, UserInfoBean.class);
                GlideUtils.setImageHeader(mContext, utemp.avatar, userImg);
                // Falls back to the profile's name when nickname is empty.
                if (TextUtils.isEmpty(utemp.nickname)) {
                    tvNickname.setText(utemp.name);
                } else {
                    tvNickname.setText(utemp.nickname);
                }
                rPhone = utemp.recommendPersonPhone;
                getMemberStatus();
            }
        }
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used: every request here goes straight through getApiService.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. Any result with CODE_RESULT_18
        // takes the rPhone extra and starts payment at once.
        if (resultCode == Constant.CODE_RESULT_18) {
            rPhone = data.getStringExtra("rPhone");
            toPay();
        }
    }

}
