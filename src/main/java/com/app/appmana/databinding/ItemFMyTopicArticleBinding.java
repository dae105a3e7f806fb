/*
 * Binding for the item_f_my_topic_article row. It exposes the "more" ImageButton and holds a click
 * listener and an ArticleItem as bindable variables. The static inflate and bind methods create
 * the binding or attach it to an existing view through ViewDataBinding. Subclasses implement the
 * two abstract setters.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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
public abstract class ItemFMyTopicArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton more;

  /**
   * The listener for this row; getListener returns it, and subclasses assign it in setListener.
   */
  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  /**
   * The article item bound to this row; setViewModel replaces it.
   */
  @Bindable
  protected PchMyTopicViewModel.ArticleItem mViewModel;

  /**
   * The button passed in comes from the inflated hierarchy. The local field count tells the base
   * class how many observable fields this binding may watch.
   */
  protected ItemFMyTopicArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
  }

  /**
   * Implementations store the listener in mListener, which getListener returns.
   */
  public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

  @Nullable
  public PchMyTopicViewModel.ArticleItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PchMyTopicViewModel.ArticleItem viewModel);

  @Nullable
  public BaseBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFMyTopicArticleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFMyTopicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFMyTopicArticleBinding>inflateInternal(inflater, R.layout.item_f_my_topic_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFMyTopicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFMyTopicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFMyTopicArticleBinding>inflateInternal(inflater, R.layout.item_f_my_topic_article, null, false, component);
  }

  @NonNull
  public static ItemFMyTopicArticleBinding bind(@NonNull View view) {
    // The view must be the root of an item_f_my_topic_article layout, because bind casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFMyTopicArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFMyTopicArticleBinding)bind(component, view, R.layout.item_f_my_topic_article);
  }
}
