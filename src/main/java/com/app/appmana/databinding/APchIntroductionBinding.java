/*
 * Declares the typed binding for the a_pch_introduction layout, exposing its two RecyclerViews as
 * fields and holding a PchIntroductionViewModel stored through the abstract setViewModel. The
 * static inflate and bind overloads either inflate the layout or attach to an existing root, with
 * the shorter forms passing the default binding component to the longer ones.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel;

public abstract class APchIntroductionBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rV2;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerView;

  /**
   * Null until setViewModel stores a view model; getViewModel returns it directly.
   */
  @Bindable
  protected PchIntroductionViewModel mViewModel;

  protected APchIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rV2,
      androidx.recyclerview.widget.RecyclerView recylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rV2 = rV2;
    this.recylerView = recylerView;
  }

  public abstract void setViewModel(PchIntroductionViewModel viewModel);


  public PchIntroductionViewModel getViewModel() {
    return mViewModel;
  }

  public static APchIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APchIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return (APchIntroductionBinding)ViewDataBinding.<APchIntroductionBinding>inflateInternal(inflater, R.layout.a_pch_introduction, root, attachToRoot, bindingComponent);
  }
  public static APchIntroductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static APchIntroductionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return (APchIntroductionBinding)ViewDataBinding.<APchIntroductionBinding>inflateInternal(inflater, R.layout.a_pch_introduction, null, false, bindingComponent);
  }

  public static APchIntroductionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static APchIntroductionBinding bind(View view, Object bindingComponent) {
    // Attaches to a view already inflated from a_pch_introduction, found by that layout id, and
    // casts the result to this type.
    return (APchIntroductionBinding)bind(bindingComponent, view, R.layout.a_pch_introduction);
  }
}
