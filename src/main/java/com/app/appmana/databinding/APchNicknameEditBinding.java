/*
 * Declares the typed binding for the a_pch_nickname_edit layout; it carries one PchEditNickNameVM
 * variable and exposes no view fields. Every static factory resolves to inflateInternal or bind
 * with that single layout id, and the abstract setter leaves dirty marking and rebinding to a
 * subclass.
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

public abstract class APchNicknameEditBinding extends ViewDataBinding {
  @Bindable
  protected PchEditNickNameVM mViewModel;

  /**
   * The count of observable slots comes from the subclass that registers them.
   */
  protected APchNicknameEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel only returns what this setter stored, null until one is set.
   */
  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @NonNull
  public static APchNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is explicit; the non-deprecated overload passes
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static APchNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APchNicknameEditBinding>inflateInternal(inflater, R.layout.a_pch_nickname_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false.
   */
  @NonNull
  public static APchNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APchNicknameEditBinding>inflateInternal(inflater, R.layout.a_pch_nickname_edit, null, false, component);
  }

  /**
   * Attaches a binding to a view that already contains this layout instead of inflating a new one.
   */
  public static APchNicknameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchNicknameEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (APchNicknameEditBinding)bind(component, view, R.layout.a_pch_nickname_edit);
  }
}
