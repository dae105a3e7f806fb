/*
 * Binds the three views annotated in ComVideoTypeFragment by id from the inflated layout, with
 * findRequiredViewAsType failing if a view is missing or of the wrong type, and nulls them again
 * on unbind.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ComVideoTypeFragment_ViewBinding implements Unbinder {

  private ComVideoTypeFragment target;

  public ComVideoTypeFragment_ViewBinding(ComVideoTypeFragment target, View source) {
    this.target = target;

    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'mRecyclerVideo'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ComVideoTypeFragment target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLEmpty = null;
    target.mBtnUpload = null;
    target.mRecyclerVideo = null;
  }
}
