/*
 * Declares the binding type for the a_pch_wechatlink_edit layout. It holds the PchEditNickNameVM
 * shown by that layout and offers static inflate and bind entry points. Each entry point goes
 * through ViewDataBinding with this layout id and returns the concrete binding it produces.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class APchWechatlinkEditBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected PchEditNickNameVM mViewModel;
  /**
   * _localFieldCount is the number of observables the subclass tracks by local id.
   */
  protected APchWechatlinkEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The implementation in this document stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PchEditNickNameVM ViewModel);

  @Nullable
  public PchEditNickNameVM getViewModel() {
    // Null until a view model is set, or after null is set.
    return mViewModel;
  }
  @NonNull
  public static APchWechatlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchWechatlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<APchWechatlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_wechatlink_edit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static APchWechatlinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchWechatlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the new view is neither attached nor given layout params from one.
    return ViewDataBinding.<APchWechatlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_wechatlink_edit, null, false, bindingComponent);
  }
  @NonNull
  public static APchWechatlinkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchWechatlinkEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from a_pch_wechatlink_edit and casts the result to this type.
    return (APchWechatlinkEditBinding)bind(bindingComponent, view, R.layout.a_pch_wechatlink_edit);
  }
}
