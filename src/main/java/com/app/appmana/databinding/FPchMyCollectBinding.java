/*
 * Declares the binding for the f_pch_my_collect layout. It exposes the layout's XRecyclerView
 * rView and holds a PchMyCollectViewModel that the subclass sets. The static inflate overloads
 * build the layout with or without a parent, and bind attaches to an existing view. Overloads
 * without a component use DataBindingUtil's default one.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FPchMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rView;

  /**
   * Only setViewModel in the subclass assigns it. getViewModel returns it unchanged, or null
   * before it is set.
   */
  @Bindable
  protected PchMyCollectViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observables the subclass may
   * watch.
   */
  protected FPchMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rView = rView;
  }

  public abstract void setViewModel(@Nullable PchMyCollectViewModel viewModel);

  @Nullable
  public PchMyCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FPchMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPchMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPchMyCollectBinding>inflateInternal(inflater, R.layout.f_pch_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FPchMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPchMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FPchMyCollectBinding>inflateInternal(inflater, R.layout.f_pch_my_collect, null, false, component);
  }

  /**
   * The view given must have been inflated from f_pch_my_collect for the cast to this binding to
   * hold.
   */
  public static FPchMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPchMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FPchMyCollectBinding)bind(component, view, R.layout.f_pch_my_collect);
  }
}
