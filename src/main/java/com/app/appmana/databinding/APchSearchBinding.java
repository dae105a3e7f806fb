/*
 * Declares the typed binding for the a_pch_search layout. It exposes the layout's cancel TextView,
 * CustomEditText search field and XRecyclerView, and holds a bindable MySearchViewModel that a
 * subclass applies. The static inflate and bind methods build or attach the binding through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.MySearchViewModel;
import com.app.appmana.view.custom.contact.widget.CustomEditText;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class APchSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final XRecyclerView rView;

  /**
   * This field is set through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected MySearchViewModel mViewModel;

  /**
   * The subclass passes the views it finds in the layout along with its count of observable slots.
   */
  protected APchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelAction, CustomEditText etSearch, XRecyclerView rView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.etSearch = etSearch;
    this.rView = rView;
  }

  public abstract void setViewModel(@Nullable MySearchViewModel viewModel);

  @Nullable
  public MySearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_pch_search under the given root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<APchSearchBinding>inflateInternal(inflater, R.layout.a_pch_search, root, attachToRoot, component);
  }

  @NonNull
  public static APchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller places the returned
    // root view.
    return ViewDataBinding.<APchSearchBinding>inflateInternal(inflater, R.layout.a_pch_search, null, false, component);
  }

  public static APchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from a_pch_search.
    return (APchSearchBinding)bind(component, view, R.layout.a_pch_search);
  }
}
