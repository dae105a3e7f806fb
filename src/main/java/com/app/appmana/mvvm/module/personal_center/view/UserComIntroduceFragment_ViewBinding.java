/*
 * Binds a UserComIntroduceFragment to an inflated view. The constructor finds each view by id and
 * stores it in the fragment field of the same name. unbind nulls those fields again and can be
 * called only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserComIntroduceFragment_ViewBinding implements Unbinder {
  private UserComIntroduceFragment target;

  /**
   * Unlike the activity binding, this one always needs an explicit root, normally the fragment's
   * inflated view.
   */
  public UserComIntroduceFragment_ViewBinding(UserComIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has the wrong class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mLLCompany_photo = Utils.findRequiredViewAsType(source, R.id.ll_company_photo, "field 'mLLCompany_photo'", LinearLayout.class);
    target.ll_case_img = Utils.findRequiredViewAsType(source, R.id.ll_case_img, "field 'll_case_img'", LinearLayout.class);
    target.ll_case_video = Utils.findRequiredViewAsType(source, R.id.ll_case_video, "field 'll_case_video'", LinearLayout.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_company_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    target.mRecyclerCase = Utils.findRequiredViewAsType(source, R.id.recycler_case_img, "field 'mRecyclerCase'", RecyclerView.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_case_video, "field 'mRecyclerVideo'", RecyclerView.class);
    target.rl_no_more = Utils.findRequiredViewAsType(source, R.id.rl_no_more, "field 'rl_no_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserComIntroduceFragment target = this.target;
    // A second call finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.mTvIntroduction = null;
    target.mLLCompany_photo = null;
    target.ll_case_img = null;
    target.ll_case_video = null;
    target.mRecyclerPhoto = null;
    target.mRecyclerCase = null;
    target.mRecyclerVideo = null;
    target.rl_no_more = null;
  }
}
