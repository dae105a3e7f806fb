/*
 * Abstract binding for the a_login_set_head layout. It exposes that layout's nickname EditText,
 * avatar ImageView and next Button, and holds the SetNickHeadViewModel bound to them. Every
 * inflate and bind factory ends in the ViewDataBinding machinery with R.layout.a_login_set_head,
 * so the object returned is the concrete subclass the data binding library maps to that layout.
 * The short overloads only add DataBindingUtil.getDefaultComponent(). Callers attach a model
 * through setViewModel, which stores it in mViewModel and schedules a rebind.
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
import com.app.appmana.mvvm.module.login.viewmodel.SetNickHeadViewModel;

public abstract class ALoginSetHeadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Button next;

  @Bindable
  protected SetNickHeadViewModel mViewModel;

  protected ALoginSetHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ImageView ivAvatar, Button next) {
    // The local field count is the number of observable fields the subclass watches;
    // ALoginSetHeadBindingImpl passes 3, one slot each for err, avatar and nickName.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.next = next;
  }

  /**
   * Implementations must store the model in mViewModel, mark it dirty and request a rebind so the
   * views pick up its values.
   */
  public abstract void setViewModel(@Nullable SetNickHeadViewModel viewModel);

  @Nullable
  public SetNickHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ALoginSetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginSetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root behave as in LayoutInflater.inflate: root may supply layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ALoginSetHeadBinding>inflateInternal(inflater, R.layout.a_login_set_head, root, attachToRoot, component);
  }

  @NonNull
  public static ALoginSetHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ALoginSetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<ALoginSetHeadBinding>inflateInternal(inflater, R.layout.a_login_set_head, null, false, component);
  }

  public static ALoginSetHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ALoginSetHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_login_set_head layout for the cast to this type
    // to hold.
    return (ALoginSetHeadBinding)bind(component, view, R.layout.a_login_set_head);
  }
}
