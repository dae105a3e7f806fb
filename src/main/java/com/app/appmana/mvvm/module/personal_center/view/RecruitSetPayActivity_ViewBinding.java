/*
 * Connects a RecruitSetPayActivity to its views and sends clicks on six of them to the activity's
 * single onClick method, then undoes all of it in unbind. The constructor looks up each view under
 * the given root and stores it in the activity's fields. Each lookup throws if the id is missing
 * or the view has the wrong type. The constructor also keeps each clickable view in its own field
 * so unbind can detach its listener without another lookup. unbind may run only once, since a
 * second call throws.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitSetPayActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecruitSetPayActivity target;

  /**
   * Each of these view fields holds one clickable view only so that unbind can clear its listener.
   */
  private View view2131364573;

  private View view2131364320;

  private View view2131363969;

  private View view2131363902;

  private View view2131363951;

  private View view2131362280;

  public RecruitSetPayActivity_ViewBinding(RecruitSetPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitSetPayActivity_ViewBinding(final RecruitSetPayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The description string names both the field and the method; it is used only in the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'mTvReduce' and method 'onClick'");
    target.mTvReduce = Utils.castView(view, R.id.tv_reduce, "field 'mTvReduce'", TextView.class);
    view2131364573 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view2131364320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mCbWeChat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'mCbWeChat'", CheckBox.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mCbPublic = Utils.findRequiredViewAsType(source, R.id.cb_public, "field 'mCbPublic'", CheckBox.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // These rows have no field in the activity, only a listener, so onClick must tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    view2131363969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    view2131363902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public, "method 'onClick'");
    view2131363951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClick'");
    view2131362280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitSetPayActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mTvReduce = null;
    target.mTvNum = null;
    target.mTvAdd = null;
    target.mTvPrice = null;
    target.mCbWeChat = null;
    target.mCbAlipay = null;
    target.mCbPublic = null;
    target.mTvMoney = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through its captured target.
    view2131364573.setOnClickListener(null);
    view2131364573 = null;
    view2131364320.setOnClickListener(null);
    view2131364320 = null;
    view2131363969.setOnClickListener(null);
    view2131363969 = null;
    view2131363902.setOnClickListener(null);
    view2131363902 = null;
    view2131363951.setOnClickListener(null);
    view2131363951 = null;
    view2131362280.setOnClickListener(null);
    view2131362280 = null;
  }
}
