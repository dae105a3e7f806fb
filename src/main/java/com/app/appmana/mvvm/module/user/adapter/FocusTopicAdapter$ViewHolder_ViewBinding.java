/*
 * Connects the views of one followed-topic row to the fields of a FocusTopicAdapter.ViewHolder,
 * and nulls them in unbind. Each view is looked up by id under the row's root view and cast to its
 * field's type. After unbind, target is null and a second unbind throws.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FocusTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null when unbind runs, which marks the binding as cleared.
   */
  private FocusTopicAdapter.ViewHolder target;

  @UiThread
  public FocusTopicAdapter$ViewHolder_ViewBinding(FocusTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is missing from source or the view is not a TextView. The
    // quoted field name is only used in that message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_item_name, "field 'tv_name'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_item_video_tv, "field 'tv_video'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_item_member_tv, "field 'tv_member'", TextView.class);
    target.tv_event = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_item_event_tv, "field 'tv_event'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_item_btn, "field 'btn'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_item_img, "field 'img'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusTopicAdapter.ViewHolder target = this.target;
    // Prevents clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is released before the holder's fields are nulled.
    this.target = null;

    target.tv_name = null;
    target.tv_video = null;
    target.tv_member = null;
    target.tv_event = null;
    target.btn = null;
    target.img = null;
  }
}
