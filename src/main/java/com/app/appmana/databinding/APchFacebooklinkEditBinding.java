/*
 * Abstract binding for the a_pch_facebooklink_edit layout. It exposes that layout's prefix
 * TextView as a public field and holds a PchEditNickNameVM view model, whose setViewModel a
 * subclass implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, uses the default binding component when the caller gives none, and
 * casts the result to this type.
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

public abstract class APchFacebooklinkEditBinding extends ViewDataBinding {
  /**
   * Filled in by the constructor from the subclass's mapped views; being final, it is the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final TextView prefix;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected PchEditNickNameVM mViewModel;

  protected APchFacebooklinkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView prefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefix = prefix;
  }

  public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

  @Nullable
  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchFacebooklinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchFacebooklinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<APchFacebooklinkEditBinding>inflateInternal(inflater, R.layout.a_pch_facebooklink_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchFacebooklinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchFacebooklinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<APchFacebooklinkEditBinding>inflateInternal(inflater, R.layout.a_pch_facebooklink_edit, null, false, component);
  }

  public static APchFacebooklinkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchFacebooklinkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from a_pch_facebooklink_edit, since bind matches the
    // binding by that layout id.
    return (APchFacebooklinkEditBinding)bind(component, view, R.layout.a_pch_facebooklink_edit);
  }
}
