/*
 * Connects each view field of the adapter's ViewHolder to its view inside one inflated list item,
 * and later releases those links. The constructor looks up thirteen views by resource id under the
 * given root view and stores each one in the matching holder field, cast to that field's declared
 * type. unbind clears every one of those fields and the stored target, so each binding can be
 * released once; a second call throws.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewFoucsDouyinAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private NewFoucsDouyinAuthorAdapter.ViewHolder target;

  /**
   * Every lookup uses findRequiredViewAsType, so binding fails at once if an id is absent from the
   * layout or the view has another type; the quoted field name is there to identify the failing
   * field in the error message.
   */
  @UiThread
  public NewFoucsDouyinAuthorAdapter$ViewHolder_ViewBinding(
      NewFoucsDouyinAuthorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fa_hm_discover_author_img1 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_img1, "field 'fa_hm_discover_author_img1'", RoundedImageView.class);
    target.fa_hm_discover_author_img2 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_img2, "field 'fa_hm_discover_author_img2'", RoundedImageView.class);
    target.fa_hm_discover_author_img3 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_img3, "field 'fa_hm_discover_author_img3'", RoundedImageView.class);
    target.fa_hm_discover_author_user_iv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_user_iv, "field 'fa_hm_discover_author_user_iv'", RoundedImageView.class);
    target.fa_hm_discover_author_tv1 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_tv1, "field 'fa_hm_discover_author_tv1'", TextView.class);
    target.fa_hm_discover_author_tv2 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_tv2, "field 'fa_hm_discover_author_tv2'", TextView.class);
    target.fa_hm_discover_author_tv3 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_tv3, "field 'fa_hm_discover_author_tv3'", TextView.class);
    target.fa_hm_discover_author_name_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_name_tv, "field 'fa_hm_discover_author_name_tv'", TextView.class);
    target.fa_hm_discover_author_category_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_category_tv, "field 'fa_hm_discover_author_category_tv'", TextView.class);
    target.fa_hm_discover_author_fans_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_fans_tv, "field 'fa_hm_discover_author_fans_tv'", TextView.class);
    target.fa_hm_discover_author_count_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_count_tv, "field 'fa_hm_discover_author_count_tv'", TextView.class);
    // Unlike the other fields, this field's name differs from its id: the id
    // fa_hm_discover_author_follow fills the field follow.
    target.follow = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_follow, "field 'follow'", Button.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind hits the null check and throws instead of clearing twice.
    NewFoucsDouyinAuthorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null drops the holder's references to the item's views once the
    // binding is released.
    target.fa_hm_discover_author_img1 = null;
    target.fa_hm_discover_author_img2 = null;
    target.fa_hm_discover_author_img3 = null;
    target.fa_hm_discover_author_user_iv = null;
    target.fa_hm_discover_author_tv1 = null;
    target.fa_hm_discover_author_tv2 = null;
    target.fa_hm_discover_author_tv3 = null;
    target.fa_hm_discover_author_name_tv = null;
    target.fa_hm_discover_author_category_tv = null;
    target.fa_hm_discover_author_fans_tv = null;
    target.fa_hm_discover_author_count_tv = null;
    target.follow = null;
    target.ll_click = null;
  }
}
