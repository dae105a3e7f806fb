/*
 * Declares the views and the view model slot for the act_bind_mobile layout, plus static factories
 * that inflate that layout or bind an already inflated view. Each factory passes on to an overload
 * that takes an explicit component, where inflateInternal or bind does the work for
 * R.layout.act_bind_mobile. The concrete subclass supplies setViewModel.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.view.BindPhoneViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomSelectTextView;

public abstract class ActBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final CustomSelectTextView cvAreaSelects;

  @NonNull
  public final CustomLoginEditView editPhone;

  @NonNull
  public final TextView tvArea;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected BindPhoneViewModel mViewModel;

  protected ActBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, CustomSelectTextView cvAreaSelects, CustomLoginEditView editPhone,
      TextView tvArea) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.cvAreaSelects = cvAreaSelects;
    this.editPhone = editPhone;
    this.tvArea = tvArea;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindMobileBinding>inflateInternal(inflater, R.layout.act_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActBindMobileBinding>inflateInternal(inflater, R.layout.act_bind_mobile, null, false, component);
  }

  public static ActBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_bind_mobile layout, or the cast of the returned
    // binding fails.
    return (ActBindMobileBinding)bind(component, view, R.layout.act_bind_mobile);
  }
}
