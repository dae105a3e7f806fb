/*
 * Binds sixteen views of the LookOrderMainUserActivity layout into the activity's fields by id,
 * and unbind clears all sixteen again. No click listeners are set here because the activity
 * attaches its own in initView. unbind may run only once.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LookOrderMainUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Set to null by unbind, which makes a second unbind detectable.
   */
  private LookOrderMainUserActivity target;

  public LookOrderMainUserActivity_ViewBinding(LookOrderMainUserActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set first
    // or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view has another class, so the
   * layout must contain all sixteen ids. The quoted text names the field in that error.
   */
  public LookOrderMainUserActivity_ViewBinding(LookOrderMainUserActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'mIvImg'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mSmallImg = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'mSmallImg'", RoundedImageView.class);
    // The id and field name differ here: tv_text fills tv_text_detail. Renaming either one means
    // updating this line.
    target.tv_text_detail = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text_detail'", TextView.class);
    target.tv_text_time_update = Utils.findRequiredViewAsType(source, R.id.tv_text_time_update, "field 'tv_text_time_update'", TextView.class);
    target.tv_text_look_count = Utils.findRequiredViewAsType(source, R.id.tv_text_look_count, "field 'tv_text_look_count'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tv_video_count'", TextView.class);
    target.ll_collect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.recycler_video = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'recycler_video'", RecyclerView.class);
    target.rl_load_all = Utils.findRequiredViewAsType(source, R.id.rl_load_all, "field 'rl_load_all'", RelativeLayout.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    // rl_load_all, fl_layout and rl_empty are bound but not used by the activity's initView, so
    // removing them from the layout still breaks this constructor.
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LookOrderMainUserActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity.
    this.target = null;

    // From here on, any use of these fields in the activity hits null, so code running after
    // unbind must not touch the views.
    target.iv_back = null;
    target.iv_share = null;
    target.mIvImg = null;
    target.tv_title = null;
    target.mSmallImg = null;
    target.tv_text_detail = null;
    target.tv_text_time_update = null;
    target.tv_text_look_count = null;
    target.tv_video_count = null;
    target.ll_collect = null;
    target.iv_collect = null;
    target.tv_count = null;
    target.recycler_video = null;
    target.rl_load_all = null;
    target.fl_layout = null;
    target.rl_empty = null;
  }
}
