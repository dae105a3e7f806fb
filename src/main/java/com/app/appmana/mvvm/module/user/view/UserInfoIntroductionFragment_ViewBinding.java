/*
 * Binds the introduction fragment's five annotated view fields by looking each id up in the given
 * root view, and clears them again on unbind.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class UserInfoIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private UserInfoIntroductionFragment target;

  public UserInfoIntroductionFragment_ViewBinding(UserInfoIntroductionFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name is used in
    // that error message.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_intro_tag, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.frag_user_info_intro_tv, "field 'introduction'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_intro_rc, "field 'recyclerView'", RecyclerView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.frag_user_info_intro_wechat, "field 'wechat'", TextView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.frag_user_info_intro_qq, "field 'qq'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoIntroductionFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.introduction = null;
    target.recyclerView = null;
    target.wechat = null;
    target.qq = null;
  }
}
