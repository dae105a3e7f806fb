/*
 * Base type for the layout a_pch_qqlink_edit. It exposes no views, only a PchEditNickNameVM. Its
 * static inflate and bind helpers create the binding for that layout through ViewDataBinding,
 * using either the default component or a given one.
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

public abstract class APchQqlinkEditBinding extends ViewDataBinding {

  /**
   * This is the same view model type the nickname edit binding uses. It is set through the
   * abstract setViewModel, and getViewModel returns null until then.
   */
  @Bindable
  protected PchEditNickNameVM mViewModel;

  /**
   * Unlike APchPushEditBinding, it takes no view references because this type exposes none.
   */
  protected APchQqlinkEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchQqlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Internal use ONLY.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static APchQqlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APchQqlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_qqlink_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchQqlinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Internal use ONLY.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static APchQqlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<APchQqlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_qqlink_edit, null, false, component);
  }

  @NonNull
  public static APchQqlinkEditBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view of this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Internal use ONLY.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static APchQqlinkEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (APchQqlinkEditBinding)bind(component, view, R.layout.a_pch_qqlink_edit);
  }
}
