/*
 * Butter Knife view binding for HomePlayerFragment. It fills the ViewPager2 and the
 * video-container FrameLayout fields from the source view, and unbind() nulls both fields once. A
 * second unbind() call throws IllegalStateException.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class HomePlayerFragment_ViewBinding implements Unbinder {
  private HomePlayerFragment target;

  public HomePlayerFragment_ViewBinding(HomePlayerFragment target, View source) {
    this.target = target;

    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomePlayerFragment target = this.target;
    // The target becomes null after the first unbind(), so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager2 = null;
    target.flVideoContainer = null;
  }
}
