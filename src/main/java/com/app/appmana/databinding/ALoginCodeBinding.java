/*
 * Holds three views of the a_login_code layout as typed final fields, plus the LoginCodeViewModel
 * bound to them. Every static factory passes R.layout.a_login_code to ViewDataBinding, so the
 * result is a concrete ALoginCodeBinding. setViewModel is left abstract for the subclass that
 * stores the model and drives rebinding.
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
import com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel;
import com.app.appmana.view.custom.CustomPhoneCode;

/**
 * The view fields are final and public, fixed once the constructor has run.
 */
public abstract class ALoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final CustomPhoneCode customPhoneCode;

  @NonNull
  public final TextView phoneCode;

  /**
   * Returned as is by getViewModel; it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected LoginCodeViewModel mViewModel;

  /**
   * Stores the three views in parameter order after the base class has recorded the root and the
   * observable slot count.
   */
  protected ALoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, CustomPhoneCode customPhoneCode, TextView phoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.customPhoneCode = customPhoneCode;
    this.phoneCode = phoneCode;
  }

  /**
   * An implementation must store the model and request a rebind so that the views reflect it.
   */
  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);

  @Nullable
  public LoginCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated tree is added to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ALoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ALoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ALoginCodeBinding>inflateInternal(inflater, R.layout.a_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ALoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ALoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is attached to nothing.
    return ViewDataBinding.<ALoginCodeBinding>inflateInternal(inflater, R.layout.a_login_code, null, false, component);
  }

  public static ALoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ALoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an a_login_code layout, because the result is cast to this binding
    // type; component may be null.
    return (ALoginCodeBinding)bind(component, view, R.layout.a_login_code);
  }
}
