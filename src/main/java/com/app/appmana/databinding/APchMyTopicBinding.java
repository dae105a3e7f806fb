/*
 * Declares the typed binding handle for the topic screen. It exposes two tab labels, tvCreate and
 * tvJoin, and a NoScrollViewPager, and it holds the bindable view model, whose setter a subclass
 * provides. The static inflate and bind overloads all resolve R.layout.a_pch_my_topic, and the
 * overloads without a component use DataBindingUtil's default one.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.app.appmana.view.custom.NoScrollViewPager;

public abstract class APchMyTopicBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvCreate;
  @NonNull
  public final TextView tvJoin;
  @NonNull
  public final NoScrollViewPager viewPager;
  // variables
  @Bindable
  protected PchMyTopicViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views come
   * already found, in the order given by the subclass's bindings array.
   */
  protected APchMyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreate,
      TextView tvJoin, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreate = tvCreate;
    this.tvJoin = tvJoin;
    this.viewPager = viewPager;
  }
  //getters and abstract setters
  /**
   * Sets the {@code viewModel} variable.
   */
  public abstract void setViewModel(@Nullable PchMyTopicViewModel viewModel);

  /**
   * Gets the {@code viewModel} variable.
   */
  @Nullable
  public PchMyTopicViewModel getViewModel() {
    return mViewModel;
  }

  // static methods
  @NonNull
  public static APchMyTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchMyTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object  bindingComponent) {
    // A non-null root with attachToRoot false still supplies layout params for the inflated view
    // without adding it.
    return ViewDataBinding.<APchMyTopicBinding>inflateInternal(inflater, R.layout.a_pch_my_topic, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static APchMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object  bindingComponent) {
    // With no parent, the view is inflated on its own and is not attached.
    return ViewDataBinding.<APchMyTopicBinding>inflateInternal(inflater, R.layout.a_pch_my_topic, null, false, bindingComponent);
  }
  @NonNull
  public static APchMyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchMyTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, and the cast holds only if the view comes from
    // a_pch_my_topic.
    return (APchMyTopicBinding)bind(bindingComponent, view, R.layout.a_pch_my_topic);
  }

}
