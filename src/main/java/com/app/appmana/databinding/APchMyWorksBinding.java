/*
 * Declares the typed binding for the a_pch_my_works layout. It exposes the list view rView and the
 * two text views tvOrder1 and tvOrder2 as final fields, and holds an adapter and a view model that
 * a subclass pushes into those views. Callers create it through the static inflate or bind
 * factories, which all end in the library's inflateInternal or bind with this one layout id, and
 * then set the two variables.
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
import com.app.appmana.mvvm.module.personal_center.adapter.MyWorksAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksAViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class APchMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rView;

  @NonNull
  public final TextView tvOrder1;

  @NonNull
  public final TextView tvOrder2;

  @Bindable
  protected MyWorksAdapter mAdapter;

  @Bindable
  protected PchMyWorksAViewModel mViewModel;

  /**
   * The view references arrive already located and are stored once; _localFieldCount tells the
   * base class how many observable slots a subclass may register.
   */
  protected APchMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rView, TextView tvOrder1, TextView tvOrder2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rView = rView;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and schedule a rebind; getAdapter only
   * reads back the field that setter writes.
   */
  public abstract void setAdapter(@Nullable MyWorksAdapter adapter);

  @Nullable
  public PchMyWorksAViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PchMyWorksAViewModel viewModel);

  @Nullable
  public MyWorksAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static APchMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the overload above supplies
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static APchMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APchMyWorksBinding>inflateInternal(inflater, R.layout.a_pch_my_works, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static APchMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APchMyWorksBinding>inflateInternal(inflater, R.layout.a_pch_my_works, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static APchMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (APchMyWorksBinding)bind(component, view, R.layout.a_pch_my_works);
  }
}
