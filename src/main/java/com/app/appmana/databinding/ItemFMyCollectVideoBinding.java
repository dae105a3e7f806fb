/*
 * Declares the views and variables of the collected-video list row, plus the static inflate and
 * bind entry points that produce its binding. Concrete subclasses implement the three setters,
 * while the getters here only return the stored fields.
 */
package com.app.appmana.databinding;

import android.os.Handler;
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

public abstract class ItemFMyCollectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collectMore;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout ivUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Item, listener and handler are written by the subclass setters and read back by the getters
   * below; each starts null.
   */
  @Bindable
  protected VideoItem mViewModel;

  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  @Bindable
  protected Handler mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable slots the subclass
   * registers; the five views arrive already cast and are kept as final fields.
   */
  protected ItemFMyCollectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collectMore, ImageView ivThumb, LinearLayout ivUser, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectMore = collectMore;
    this.ivThumb = ivThumb;
    this.ivUser = ivUser;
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

  public abstract void setHandler(@Nullable Handler handler);

  @Nullable
  public Handler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated row
   * is added to root.
   */
  @NonNull
  public static ItemFMyCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFMyCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_f_my_collect_video and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemFMyCollectVideoBinding>inflateInternal(inflater, R.layout.item_f_my_collect_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFMyCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFMyCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFMyCollectVideoBinding>inflateInternal(inflater, R.layout.item_f_my_collect_video, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from item_f_my_collect_video, using the default component.
   */
  public static ItemFMyCollectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFMyCollectVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFMyCollectVideoBinding)bind(bindingComponent, view, R.layout.item_f_my_collect_video);
  }
}
