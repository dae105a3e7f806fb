/*
 * Declares the typed binding for the a_pch_introduce_edit layout, holding a PchEditNickNameVM that
 * a subclass pushes into the views through setViewModel. The static inflate and bind methods
 * either inflate the layout from a LayoutInflater or attach to an already inflated root. Each
 * shorter overload passes the default binding component to its longer form.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;

public abstract class APchIntroduceEditBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected PchEditNickNameVM mViewModel;

  protected APchIntroduceEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PchEditNickNameVM viewModel);


  public PchEditNickNameVM getViewModel() {
    return mViewModel;
  }

  public static APchIntroduceEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchIntroduceEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (APchIntroduceEditBinding)ViewDataBinding.<APchIntroduceEditBinding>inflateInternal(inflater, R.layout.a_pch_introduce_edit, root, attachToRoot, bindingComponent);
  }
  public static APchIntroduceEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static APchIntroduceEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the inflated view is not attached anywhere, and the caller adds the root
    // view itself.
    return (APchIntroduceEditBinding)ViewDataBinding.<APchIntroduceEditBinding>inflateInternal(inflater, R.layout.a_pch_introduce_edit, null, false, bindingComponent);
  }

  public static APchIntroduceEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static APchIntroduceEditBinding bind(View view, Object bindingComponent) {
    // Binds to a view already inflated from a_pch_introduce_edit, looked up by that layout id, and
    // casts the result to this type.
    return (APchIntroduceEditBinding)bind(bindingComponent, view, R.layout.a_pch_introduce_edit);
  }
}
