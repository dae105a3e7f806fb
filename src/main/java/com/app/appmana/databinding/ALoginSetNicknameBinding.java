/*
 * Abstract binding for the a_login_set_nickname layout. It exposes the layout's nickname EditText
 * and next Button and holds the SetNickNameViewModel bound to them. The inflate and bind factories
 * pass R.layout.a_login_set_nickname to the ViewDataBinding helpers, which return the concrete
 * subclass for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A model is attached with setViewModel, which the subclass
 * implements by storing it in mViewModel and requesting a rebind.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.SetNickNameViewModel;

public abstract class ALoginSetNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final Button next;

  @Bindable
  protected SetNickNameViewModel mViewModel;

  protected ALoginSetNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, Button next) {
    // ALoginSetNicknameBindingImpl passes 2 here, one observable slot each for err and nickName.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.next = next;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SetNickNameViewModel viewModel);

  @Nullable
  public SetNickNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ALoginSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ALoginSetNicknameBinding>inflateInternal(inflater, R.layout.a_login_set_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ALoginSetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ALoginSetNicknameBinding>inflateInternal(inflater, R.layout.a_login_set_nickname, null, false, component);
  }

  public static ALoginSetNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ALoginSetNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_login_set_nickname layout for this cast to hold.
    return (ALoginSetNicknameBinding)bind(component, view, R.layout.a_login_set_nickname);
  }
}
