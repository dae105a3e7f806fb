/*
 * Connects the view fields of a HotAuthorAdapter.ViewHolder to views inside an inflated item
 * layout, and detaches them later. The constructor finds thirteen views by resource id under the
 * source view. It casts each one to the field's declared type and stores it in the matching holder
 * field. unbind then sets every one of those fields back to null. The holder stays in target
 * between the two calls, and the first unbind clears target, so an instance can be unbound only
 * once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HotAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It is non-null from construction until the first unbind, which
   * sets it to null so that a second unbind is detected.
   */
  private HotAuthorAdapter.ViewHolder target;

  /**
   * Marked to run on the UI thread. Each lookup is required: findRequiredViewAsType throws if the
   * id is absent under source or the view cannot be cast, and its message names the quoted field,
   * so no field is ever left null here.
   */
  @UiThread
  public HotAuthorAdapter$ViewHolder_ViewBinding(HotAuthorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fa_hm_discover_author_img1 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_img1, "field 'fa_hm_discover_author_img1'", RoundedImageView.class);
    target.fa_hm_discover_author_img2 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_img2, "field 'fa_hm_discover_author_img2'", RoundedImageView.class);
    target.fa_hm_discover_author_user_iv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_user_iv, "field 'fa_hm_discover_author_user_iv'", RoundedImageView.class);
    target.fa_hm_discover_author_tv1 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_tv1, "field 'fa_hm_discover_author_tv1'", TextView.class);
    target.fa_hm_discover_author_tv2 = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_tv2, "field 'fa_hm_discover_author_tv2'", TextView.class);
    target.fa_hm_discover_author_name_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_name_tv, "field 'fa_hm_discover_author_name_tv'", TextView.class);
    target.fa_hm_discover_author_category_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_category_tv, "field 'fa_hm_discover_author_category_tv'", TextView.class);
    target.fa_hm_discover_author_fans_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_fans_tv, "field 'fa_hm_discover_author_fans_tv'", TextView.class);
    target.fa_hm_discover_author_count_tv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_count_tv, "field 'fa_hm_discover_author_count_tv'", TextView.class);
    // The field name follow and the id fa_hm_discover_author_follow differ, so renaming either one
    // must keep this pairing intact.
    target.follow = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_author_follow, "field 'follow'", Button.class);
    target.fa_time1 = Utils.findRequiredViewAsType(source, R.id.fa_time1, "field 'fa_time1'", TextView.class);
    target.fa_time2 = Utils.findRequiredViewAsType(source, R.id.fa_time2, "field 'fa_time2'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before this.target is cleared, so the nulling below still
    // has a reference to work on.
    HotAuthorAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the item's views reachable
    // after the bindings are released.
    target.fa_hm_discover_author_img1 = null;
    target.fa_hm_discover_author_img2 = null;
    target.fa_hm_discover_author_user_iv = null;
    target.fa_hm_discover_author_tv1 = null;
    target.fa_hm_discover_author_tv2 = null;
    target.fa_hm_discover_author_name_tv = null;
    target.fa_hm_discover_author_category_tv = null;
    target.fa_hm_discover_author_fans_tv = null;
    target.fa_hm_discover_author_count_tv = null;
    target.follow = null;
    target.fa_time1 = null;
    target.fa_time2 = null;
    target.ll_click = null;
  }
}
