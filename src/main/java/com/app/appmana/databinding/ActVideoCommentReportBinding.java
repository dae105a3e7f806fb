/*
 * Declares the button, the four check boxes and the VideoReportVM slot for the
 * act_video_comment_report layout, plus static factories that inflate that layout or bind an
 * existing view. Each factory passes on to an overload that takes an explicit component, and those
 * overloads call inflateInternal or bind with R.layout.act_video_comment_report. A concrete
 * subclass supplies setViewModel.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.viewmodel.VideoReportVM;

public abstract class ActVideoCommentReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbx1;

  @NonNull
  public final CheckBox cbx2;

  @NonNull
  public final CheckBox cbx3;

  @NonNull
  public final CheckBox cbx4;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected VideoReportVM mViewModel;

  protected ActVideoCommentReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, CheckBox cbx1, CheckBox cbx2, CheckBox cbx3,
      CheckBox cbx4) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cbx1 = cbx1;
    this.cbx2 = cbx2;
    this.cbx3 = cbx3;
    this.cbx4 = cbx4;
  }

  public abstract void setViewModel(@Nullable VideoReportVM viewModel);

  @Nullable
  public VideoReportVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActVideoCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActVideoCommentReportBinding>inflateInternal(inflater, R.layout.act_video_comment_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActVideoCommentReportBinding>inflateInternal(inflater, R.layout.act_video_comment_report, null, false, component);
  }

  public static ActVideoCommentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoCommentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_video_comment_report layout, or the cast fails.
    return (ActVideoCommentReportBinding)bind(component, view, R.layout.act_video_comment_report);
  }
}
