/*
 * Holds the views of the a_login layout as typed final fields, together with the LoginViewModel
 * that the layout is bound to. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.a_login, so callers get back an ALoginBinding whose
 * concrete subclass has filled the fields. The view model is stored here but is set only through
 * the abstract setViewModel, which a subclass implements so that it also schedules a rebind.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.LoginViewModel;
import com.app.appmana.view.custom.CustomLoginEditView;
import com.app.appmana.view.custom.CustomVideoView;

/**
 * The fields are public and final: callers can reach each view directly, but no view can be
 * swapped after construction.
 */
public abstract class ALoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxUrl;

  @NonNull
  public final CustomLoginEditView editPassword;

  @NonNull
  public final CustomLoginEditView editUsername;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final Button login;

  @NonNull
  public final RelativeLayout loginLogoRl;

  @NonNull
  public final RelativeLayout loginTop;

  @NonNull
  public final TextView qualifications;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvOpenUrl;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final CustomVideoView videoview;

  /**
   * Marked bindable so that a replacement can be announced through notifyPropertyChanged.
   * Subclasses write it inside setViewModel, and getViewModel returns it as is, which may be null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view parameters
   * are stored in the same order as the fields.
   */
  protected ALoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbxUrl, CustomLoginEditView editPassword, CustomLoginEditView editUsername,
      ImageView ivClose, ImageView ivQq, ImageView ivWechat, ImageView ivWeibo, Button login,
      RelativeLayout loginLogoRl, RelativeLayout loginTop, TextView qualifications,
      TextView tvForgetPwd, TextView tvOpenUrl, TextView tvPhoneLogin, TextView tvRegister,
      TextView tvSecret, CustomVideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxUrl = cbxUrl;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.ivClose = ivClose;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.login = login;
    this.loginLogoRl = loginLogoRl;
    this.loginTop = loginTop;
    this.qualifications = qualifications;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOpenUrl = tvOpenUrl;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegister = tvRegister;
    this.tvSecret = tvSecret;
    this.videoview = videoview;
  }

  /**
   * An implementation must store the model and request a rebind, so that the views pick up its
   * values on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ALoginBinding>inflateInternal(inflater, R.layout.a_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any container.
   */
  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ALoginBinding>inflateInternal(inflater, R.layout.a_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of an a_login layout, because
   * the result is cast to this layout's binding type.
   */
  public static ALoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ALoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ALoginBinding)bind(component, view, R.layout.a_login);
  }
}
