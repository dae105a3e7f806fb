/*
 * Assigns the six view fields of HomeSpeechAdapter.ViewHolder from an inflated row and nulls them
 * on unbind; the ButterKnife.bind call in that holder's constructor creates it.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class HomeSpeechAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSpeechAdapter.ViewHolder target;

  @UiThread
  public HomeSpeechAdapter$ViewHolder_ViewBinding(HomeSpeechAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when the id is absent from the row or the view has the wrong class,
    // and the message names the field.
    target.iv_info_img = Utils.findRequiredViewAsType(source, R.id.iv_info_img, "field 'iv_info_img'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
    // vew_line is fetched as a plain View, so only its presence is checked, not its class.
    target.vew_line = Utils.findRequiredView(source, R.id.vew_line, "field 'vew_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpeechAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_info_img = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_detail = null;
    target.rlClick = null;
    // All six fields are nulled so the holder keeps no views once it is unbound.
    target.vew_line = null;
  }
}
