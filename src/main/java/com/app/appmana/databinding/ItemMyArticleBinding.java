/*
 * Declares the typed binding for the item_my_article layout. It keeps final references to the
 * image, the more button, the row container, the status text and tvasff, plus two bindable
 * variables: an ArticleItem view model and a click listener, whose setters the concrete subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_my_article, and DataBindingUtil's default component is used when the
 * caller passes none.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.ArticleItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;
import com.app.appmana.ui.widget.RoundImageView;

public abstract class ItemMyArticleBinding extends ViewDataBinding {
  @Nullable
  @Bindable

  protected ArticleItem mViewModel;

  @Nullable
  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final LinearLayout tvItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvasff;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 7, one for each view model field it watches.
   */
  protected ItemMyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, ImageButton more, LinearLayout tvItem, TextView tvStatus,
      TextView tvasff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.more = more;
    this.tvItem = tvItem;
    this.tvStatus = tvStatus;
    this.tvasff = tvasff;
  }

  public abstract void setViewModel(@Nullable ArticleItem viewModel);

  @Nullable
  public ArticleItem getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

  @Nullable
  public BaseBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_article and builds its binding with the given component. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemMyArticleBinding>inflateInternal(inflater, R.layout.item_my_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemMyArticleBinding>inflateInternal(inflater, R.layout.item_my_article, null, false, component);
  }

  public static ItemMyArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_my_article instead of inflating a new one.
    return (ItemMyArticleBinding)bind(component, view, R.layout.item_my_article);
  }
}
