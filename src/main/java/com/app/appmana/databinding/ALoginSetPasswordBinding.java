/*
 * Abstract binding for the a_login_set_password layout. It exposes the layout's password EditText,
 * the ImageView ivVisible and the next Button, and holds the SetPwdViewModel bound to them. Each
 * inflate and bind factory hands R.layout.a_login_set_password to the ViewDataBinding helpers,
 * which return the concrete subclass registered for that layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). A model is attached through setViewModel,
 * implemented by that subclass.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel;

public abstract class ALoginSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final Button next;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SetPwdViewModel mViewModel;

  protected ALoginSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, ImageView ivVisible, Button next) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivVisible = ivVisible;
    this.next = next;
  }

  /**
   * The concrete subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SetPwdViewModel viewModel);

  @Nullable
  public SetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ALoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may still supply layout
    // params otherwise.
    return ViewDataBinding.<ALoginSetPasswordBinding>inflateInternal(inflater, R.layout.a_login_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ALoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ALoginSetPasswordBinding>inflateInternal(inflater, R.layout.a_login_set_password, null, false, component);
  }

  public static ALoginSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ALoginSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_login_set_password layout for the cast to this
    // type to hold.
    return (ALoginSetPasswordBinding)bind(component, view, R.layout.a_login_set_password);
  }
}
