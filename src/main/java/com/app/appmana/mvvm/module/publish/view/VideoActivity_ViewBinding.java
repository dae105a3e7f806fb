/*
 * Binds four views from VideoActivity's layout to its fields by id and clears them again in
 * unbind. Nothing here attaches listeners, so binding and unbinding only fill and null fields.
 * Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.autoplay.TikTokView;

public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.header_cancel = Utils.findRequiredViewAsType(source, R.id.header_cancel, "field 'header_cancel'", ImageView.class);
    target.flowlayout_example = Utils.findRequiredViewAsType(source, R.id.flowlayout_example, "field 'flowlayout_example'", FrameLayout.class);
    target.tikTokView = Utils.findRequiredViewAsType(source, R.id.tiktok_View, "field 'tikTokView'", TikTokView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // Nulling target first makes unbind one-shot, so a second call throws instead of silently
    // re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.header_cancel = null;
    target.flowlayout_example = null;
    target.tikTokView = null;
  }

  private VideoActivity target;
}
