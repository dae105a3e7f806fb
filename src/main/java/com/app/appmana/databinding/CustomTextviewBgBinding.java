/*
 * Declares the binding for the custom_textview_bg layout: it exposes the layout's tvVal TextView
 * and holds a String view model, while the concrete subclass supplies setViewModel and the binding
 * logic. The static inflate and bind methods create a new view or attach to an existing one. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones.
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

public abstract class CustomTextviewBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVal;

  /**
   * The bound String. The subclass's setViewModel writes it, and getViewModel just returns it.
   */
  @Bindable
  protected String mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can watch, handed on to the base
   * class.
   */
  protected CustomTextviewBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVal = tvVal;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomTextviewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextviewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTextviewBgBinding>inflateInternal(inflater, R.layout.custom_textview_bg, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTextviewBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextviewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<CustomTextviewBgBinding>inflateInternal(inflater, R.layout.custom_textview_bg, null, false, component);
  }

  /**
   * The view passed in must come from the custom_textview_bg layout, since the result is cast to
   * this binding type.
   */
  public static CustomTextviewBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTextviewBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTextviewBgBinding)bind(component, view, R.layout.custom_textview_bg);
  }
}
