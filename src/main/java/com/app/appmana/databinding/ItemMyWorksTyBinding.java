/*
 * Declares the typed binding for the item_my_works_ty layout. It keeps final references to a
 * screenshot image, a more button, a row container and three text views, together with two
 * bindable variables: a VideoItem view model and a click listener. Both setters are abstract, so
 * the concrete subclass decides how each assignment marks views for a rebind, while the getters
 * return the protected fields directly. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_my_works_ty, and DataBindingUtil's
 * default component is used when the caller passes none.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

public abstract class ItemMyWorksTyBinding extends ViewDataBinding {
  @Nullable
  @Bindable

  protected VideoItem mViewModel;

  @Nullable
  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageButton myworksMore;

  @NonNull
  public final LinearLayout myworksVideo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding. The
   * views arrive already located by the subclass constructor.
   */
  protected ItemMyWorksTyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScreenshot, ImageButton myworksMore, LinearLayout myworksVideo, TextView tvOpen,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenshot = ivScreenshot;
    this.myworksMore = myworksMore;
    this.myworksVideo = myworksVideo;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VideoItem viewModel);

  @Nullable
  public VideoItem getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

  @Nullable
  public BaseBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMyWorksTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWorksTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_works_ty and builds its binding with the given component. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemMyWorksTyBinding>inflateInternal(inflater, R.layout.item_my_works_ty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWorksTyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWorksTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemMyWorksTyBinding>inflateInternal(inflater, R.layout.item_my_works_ty, null, false, component);
  }

  public static ItemMyWorksTyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWorksTyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_my_works_ty instead of inflating a new one.
    return (ItemMyWorksTyBinding)bind(component, view, R.layout.item_my_works_ty);
  }
}
