/*
 * Connects a recommended-author row's views to the fields of RecommendAuthorAdapter.ViewHolder,
 * and later disconnects them. The constructor looks up each view by id in source, checks its type
 * and stores it in the matching holder field. unbind then clears every one of those fields and
 * drops the holder. The pair is one-shot: after unbind, the binding holds no target, and calling
 * unbind again throws.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null here means unbind has already run.
   */
  private RecommendAuthorAdapter.ViewHolder target;

  public RecommendAuthorAdapter$ViewHolder_ViewBinding(RecommendAuthorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or the view found is not
    // of the given class. The row layout and the holder fields must therefore stay in step.
    target.fa_discover_author_img1 = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_img1, "field 'fa_discover_author_img1'", RoundedImageView.class);
    target.fa_discover_author_img2 = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_img2, "field 'fa_discover_author_img2'", RoundedImageView.class);
    target.fa_discover_author_user_iv = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_user_iv, "field 'fa_discover_author_user_iv'", RoundedImageView.class);
    target.fa_discover_author_tv1 = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_tv1, "field 'fa_discover_author_tv1'", TextView.class);
    target.fa_discover_author_tv2 = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_tv2, "field 'fa_discover_author_tv2'", TextView.class);
    target.fa_discover_author_name_tv = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_name_tv, "field 'fa_discover_author_name_tv'", TextView.class);
    target.fa_discover_author_category_tv = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_category_tv, "field 'fa_discover_author_category_tv'", TextView.class);
    target.fa_discover_author_fans_tv = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_fans_tv, "field 'fa_discover_author_fans_tv'", TextView.class);
    target.fa_discover_author_count_tv = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_count_tv, "field 'fa_discover_author_count_tv'", TextView.class);
    // The field name differs from its id here. The quoted string names the field only for the
    // error message.
    target.follow = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_follow, "field 'follow'", Button.class);
    target.fa_time1 = Utils.findRequiredViewAsType(source, R.id.fa_time1, "field 'fa_time1'", TextView.class);
    target.fa_time2 = Utils.findRequiredViewAsType(source, R.id.fa_time2, "field 'fa_time2'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendAuthorAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly rather than passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the holder outlive its views without keeping them
    // reachable.
    target.fa_discover_author_img1 = null;
    target.fa_discover_author_img2 = null;
    target.fa_discover_author_user_iv = null;
    target.fa_discover_author_tv1 = null;
    target.fa_discover_author_tv2 = null;
    target.fa_discover_author_name_tv = null;
    target.fa_discover_author_category_tv = null;
    target.fa_discover_author_fans_tv = null;
    target.fa_discover_author_count_tv = null;
    target.follow = null;
    target.fa_time1 = null;
    target.fa_time2 = null;
    target.ll_click = null;
  }
}
