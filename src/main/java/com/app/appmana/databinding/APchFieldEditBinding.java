/*
 * Base type for the field-edit screen's binding: it holds a PchEditFieldVM and exposes the
 * flowlayout view, while a subclass does the actual binding. Every inflate and bind factory
 * resolves to the a_pch_field_edit layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the longer ones.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditFieldVM;
import com.app.appmana.view.custom.layout.MyFollowLayout;

public abstract class APchFieldEditBinding extends ViewDataBinding {
  @NonNull
  public final MyFollowLayout flowlayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, so it reads null until a
   * model is set.
   */
  @Bindable
  protected PchEditFieldVM mViewModel;

  protected APchFieldEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyFollowLayout flowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
  }

  public abstract void setViewModel(@Nullable PchEditFieldVM viewModel);

  @Nullable
  public PchEditFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given parent only supplies layout params; the view is not added
    // to it.
    return ViewDataBinding.<APchFieldEditBinding>inflateInternal(inflater, R.layout.a_pch_field_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APchFieldEditBinding>inflateInternal(inflater, R.layout.a_pch_field_edit, null, false, component);
  }

  public static APchFieldEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchFieldEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from a_pch_field_edit; the layout id is passed along for
    // the lookup.
    return (APchFieldEditBinding)bind(component, view, R.layout.a_pch_field_edit);
  }
}
