/*
 * Wires a DeliveryResumeActivity to its layout. The constructor looks up six required views into
 * the activity's fields. It also attaches debounced click listeners to the WeChat and phone upload
 * rows, and each listener forwards to the activity's onClick with the tapped view. unbind reverses
 * this by nulling the fields and detaching both listeners, and it can succeed only once per
 * binding.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class DeliveryResumeActivity_ViewBinding implements Unbinder {
  private DeliveryResumeActivity target;

  private View view2131231697;

  private View view2131231595;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups find nothing and throw IllegalStateException.
   */
  public DeliveryResumeActivity_ViewBinding(DeliveryResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryResumeActivity_ViewBinding(final DeliveryResumeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mLLUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLLUpload'", LinearLayout.class);
    target.mLLLoad = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLLLoad'", LinearLayout.class);
    target.mTvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'mTvLoad'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_load, "field 'mProgress'", ProgressBar.class);
    // Both upload rows call the same activity onClick, which receives the clicked view and can
    // tell the two rows apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_wechat_upload, "method 'onClick'");
    // Kept in a field so unbind can clear this row's listener later.
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_upload, "method 'onClick'");
    view2131231595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryResumeActivity target = this.target;
    // The first call nulls target, so a second call throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mLLUpload = null;
    target.mLLLoad = null;
    target.mTvLoad = null;
    target.mTvName = null;
    target.mProgress = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231595.setOnClickListener(null);
    view2131231595 = null;
  }
}
