/*
 * Gives typed access to the six views of the R.layout.item_space layout: a background ImageView,
 * title, description and price TextViews, a CustomRectangleView and a WebView. No bindable
 * variables are declared, so callers obtain an instance through inflate or bind and then fill the
 * views directly through the public fields.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.define.CustomRectangleView;

public abstract class ItemSpaceBinding extends ViewDataBinding {
  @NonNull
  public final CustomRectangleView crview;

  @NonNull
  public final ImageView spaceBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvTv;

  /**
   * The subclass passes in the views already located in the inflated tree, in the order declared
   * here.
   */
  protected ItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRectangleView crview, ImageView spaceBg, TextView tvDes, TextView tvPrice,
      TextView tvTitle, WebView wvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crview = crview;
    this.spaceBg = spaceBg;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.wvTv = wvTv;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, yet the return value is still this
    // binding for the inflated layout.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false return the root unattached; the caller has to add it to a
    // container itself.
    return ViewDataBinding.<ItemSpaceBinding>inflateInternal(inflater, R.layout.item_space, null, false, component);
  }

  public static ItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_space, because bind looks the binding up by that
    // layout id before the cast.
    return (ItemSpaceBinding)bind(component, view, R.layout.item_space);
  }
}
