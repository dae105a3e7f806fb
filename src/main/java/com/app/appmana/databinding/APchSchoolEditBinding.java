/*
 * Declares the typed binding for the a_pch_school_edit layout. It exposes two RadioButtons and a
 * RadioGroup from that layout and holds a bindable PchEditSchoolVM that a subclass applies to the
 * views. The static inflate and bind methods create or attach the binding through ViewDataBinding,
 * and the overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM;

public abstract class APchSchoolEditBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  /**
   * This field is assigned through the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected PchEditSchoolVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks.
   */
  protected APchSchoolEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb1, RadioButton rb2, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
  }

  public abstract void setViewModel(@Nullable PchEditSchoolVM viewModel);

  @Nullable
  public PchEditSchoolVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_pch_school_edit under the given root and returns the binding for the inflated
    // views.
    return ViewDataBinding.<APchSchoolEditBinding>inflateInternal(inflater, R.layout.a_pch_school_edit, root, attachToRoot, component);
  }

  @NonNull
  public static APchSchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchSchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<APchSchoolEditBinding>inflateInternal(inflater, R.layout.a_pch_school_edit, null, false, component);
  }

  public static APchSchoolEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchSchoolEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // a_pch_school_edit.
    return (APchSchoolEditBinding)bind(component, view, R.layout.a_pch_school_edit);
  }
}
