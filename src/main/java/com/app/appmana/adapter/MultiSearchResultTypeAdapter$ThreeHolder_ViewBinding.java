/*
 * Fills each view field of a ThreeHolder from the given item view by resource id, and clears those
 * fields again on unbind. The constructor does the binding, and unbind reverses it once.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MultiSearchResultTypeAdapter$ThreeHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind, which sets it to null so a second unbind can be detected.
   */
  private MultiSearchResultTypeAdapter.ThreeHolder target;

  @UiThread
  public MultiSearchResultTypeAdapter$ThreeHolder_ViewBinding(MultiSearchResultTypeAdapter.ThreeHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_tv, "field 'tv_title'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_img, "field 'img_user'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_name, "field 'tv_name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_iv, "field 'imageView'", RoundImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSearchResultTypeAdapter.ThreeHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_introduction = null;
    target.img_user = null;
    target.tv_name = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
