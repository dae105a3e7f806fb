/*
 * Binding for the item_f_my_topic_1 row. It holds the screenshot image, a text view, a click
 * listener and a TopicItem as bindable variables. The static inflate and bind methods create the
 * binding or attach it to an existing view through ViewDataBinding. ItemFMyTopic1BindingImpl
 * implements the setters and pushes TopicItem values into the views.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

/**
 * Instances come from the static inflate and bind methods below, since the constructor is
 * protected.
 */
public abstract class ItemFMyTopic1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemFMyTopic1BindingImpl reads this when a click happens, so a later setListener takes effect
   * without redrawing the row.
   */
  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  /**
   * This is the item whose observable fields supply the row's image and text; setViewModel
   * replaces it and schedules a rebind.
   */
  @Bindable
  protected PchMyTopicViewModel.TopicItem mViewModel;

  /**
   * The views passed in come from the inflated hierarchy. The local field count tells the base
   * class how many observable fields this binding may watch.
   */
  protected ItemFMyTopic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScreenshot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenshot = ivScreenshot;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener in mListener, which getListener returns.
   */
  public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

  @Nullable
  public PchMyTopicViewModel.TopicItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PchMyTopicViewModel.TopicItem viewModel);

  @Nullable
  public BaseBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFMyTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the row takes its layout params
    // from root but is not added to it, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFMyTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFMyTopic1Binding>inflateInternal(inflater, R.layout.item_f_my_topic_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFMyTopic1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFMyTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFMyTopic1Binding>inflateInternal(inflater, R.layout.item_f_my_topic_1, null, false, component);
  }

  @NonNull
  public static ItemFMyTopic1Binding bind(@NonNull View view) {
    // The view must be the root of an item_f_my_topic_1 layout, because bind casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFMyTopic1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFMyTopic1Binding)bind(component, view, R.layout.item_f_my_topic_1);
  }
}
