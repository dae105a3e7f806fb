/*
 * Declares the binding surface of the R.layout.item_video_thumb row: one LinearLayout handle, a
 * BaseBindingAdapter click listener and a VideoThumbItem model. The setters are abstract, so a
 * concrete subclass stores the values and updates the row. The getters only return what was last
 * stored, null before any set. Instances come from the static inflate and bind factories, which
 * resolve the binding through the layout id.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.viewmodel.VideoThumbItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

public abstract class ItemVideoThumbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liItem;

  /**
   * Protected so the subclass's setListener can assign it; getListener reads it back unchanged.
   */
  @Bindable
  protected BaseBindingAdapter.OnItemClickListener mListener;

  @Bindable
  protected VideoThumbItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ItemVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liItem = liItem;
  }

  public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener listener);

  @Nullable
  public BaseBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable VideoThumbItem viewModel);

  @Nullable
  public VideoThumbItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, yet the return value is still this
    // binding, not the parent.
    return ViewDataBinding.<ItemVideoThumbBinding>inflateInternal(inflater, R.layout.item_video_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false return the row unattached for the caller to add.
    return ViewDataBinding.<ItemVideoThumbBinding>inflateInternal(inflater, R.layout.item_video_thumb, null, false, component);
  }

  public static ItemVideoThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_thumb, since bind resolves the
    // binding by that layout id.
    return (ItemVideoThumbBinding)bind(component, view, R.layout.item_video_thumb);
  }
}
