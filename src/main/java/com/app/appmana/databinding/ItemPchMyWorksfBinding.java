/*
 * Declares the binding for layout item_pch_my_worksf. It holds four mapped views (screenshot
 * image, clickable video row, time text and title text) and two bindable inputs, a VideoItem and
 * an item click listener, whose setters a subclass provides. Each static inflate and bind method
 * goes through the data binding library with R.layout.item_pch_my_worksf and casts the result to
 * this type.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemPchMyWorksfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout myworksVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VideoItem mViewModel;

  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * views come in already mapped from the root.
   */
  protected ItemPchMyWorksfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScreenshot, LinearLayout myworksVideo, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenshot = ivScreenshot;
    this.myworksVideo = myworksVideo;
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
  public static ItemPchMyWorksfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPchMyWorksfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPchMyWorksfBinding)inflateInternal(inflater, R.layout.item_pch_my_worksf, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPchMyWorksfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPchMyWorksfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return (ItemPchMyWorksfBinding)inflateInternal(inflater, R.layout.item_pch_my_worksf, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPchMyWorksfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPchMyWorksfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in is expected to come from this same layout, because the result is cast to
    // this type.
    return (ItemPchMyWorksfBinding)bind(bindingComponent, view, R.layout.item_pch_my_worksf);
  }
}
