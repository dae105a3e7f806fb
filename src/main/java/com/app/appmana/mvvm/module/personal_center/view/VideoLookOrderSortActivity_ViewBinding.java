/*
 * Binds the cancel icon, save label and list of VideoLookOrderSortActivity, either from a given
 * root view or from the window's decor view. unbind clears the three fields and may run once. A
 * second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class VideoLookOrderSortActivity_ViewBinding implements Unbinder {
  private VideoLookOrderSortActivity target;

  @UiThread
  public VideoLookOrderSortActivity_ViewBinding(VideoLookOrderSortActivity target) {
    // Searches the whole window, so it must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoLookOrderSortActivity_ViewBinding(VideoLookOrderSortActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has a different
    // type.
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.recycler_item = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recycler_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLookOrderSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.iv_cancel = null;
    target.tv_save = null;
    target.recycler_item = null;
  }
}
