/*
 * Gives typed access to the a_input_email_code layout: the get-code button, the CustomPhoneCode
 * view, the phoneCode text, and a slot for an InputEmailCodeViewModel. Static methods either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call the ViewDataBinding helper with R.layout.a_input_email_code. A concrete subclass implements
 * setViewModel and updates the views.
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
import com.app.appmana.mvvm.module.publish.viewmodel.InputEmailCodeViewModel;
import com.app.appmana.view.custom.CustomPhoneCode;

public abstract class AInputEmailCodeBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel assigns this field; getViewModel returns it unchanged, so it
   * is null until a model is set.
   */
  @Bindable
  protected InputEmailCodeViewModel mViewModel;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final CustomPhoneCode customPhoneCode;

  @NonNull
  public final TextView phoneCode;

  /**
   * The subclass casts the three views from its bindings array before passing them;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected AInputEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, CustomPhoneCode customPhoneCode, TextView phoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.customPhoneCode = customPhoneCode;
    this.phoneCode = phoneCode;
  }

  public abstract void setViewModel(@Nullable InputEmailCodeViewModel viewModel);

  @Nullable
  public InputEmailCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AInputEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AInputEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<AInputEmailCodeBinding>inflateInternal(inflater, R.layout.a_input_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static AInputEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AInputEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, with no parent layout parameters.
    return ViewDataBinding.<AInputEmailCodeBinding>inflateInternal(inflater, R.layout.a_input_email_code, null, false, component);
  }

  public static AInputEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AInputEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from a_input_email_code.
    return (AInputEmailCodeBinding)bind(component, view, R.layout.a_input_email_code);
  }
}
