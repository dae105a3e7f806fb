/*
 * Base type for the push settings layout a_pch_push_edit. It holds the three views that outside
 * code reaches directly and the PchEditPushVM. The inflate and bind helpers create the concrete
 * binding through ViewDataBinding with the layout id.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditPushVM;

import vn.luongvo.widget.iosswitchview.SwitchView;

public abstract class APchPushEditBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llCloseMessage;

  @NonNull
  public final Button setPush;

  @NonNull
  public final SwitchView svClose;

  /**
   * Read by APchPushEditBindingImpl.executeBindings; setViewModel assigns it and also sets the
   * dirty bit and requests the rebind.
   */
  @Bindable
  protected PchEditPushVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already pulled by the subclass from its bindings array.
   */
  protected APchPushEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCloseMessage, Button setPush, SwitchView svClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCloseMessage = llCloseMessage;
    this.setPush = setPush;
    this.svClose = svClose;
  }

  public abstract void setViewModel(@Nullable PchEditPushVM viewModel);

  @Nullable
  public PchEditPushVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchPushEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Internal use ONLY.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static APchPushEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APchPushEditBinding>inflateInternal(inflater, R.layout.a_pch_push_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchPushEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Internal use ONLY.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static APchPushEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is returned unattached and its layout params come
    // from the layout root alone.
    return ViewDataBinding.<APchPushEditBinding>inflateInternal(inflater, R.layout.a_pch_push_edit, null, false, component);
  }

  @NonNull
  public static APchPushEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Internal use ONLY.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static APchPushEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (APchPushEditBinding)bind(component, view, R.layout.a_pch_push_edit);
  }
}
