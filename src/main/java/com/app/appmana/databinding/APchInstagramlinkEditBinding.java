/*
 * Base type for the Instagram-link edit screen's binding: it holds a PchEditNickNameVM and exposes
 * the prefix TextView. Every inflate and bind factory resolves to the a_pch_instagramlink_edit
 * layout. The overloads without a component pass DataBindingUtil's default component and delegate
 * to the longer forms, leaving setViewModel and the actual binding to a subclass.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;

public abstract class APchInstagramlinkEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView prefix;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected PchEditNickNameVM mViewModel;

  protected APchInstagramlinkEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView prefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefix = prefix;
  }

  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchInstagramlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchInstagramlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; the view is not
    // attached.
    return ViewDataBinding.<APchInstagramlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_instagramlink_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchInstagramlinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchInstagramlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<APchInstagramlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_instagramlink_edit, null, false, component);
  }

  public static APchInstagramlinkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchInstagramlinkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from a_pch_instagramlink_edit; the layout id is passed for
    // the lookup.
    return (APchInstagramlinkEditBinding)bind(component, view, R.layout.a_pch_instagramlink_edit);
  }
}
