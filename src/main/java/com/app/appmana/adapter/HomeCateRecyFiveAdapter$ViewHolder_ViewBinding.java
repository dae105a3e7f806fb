/*
 * Sets HomeCateRecyFiveAdapter.ViewHolder's icon and text fields from a row view and nulls them
 * again on unbind; the holder's ButterKnife.bind call is what builds this object.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class HomeCateRecyFiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCateRecyFiveAdapter.ViewHolder target;

  @UiThread
  public HomeCateRecyFiveAdapter$ViewHolder_ViewBinding(HomeCateRecyFiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.tvCateImg = Utils.findRequiredViewAsType(source, R.id.tvCateImg, "field 'tvCateImg'", ImageView.class);
    target.tvCateText = Utils.findRequiredViewAsType(source, R.id.tvCateText, "field 'tvCateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCateRecyFiveAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCateImg = null;
    target.tvCateText = null;
  }
}
