/*
 * Binds the three views UserCollectLookOrderActivity reads (header_cancel, tv_title and
 * recyclerView) to their layout ids and clears them in unbind. No click listeners are set here.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserCollectLookOrderActivity_ViewBinding implements Unbinder {
  private UserCollectLookOrderActivity target;

  public UserCollectLookOrderActivity_ViewBinding(UserCollectLookOrderActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectLookOrderActivity_ViewBinding(UserCollectLookOrderActivity target,
      View source) {
    this.target = target;

    target.header_cancel = Utils.findRequiredViewAsType(source, R.id.header_cancel, "field 'header_cancel'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_rc, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCollectLookOrderActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_cancel = null;
    target.tv_title = null;
    target.recyclerView = null;
  }
}
