/*
 * Declares the typed binding handle for the follows-list layout. It exposes the XRecyclerView and
 * holds the bindable view model and adapter, and it leaves the setters to a subclass, which
 * schedules the rebinds. The static inflate and bind methods are the entry points. Each overload
 * without a component passes on DataBindingUtil's default component, and every path resolves
 * R.layout.a_pch_my_follows, so the result is the binding that data binding maps to that layout.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.adapter.MyFollowAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFollowsViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class APchMyFollowsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final XRecyclerView rView;
  // variables
  @Bindable
  protected PchMyFollowsViewModel mViewModel;
  @Bindable
  protected MyFollowAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. rView is passed in
   * already found by the subclass's view mapping.
   */
  protected APchMyFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView rView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rView = rView;
  }
  //getters and abstract setters
  /**
   * Sets the {@code viewModel} variable.
   */
  public abstract void setViewModel(@Nullable PchMyFollowsViewModel viewModel);

  /**
   * Gets the {@code viewModel} variable.
   */
  @Nullable
  public PchMyFollowsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the {@code adapter} variable.
   */
  public abstract void setAdapter(@Nullable MyFollowAdapter adapter);

  /**
   * Gets the {@code adapter} variable.
   */
  @Nullable
  public MyFollowAdapter getAdapter() {
    return mAdapter;
  }

  // static methods
  @NonNull
  public static APchMyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchMyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object  bindingComponent) {
    // inflateInternal inflates the layout and binds it. When attachToRoot is false, a non-null
    // root is still used to set up the new view's layout params.
    return ViewDataBinding.<APchMyFollowsBinding>inflateInternal(inflater, R.layout.a_pch_my_follows, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static APchMyFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchMyFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  bindingComponent) {
    // There is no parent here, so the view is neither attached anywhere nor given layout params
    // from a container.
    return ViewDataBinding.<APchMyFollowsBinding>inflateInternal(inflater, R.layout.a_pch_my_follows, null, false, bindingComponent);
  }
  @NonNull
  public static APchMyFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static APchMyFollowsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This casts the binding for a view that is already inflated, so the view must come from
    // a_pch_my_follows for the cast to hold.
    return (APchMyFollowsBinding)bind(bindingComponent, view, R.layout.a_pch_my_follows);
  }

}
