/*
 * Declares the typed binding for the a_pch_name_edit layout, which exposes no view fields and
 * carries a single PchEditNickNameVM variable. Static inflate and bind factories all resolve to
 * inflateInternal or bind with that layout id, and the setter is abstract so a subclass can mark
 * the change dirty and schedule a rebind.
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

public abstract class APchNameEditBinding extends ViewDataBinding {
  @Bindable
  protected PchEditNickNameVM mViewModel;

  /**
   * The subclass passes the number of observable slots it registers.
   */
  protected APchNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @NonNull
  public static APchNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for its explicit component; the overload above supplies DataBindingUtil's default
   * one.
   */
  @NonNull
  @Deprecated
  public static APchNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APchNameEditBinding>inflateInternal(inflater, R.layout.a_pch_name_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null, attachToRoot is false, and the default component is used.
   */
  @NonNull
  public static APchNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APchNameEditBinding>inflateInternal(inflater, R.layout.a_pch_name_edit, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating one.
   */
  public static APchNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (APchNameEditBinding)bind(component, view, R.layout.a_pch_name_edit);
  }
}
