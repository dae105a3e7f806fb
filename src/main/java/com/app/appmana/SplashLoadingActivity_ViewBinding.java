/*
 * Connects SplashLoadingActivity's three view fields to their layout views and clears them again.
 * The one-argument constructor searches the window's decor view, while the other searches any view
 * it is given; each lookup fails if the id is missing or the view has another type. unbind nulls
 * the fields and throws if it is called a second time.
 */
package com.app.appmana;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashLoadingActivity_ViewBinding implements Unbinder {
  private SplashLoadingActivity target;

  @UiThread
  public SplashLoadingActivity_ViewBinding(SplashLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashLoadingActivity_ViewBinding(SplashLoadingActivity target, View source) {
    this.target = target;

    target.ad_image = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'ad_image'", ImageView.class);
    target.ad_timer = Utils.findRequiredViewAsType(source, R.id.ad_timer, "field 'ad_timer'", Button.class);
    target.tv_advert_back = Utils.findRequiredViewAsType(source, R.id.tv_advert_back, "field 'tv_advert_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_image = null;
    target.ad_timer = null;
    target.tv_advert_back = null;
  }
}
