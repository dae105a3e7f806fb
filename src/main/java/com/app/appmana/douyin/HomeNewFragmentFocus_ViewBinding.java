/*
 * Butter Knife view binding for HomeNewFragmentFocus. The constructor looks up ten views by id in
 * the source view and writes them into the fragment's fields, and unbind() clears those fields
 * again. The constructor must run before the fragment uses any bound field. unbind() works only
 * once per binding, because a second call finds the stored target already null and throws.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewFragmentFocus_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind(); null afterwards marks the binding as released.
   */
  private HomeNewFragmentFocus target;

  public HomeNewFragmentFocus_ViewBinding(HomeNewFragmentFocus target, View source) {
    this.target = target;

    // Every lookup here is required: findRequiredViewAsType fails when the id is missing from the
    // layout or the view has a different class, and the quoted field name goes into that error
    // message.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_home_common_rc, "field 'xRecyclerView'", RecyclerView.class);
    target.focus_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'focus_refresh'", RefreshLayout.class);
    target.ll_focus_layout = Utils.findRequiredViewAsType(source, R.id.ll_foucs_layout, "field 'll_focus_layout'", LinearLayout.class);
    target.recycler_login = Utils.findRequiredViewAsType(source, R.id.recycler_login, "field 'recycler_login'", RecyclerView.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mFreshLayout'", SmartRefreshLayout.class);
    target.rl_video_title = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rl_video_title'", RelativeLayout.class);
    target.fl_title_refresh = Utils.findRequiredViewAsType(source, R.id.fl_title_refresh, "field 'fl_title_refresh'", FrameLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loading_view'", GLoadingView.class);
    target.pull_text_child_view = Utils.findRequiredViewAsType(source, R.id.pull_text_child_view, "field 'pull_text_child_view'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewFragmentFocus target = this.target;
    // This check runs before anything is cleared, so a repeated unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first; the local copy is then used to reset the fragment's fields.
    this.target = null;

    // Nulling each view field releases the fragment's references to the view hierarchy it no
    // longer owns.
    target.xRecyclerView = null;
    target.focus_refresh = null;
    target.ll_focus_layout = null;
    target.recycler_login = null;
    target.viewpager2 = null;
    target.mFreshLayout = null;
    target.rl_video_title = null;
    target.fl_title_refresh = null;
    target.loading_view = null;
    target.pull_text_child_view = null;
  }
}
