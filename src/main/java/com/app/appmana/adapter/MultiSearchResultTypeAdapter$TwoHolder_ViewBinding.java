/*
 * Fills each view field of a TwoHolder (the channel row) from the inflated item view by resource
 * id, and nulls them again on unbind. Binding happens once in the constructor. After unbind the
 * holder keeps no view references, and unbind may be called only once.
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
import com.app.appmana.mvp.widget.YuanJiaoImageView;

public class MultiSearchResultTypeAdapter$TwoHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is kept only so unbind can find and clear its fields, and null
   * marks that unbind already ran.
   */
  private MultiSearchResultTypeAdapter.TwoHolder target;

  @UiThread
  public MultiSearchResultTypeAdapter$TwoHolder_ViewBinding(MultiSearchResultTypeAdapter.TwoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_title_tv, "field 'tv_title'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_introduce_tv, "field 'tv_introduce'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_video_tv, "field 'tv_video'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.fa_search_result_video_count, "field 'tv_video_count'", TextView.class);
    target.tv_event = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_event_tv, "field 'tv_event'", TextView.class);
    target.tv_event_count = Utils.findRequiredViewAsType(source, R.id.fa_search_result_activity_count, "field 'tv_event_count'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_member_tv, "field 'tv_member'", TextView.class);
    target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.fa_search_result_member_count, "field 'tv_member_count'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_iv, "field 'imageView'", YuanJiaoImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSearchResultTypeAdapter.TwoHolder target = this.target;
    // Guards against a double unbind; the first call nulls target, so the second one throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_introduce = null;
    target.tv_video = null;
    target.tv_video_count = null;
    target.tv_event = null;
    target.tv_event_count = null;
    target.tv_member = null;
    target.tv_member_count = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
