/*
 * Shows one member order: its title and icon, the signed price or points, a status text, the order
 * number and the formatted order time. init takes the order from a JSON "data" extra, or fetches
 * it by an "id" extra if "data" is empty. initView fills the views from recordBean and runs again
 * when that fetch succeeds. Clicks on the close button, the two customer-service entries and the
 * copy button all go through onClick.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.DateTimeUtil;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.Date;

public class MemberOrderDetailActivity extends BaseActivity {

  @BindView(R.id.tvOrderCode) TextView tvOrderCode;
  @BindView(R.id.tvOrderTime) TextView tvOrderTime;
  @BindView(R.id.tvToCsservice) TextView tvToCsservice;
  @BindView(R.id.lltToInvoice) LinearLayout lltToInvoice;
  @BindView(R.id.header_title) TextView headTitle;
  @BindView(R.id.card2Title) TextView card2Title;
  @BindView(R.id.tvPrice) TextView tvPrice;
  @BindView(R.id.tvSubtitle) TextView tvSubtitle;
  @BindView(R.id.tvStatus) TextView tvStatus;
  @BindView(R.id.tvPayMoney) TextView tvPayMoney;
  @BindView(R.id.lltIcon) LinearLayout lltIcon;
  /**
   * Null until the "data" extra is parsed or getOrder succeeds; initView and the copy action both
   * check it before use.
   */
  private MemberOrderBean recordBean;

  @Override
  protected void init(Bundle savedInstanceState) {
    setStatusBarTransparent();
    // A non-empty "data" extra wins and "id" is then not read; if both are empty, recordBean stays
    // null and initView draws only the header.
    String data = getIntent().getStringExtra("data");
    if (!TextUtils.isEmpty(data)) {
      recordBean = JSONObject.parseObject(data, MemberOrderBean.class);
    } else {
      String id = getIntent().getStringExtra("id");
      if (!TextUtils.isEmpty(id)) {
        // Only a success callback with status "OK" assigns recordBean and shows it again. The
        // request is asynchronous, and initView below runs without waiting for it.
        getOrder(id);
      }
    }
    initView();
    setFontColor(false);
  }

  /**
   * The result arrives through DkListener: a failure whose status is "Unauthorized" opens the
   * login screen, and any other failure or a success without "OK" leaves the page as the first
   * initView drew it.
   */
  private void getOrder(String id) {
    getApiService().getMemberOrderById(id + "").compose(BasePresenter.getTransformer())
        .subscribe(new DkSubscriber(this.mContext, false, new DkListener<MemberOrderBean>() {
          @Override
          public void onSuccess(MemberOrderBean model, String status, String message) {
            if (status.equals("OK")) {
              recordBean = model;
              initView();
            }
          }

          @Override
          public void onFailure(MemberOrderBean model, String status, String message) {
            if (status.equals("Unauthorized")) {
              BusinessUtils.startLoginActivity(mContext);
            }
          }
        }));
  }

  @Override
  protected int setLayout() {
    return R.layout.act_member_orderdetail;
  }

  @Override
  public BasePresenter setPresenter() {
    return null;
  }

  @Override
  public void initView() {
    // The header is set on every call, so the second call after a fetch simply sets it again.
    headTitle.setText(getResources().getString(R.string.mc_memberorderdetail_title));
    headTitle.setTextColor(getResources().getColor(R.color.white));
    // Product types 1 and 2 get a fixed resource title and the same mc_vip background; any other
    // type shows productName and leaves lltIcon's background as the layout set it.
    if (recordBean != null) {
      //标题
      if (recordBean.productType == 1) {
        card2Title.setText(getResources().getString(R.string.mc_memberorderdetail_card2title1));
        lltIcon.setBackground(getResources().getDrawable(R.mipmap.mc_vip));
      } else if (recordBean.productType == 2) {
        card2Title.setText(getResources().getString(R.string.mc_memberorderdetail_card2title2));
        lltIcon.setBackground(getResources().getDrawable(R.mipmap.mc_vip));
      } else {
        card2Title.setText(recordBean.productName);
      }
      //价格及状态
      double amount = 0;
      int point = 0;
      // A null amount or orderPoint counts as 0. Statuses 4 and 5 flip the sign: amount 30.5 with
      // no points becomes "￥-30.5", and orderPoint 200 becomes "-200point".
      amount = recordBean.amount == null ? 0 : recordBean.amount.doubleValue();
      point = recordBean.orderPoint == null ? 0 : recordBean.orderPoint.intValue();
      if (recordBean.orderStatus == 4 || recordBean.orderStatus == 5) {
        amount = (-1 * amount);
        if (recordBean.orderPoint != null && recordBean.orderPoint != 0) {
          point = (-1 * point);
        }
      }
      // Any nonzero point value replaces the money. Because point is an int, 200 shows as
      // "200point".
      String money = point != 0 ? (point + "point") : "￥" + amount;
      tvPrice.setText(money);
      tvPayMoney.setText(money);
      String status = "";
      // A status outside 1 to 6 leaves the status text empty. Only 4 and 5 write tvSubtitle,
      // formatting the resource string with the price text set just above, so it carries the
      // negative value; for any other status tvSubtitle keeps whatever it showed before.
      switch (recordBean.orderStatus) {
        case 1:
          status = "待支付";
          break;
        case 2:
          status = "已支付";
          break;
        case 3:
          status = "已取消";
          break;
        case 4:
          status = "部分退款";
          String subtitle = String.format(ResourcesUtils.getString(R.string.mc_memberorderdetail_status), tvPrice.getText());
          tvSubtitle.setText(subtitle);
          break;
        case 5:
          status = "全额退款";
          subtitle = String.format(ResourcesUtils.getString(R.string.mc_memberorderdetail_status), tvPrice.getText());
          tvSubtitle.setText(subtitle);
          break;
        case 6:
          status = "已完成";
          break;
      }
      tvStatus.setText(status);
      //订单信息
      tvOrderCode.setText(recordBean.systemOrder);
      // Date treats orderTime as milliseconds since the epoch, shown here as yyyy-MM-dd HH:mm:ss.
      tvOrderTime.setText(DateTimeUtil.formatDate(new Date(recordBean.orderTime), "yyyy-MM-dd HH:mm:ss"));
    }
  }

  @OnClick({R.id.header_cancel, R.id.tvToCsservice, R.id.tvTocopy, R.id.lltToInvoice})
  public void onClick(View view) {
    // tvToCsservice and lltToInvoice both call BusinessUtils.showQrcodeCs; tvTocopy passes null
    // while no order is loaded, and copyText ignores null.
    switch (view.getId()) {
      case R.id.header_cancel:
        finish();
        break;
      case R.id.tvToCsservice:
        BusinessUtils.showQrcodeCs(mContext);
        break;
      case R.id.lltToInvoice:
        BusinessUtils.showQrcodeCs(mContext);
        break;
      case R.id.tvTocopy:
        copyText(recordBean != null ? recordBean.systemOrder : null);
        break;
    }
  }
  /**
   * Shows the copied-hint toast only when copyClip reports success; null text does nothing.
   */
  public void copyText(String text) {
    if (text != null) {
      if (copyClip(text)) {
        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
      }
    }
  }
}
