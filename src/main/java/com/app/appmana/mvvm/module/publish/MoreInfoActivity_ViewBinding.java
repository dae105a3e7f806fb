/*
 * Binds the views of MoreInfoActivity from a root view into the activity's fields. It also sends
 * taps on four views to the activity's single onClick method. The constructor looks up each id and
 * assigns the fields, keeping the clickable views in this object's own fields. unbind first nulls
 * every activity field, then uses those kept references to remove the listeners. One binding
 * object serves one activity: after unbind, target is null and a second unbind throws. Two of the
 * clickable views have no activity field and can only be reached through this object.
 */
package com.app.appmana.mvvm.module.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MoreInfoActivity_ViewBinding implements Unbinder {
  private MoreInfoActivity target;

  /**
   * References to the clickable views, kept so unbind can detach their listeners. For two of them
   * these are the only references.
   */
  private View closeRLView;

  private View addView;

  private View tiaoJianView;

  private View sureView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public MoreInfoActivity_ViewBinding(MoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreInfoActivity_ViewBinding(final MoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View, so the same object can be cast into the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRL' and method 'onClick'");
    target.closeRL = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRL'", RelativeLayout.class);
    closeRLView = view;
    // Each listener passes the tapped view to target.onClick. That one method serves all four
    // sources and must tell them apart from the view it receives. The debouncing listener filters
    // rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    target.recyclerViewAllAuthor = Utils.findRequiredViewAsType(source, R.id.act_more_info_all_author_rc, "field 'recyclerViewAllAuthor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_more_info_all_author_add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.act_more_info_all_author_add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_show_jian = Utils.findRequiredViewAsType(source, R.id.tv_show_jian, "field 'tv_show_jian'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.act_more_info_upload_img_rc, "field 'recyclerViewImg'", RecyclerView.class);
    target.rl_choose_lease = Utils.findRequiredViewAsType(source, R.id.rl_choose_lease, "field 'rl_choose_lease'", RelativeLayout.class);
    target.cb_lease = Utils.findRequiredViewAsType(source, R.id.cb_lease, "field 'cb_lease'", CheckBox.class);
    target.tv_lease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tv_lease'", TextView.class);
    target.ll_lease_define = Utils.findRequiredViewAsType(source, R.id.ll_lease_define, "field 'll_lease_define'", LinearLayout.class);
    target.tv_lease_define = Utils.findRequiredViewAsType(source, R.id.tv_lease_define, "field 'tv_lease_define'", TextView.class);
    target.et_lease_define = Utils.findRequiredViewAsType(source, R.id.et_lease_define, "field 'et_lease_define'", EditText.class);
    target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);
    target.cb_sale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cb_sale'", CheckBox.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    target.ll_sale_define = Utils.findRequiredViewAsType(source, R.id.ll_sale_define, "field 'll_sale_define'", LinearLayout.class);
    target.et_sale_define = Utils.findRequiredViewAsType(source, R.id.et_sale_define, "field 'et_sale_define'", EditText.class);
    target.rl_custom = Utils.findRequiredViewAsType(source, R.id.rl_custom, "field 'rl_custom'", RelativeLayout.class);
    target.cb_custom = Utils.findRequiredViewAsType(source, R.id.cb_custom, "field 'cb_custom'", CheckBox.class);
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.ll_custom_define = Utils.findRequiredViewAsType(source, R.id.ll_custom_define, "field 'll_custom_define'", LinearLayout.class);
    target.et_custom_define = Utils.findRequiredViewAsType(source, R.id.et_custom_define, "field 'et_custom_define'", EditText.class);
    target.rl_other = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
    target.cb_other = Utils.findRequiredViewAsType(source, R.id.cb_other, "field 'cb_other'", CheckBox.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.et_pinpai = Utils.findRequiredViewAsType(source, R.id.et_pinpai, "field 'et_pinpai'", EditText.class);
    target.rl_tag_back = Utils.findRequiredViewAsType(source, R.id.rl_tag_back, "field 'rl_tag_back'", RelativeLayout.class);
    // Bound only for the click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.act_show_tiao_jian, "method 'onClick'");
    tiaoJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also bound only for the click, with no activity field.
    view = Utils.findRequiredView(source, R.id.act_more_info_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreInfoActivity target = this.target;
    // Guards against unbinding twice. target is cleared before the fields, so the guard holds for
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer holds views after unbind.
    target.closeRL = null;
    target.close = null;
    target.title = null;
    target.recyclerViewAllAuthor = null;
    target.add = null;
    target.tv_show_jian = null;
    target.recyclerViewImg = null;
    target.rl_choose_lease = null;
    target.cb_lease = null;
    target.tv_lease = null;
    target.ll_lease_define = null;
    target.tv_lease_define = null;
    target.et_lease_define = null;
    target.rl_sale = null;
    target.cb_sale = null;
    target.tv_sale = null;
    target.ll_sale_define = null;
    target.et_sale_define = null;
    target.rl_custom = null;
    target.cb_custom = null;
    target.tv_custom = null;
    target.ll_custom_define = null;
    target.et_custom_define = null;
    target.rl_other = null;
    target.cb_other = null;
    target.tv_other = null;
    target.et_pinpai = null;
    target.rl_tag_back = null;

    // The forwarding listeners capture the activity, so they are removed and the view references
    // dropped.
    closeRLView.setOnClickListener(null);
    closeRLView = null;
    addView.setOnClickListener(null);
    addView = null;
    tiaoJianView.setOnClickListener(null);
    tiaoJianView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
