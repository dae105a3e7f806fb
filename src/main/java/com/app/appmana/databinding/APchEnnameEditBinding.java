/*
 * Abstract binding for the a_pch_enname_edit layout that holds one PchEditNickNameVM view model; a
 * concrete subclass implements setViewModel and fills the views from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, uses the default
 * binding component when none is given, and casts the result to this type.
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

public abstract class APchEnnameEditBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected PchEditNickNameVM mViewModel;

  protected APchEnnameEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchEnnameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchEnnameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<APchEnnameEditBinding>inflateInternal(inflater, R.layout.a_pch_enname_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchEnnameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchEnnameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<APchEnnameEditBinding>inflateInternal(inflater, R.layout.a_pch_enname_edit, null, false, component);
  }

  public static APchEnnameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchEnnameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from a_pch_enname_edit, since bind matches the
    // binding by that layout id.
    return (APchEnnameEditBinding)bind(component, view, R.layout.a_pch_enname_edit);
  }
}
