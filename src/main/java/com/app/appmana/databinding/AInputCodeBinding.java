/*
 * Gives typed access to the a_input_code layout: three view references, the view model slot, and
 * static methods that either inflate that layout or attach to a view already inflated from it.
 * Each public method without a component argument passes DataBindingUtil's default component to
 * its deprecated twin. That twin calls the ViewDataBinding helper with R.layout.a_input_code. The
 * concrete subclass implements setViewModel and writes the views.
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
import com.app.appmana.mvvm.module.publish.view.InputCodeViewModel;
import com.app.appmana.view.custom.CustomPhoneCode;

public abstract class AInputCodeBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected InputCodeViewModel mViewModel;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final CustomPhoneCode customPhoneCode;

  @NonNull
  public final TextView phoneCode;

  /**
   * The subclass casts the view arguments from its bindings array before passing them in;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected AInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, CustomPhoneCode customPhoneCode, TextView phoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.customPhoneCode = customPhoneCode;
    this.phoneCode = phoneCode;
  }

  public abstract void setViewModel(@Nullable InputCodeViewModel viewModel);

  @Nullable
  public InputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AInputCodeBinding>inflateInternal(inflater, R.layout.a_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static AInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree starts detached and has no parent layout
    // parameters.
    return ViewDataBinding.<AInputCodeBinding>inflateInternal(inflater, R.layout.a_input_code, null, false, component);
  }

  public static AInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from a_input_code.
    return (AInputCodeBinding)bind(component, view, R.layout.a_input_code);
  }
}
