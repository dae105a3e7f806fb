/*
 * Shows the member's points balance and a list of point records, and starts a points recharge. The
 * balance comes from the cached "memberIntegral" value, while the record list and the recharge
 * options come from a single getMemberIntegral request issued once from initView. Member status is
 * read from the "statusBean" intent extra or else fetched, and a pay tap goes on only when that
 * status is 1 with a positive memberType. A recharge then runs as a chain: the option dialog,
 * getOrderId, createPayOrder with the returned identify, and finally MemberPayActivity opened on a
 * web order page.
 */
package com.app.appmana.mvvm.module.member.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.mvvm.module.member.bean.MemberIntegralBean;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusBean;
import com.app.appmana.mvvm.module.member.bean.MemberStatusPrice;
import com.app.appmana.mvvm.module.member.dialog.MemberIntegralTypeDialog;
import com.app.appmana.mvvm.module.member.webview.MemberPayActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberIntegralActivity extends BaseActivity {

    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.rwDetail)
    RecyclerView rwDetail;

    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.header_title)
    TextView title;

    private UserInfoBean userInfoBean;

    /**
     * Shared with detailAdapter, which reads this same list instance. getIntegralList only appends
     * to it and never clears it.
     */
    private List<MemberIntegralBean.ListBean> integralBeanList;//消费记录
    private CommonRecyclerAdapter detailAdapter;

    /**
     * Filled from the response's rechargeSet. The order matters, because executePay sends each
     * rule's 1-based position as productId.
     */
    private List<MemberIntegralBean.RuleBean> selectBeanList;//可以充值的会员类型
    MemberIntegralTypeDialog integralTypeDialog;

    /**
     * Stays null until it is parsed from the intent extra or set by getMemberStatus. While it is
     * null, a tap on tvPay does nothing.
     */
    private MemberStatusBean statusBean;
    @Override
    protected int setLayout() {return R.layout.act_mc_integral;}

    @Override
    public BasePresenter setPresenter() {return null;}

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarTransparent();
        // If "CENTERUSERINFO" is empty, userInfoBean stays null. Otherwise the balance shown is the
        // cached "memberIntegral" value (0 if absent), not the one inside the parsed JSON.
        String userInfoStr = SPUtils.getString("CENTERUSERINFO", "");
        if (!TextUtils.isEmpty(userInfoStr)) {
            userInfoBean = JSONObject.parseObject(userInfoStr, UserInfoBean.class);
            userInfoBean.integral = SPUtils.getInt("memberIntegral",0);
        }

        // A non-empty extra wins and no request is made. Otherwise the status arrives
        // asynchronously, so a pay tap made before the response is silently ignored.
        String memberStatus = getIntent().getStringExtra("statusBean");
        if(!TextUtils.isEmpty(memberStatus)){
            statusBean = JSONObject.parseObject(memberStatus, MemberStatusBean.class);
        }else{
            getMemberStatus();
        }

        // Both lists must exist before initView, because the adapter is built over
        // integralBeanList and the request started there appends to both lists.
        integralBeanList = new ArrayList<>();
        selectBeanList = new ArrayList<>();
        initView();
        setFontColor(false);
    }

    @Override
    public void initView() {
        // In both branches the value shown is the cached memberIntegral, since init copied it into
        // userInfoBean. It is read only once here, so later cache updates from getMemberStatus do
        // not refresh this text.
        tvIntegral.setText(String.valueOf(userInfoBean != null ? userInfoBean.integral : SPUtils.getInt("memberIntegral",0)));
        title.setText(R.string.mc_integral_title);
        title.setTextColor(getResources().getColor(R.color.white));
        title.setTextSize(16);

        detailAdapter = new CommonRecyclerAdapter<MemberIntegralBean.ListBean>(mContext, integralBeanList, R.layout.item_mc_integraldetail) {
            @Override
            public void convert(CommonViewHolder holder, MemberIntegralBean.ListBean bean, int position) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvMoney = holder.getView(R.id.tv_money);

                // Record types 1 and 2 have orderName overwritten on the bean itself with fixed
                // labels, while any other type keeps the name the server sent.
                if(bean.type == 1){
                    bean.orderName = "购买普通会员";
                }else if(bean.type == 2){
                    bean.orderName = "购买高级会员";
                }

                tvTitle.setText(bean.orderName);
                tvTime.setText(DateTimeUtil.timestampToString(bean.createTime,"yyyy-MM-dd HH:mm"));
                tvMoney.setText(String.valueOf(bean.integral));
                // The sign picks the color: a value above zero uses mc_integral_zheng, and zero or
                // a negative value uses mc_integral_fu.
                if(bean.integral>0){
                    tvMoney.setTextColor(getResources().getColor(R.color.mc_integral_zheng));
                }else{
                    tvMoney.setTextColor(getResources().getColor(R.color.mc_integral_fu));
                }
            }
        };
        rwDetail.setAdapter(detailAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rwDetail.setLayoutManager(layoutManager);

        // Item clicks and long clicks are handled but do nothing; a long click returns false, so
        // it is not consumed.
        detailAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        // Runs after the adapter is attached, so the notifyDataSetChanged in the response handler
        // refreshes a list that is already shown.
        getIntegralList();
    }


    /**
     * 获取消费记录
     * */
    private void getIntegralList(){
        getApiService().getMemberIntegral()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberIntegralBean>() {
                    @Override
                    public void onSuccess(MemberIntegralBean data, String msg, String code) {
                        // Data is used only when the message is exactly "OK" and data is non-null.
                        // Either null list in the response is skipped on its own.
                        if (msg.equals("OK") && data!=null) {
                            if(data.integralDetail!=null){
                                data.integralDetail.stream().forEach(i->{
                                    integralBeanList.add(i);
                                });
                            }
                            if(data.rechargeSet!=null){
                                data.rechargeSet.stream().forEach(i->{
                                    selectBeanList.add(i);
                                });
                            }

                            // Only the detail list is refreshed here. selectBeanList is read
                            // later, when toRecharge builds the dialog.
                            detailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(MemberIntegralBean data, String msg, String code) {

                    }
                }));
    }

    private void toRecharge(){
        // The dialog gets selectBeanList as it stands at tap time, so it has no options if the
        // points request has not finished yet. The position it reports is used directly as an
        // index into that list.
        integralTypeDialog = new MemberIntegralTypeDialog(mContext, selectBeanList, new MemberIntegralTypeDialog.DialogClick() {
            @Override
            public void itemClick(int integralPos) {
                MemberIntegralBean.RuleBean ruleBean = selectBeanList.get(integralPos);
                if(ruleBean!=null){
                    executePay(ruleBean);
                }
            }
        });
        integralTypeDialog.show(getFragmentManager(), "memberTypeDialog");
    }

    /**
     * 获取会员种类
     * */
    private void getMemberStatus(){
        getApiService().getMemberStatusPrice()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberStatusPrice>() {
                    @Override
                    public void onSuccess(MemberStatusPrice data, String msg, String code) {
                        if(msg.equals("OK")){
                            // On "OK" this keeps the status for the pay check and caches the whole
                            // response as JSON. It updates the cached integral only when
                            // userStatus is present.
                            statusBean= data.userStatus;
                            SPUtils.setString("memberStatus", JSONObject.toJSONString(data));
                            if (data.userStatus != null) SPUtils.setInt("memberIntegral", data.userStatus.integral);
                        }
                    }

                    @Override
                    public void onFailure(MemberStatusPrice data, String msg, String code) {

                    }
                }));
    }

    /**
     * 开始创建充值订单
     * */
    private void executePay( MemberIntegralBean.RuleBean ruleBean){
        Map<String, String> params = new HashMap<>();
        Long userId = SPUtils.getLong("USER_ID", 0L);
        // No request is made when no USER_ID is cached, since 0 is the default and stands for
        // none.
        if(userId == 0) return;
        params.put("userId", String.valueOf(userId));
        // productId is the rule's 1-based position, for example "2" for the second rule. indexOf
        // uses equals, so of two equal rules the first one's position is sent.
        params.put("productId",String.valueOf(selectBeanList.indexOf(ruleBean)+1));
        params.put("productType","5");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getApiService().getOrderId(params)
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber(mContext, false, new DkListener<String>() {
                            @Override
                            public void onSuccess(String data, String msg, String code) {
                                // The returned string becomes identify, which is sent along with
                                // the same userId, productId and productType in the second
                                // request.
                                if(msg.equals("OK")){
                                    String identify = data;
                                    createPayOrder(params,identify);
                                }
                            }

                            @Override
                            public void onFailure(String data, String msg, String code) {

                            }

                        }));
            }
        });
    }

    /**
     * 生成支付订单
     * */
    private void createPayOrder(Map<String, String> params,String identify){

        // The parameters are copied into a new map so the caller's params stay unchanged. The
        // USER_ID check is repeated before identify is added.
        Map<String, String> params1 = new HashMap<>();
        Long userId = SPUtils.getLong("USER_ID", 0L);
        if(userId == 0) return;
        params1.putAll(params);
        params1.put("identify",identify);

        getApiService().createPayOrder(params1)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MemberOrderBean>() {
                    @Override
                    public void onSuccess(MemberOrderBean data, String msg, String code) {
                        if(msg.equals("OK")){
                            // An "OK" response opens the payment page. A failure is only logged
                            // with the order JSON, and nothing is shown to the user.
                            goPayHtml(data);
                        }
                    }
                    @Override
                    public void onFailure(MemberOrderBean data, String msg, String code) {
                        Log.d("d_dfd", JSONObject.toJSONString(data));
                    }
                }));
    }

    /**
     * 进入支付界面
     * */
    private void goPayHtml(MemberOrderBean orderBean){
        String token =  getToken();
        // The query carries the session token, the order id from createPayOrder and the user id.
        // MemberPayActivity receives this as "groupUrl" together with a title extra.
        String url = "https://m.vendor.example/member/memberOrder?token="+token+"&id="+orderBean.id+"&userId="+getUser_id()+"#!zh";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, MemberPayActivity.class);
                intent.putExtra("title","确认订单");
                intent.putExtra("groupUrl",url);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.header_cancel,R.id.tvPay,R.id.tvIntegralQx})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.header_cancel:
                finish();
                break;
            case R.id.tvPay:
                // A null statusBean ignores the tap with no message. A known status that is not
                // active with a positive memberType shows the error toast instead of the recharge
                // dialog.
                if(statusBean!=null){
                    if(statusBean.status == 1 && statusBean.memberType > 0){
                        toRecharge();
                    }else{
                        ToastUtils.showToast(getResources().getString(R.string.mc_integral_errhint));
                    }
                }
                break;
            case R.id.tvIntegralQx:
                // Opens the member agreement page in the app's web view, titled with mc_memberqx.
                BusinessUtils.startWebViewActivity(mContext, "https://m.vendor.example/member/memberserviceAgreement?id=3407", mContext.getString(R.string.mc_memberqx));

                break;
            default:
                break;
        }
    }
}
