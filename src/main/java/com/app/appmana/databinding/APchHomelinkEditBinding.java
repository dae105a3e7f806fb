/*
 * Base type for the home-link edit screen's binding: it holds a PchEditNickNameVM and exposes no
 * views of its own. Every inflate and bind factory targets the a_pch_homelink_edit layout. The
 * overloads without a component pass DataBindingUtil's default component and delegate to the
 * longer forms, while the subclass supplies setViewModel and the binding logic.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;

public abstract class APchHomelinkEditBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected PchEditNickNameVM mViewModel;

  protected APchHomelinkEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchHomelinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchHomelinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params for the inflated view.
    return ViewDataBinding.<APchHomelinkEditBinding>inflateInternal(inflater, R.layout.a_pch_homelink_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchHomelinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchHomelinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APchHomelinkEditBinding>inflateInternal(inflater, R.layout.a_pch_homelink_edit, null, false, component);
  }

  public static APchHomelinkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchHomelinkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from a_pch_homelink_edit; the layout id guides the lookup.
    return (APchHomelinkEditBinding)bind(component, view, R.layout.a_pch_homelink_edit);
  }
}
