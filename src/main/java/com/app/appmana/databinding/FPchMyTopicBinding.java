/*
 * Declares the binding for the f_pch_my_topic layout: it exposes two LinearLayouts, an
 * XRecyclerView and a TextView, and holds a PchMyTopicViewModel set through the abstract
 * setViewModel. The static inflate and bind overloads create the layout or attach to an existing
 * view. The shorter overloads supply DataBindingUtil's default component.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FPchMyTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final XRecyclerView rView;

  @NonNull
  public final TextView tvCreateTopic;

  /**
   * Assigned only through the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected PchMyTopicViewModel mViewModel;

  /**
   * The four views arrive in the order lin1, lin2, rView, tvCreateTopic and are stored as-is for
   * callers to use directly.
   */
  protected FPchMyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lin1, LinearLayout lin2, XRecyclerView rView, TextView tvCreateTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.rView = rView;
    this.tvCreateTopic = tvCreateTopic;
  }

  public abstract void setViewModel(@Nullable PchMyTopicViewModel viewModel);

  @Nullable
  public PchMyTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FPchMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPchMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPchMyTopicBinding>inflateInternal(inflater, R.layout.f_pch_my_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FPchMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPchMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned binding's root view is not attached anywhere.
    return ViewDataBinding.<FPchMyTopicBinding>inflateInternal(inflater, R.layout.f_pch_my_topic, null, false, component);
  }

  public static FPchMyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPchMyTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from f_pch_my_topic for the cast to this binding to hold.
    return (FPchMyTopicBinding)bind(component, view, R.layout.f_pch_my_topic);
  }
}
