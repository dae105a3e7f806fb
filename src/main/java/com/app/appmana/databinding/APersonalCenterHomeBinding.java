/*
 * Binds the personal-center home layout (R.layout.a_personal_center_home) to a PchViewModel. It
 * exposes the layout's id'd views as public final fields and holds a bindable model slot. Static
 * inflate and bind factories all pass that layout id to ViewDataBinding and cast the result to
 * this type. The concrete subclass does the view lookup, model observation and setViewModel.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchViewModel;
import com.app.appmana.view.custom.CustomVideoView;
import com.app.appmana.view.custom.NoScrollViewPager;

/**
 * Abstract so that a layout-specific subclass can supply setViewModel and the work of pushing
 * model values into views; callers only ever see this type.
 */
public abstract class APersonalCenterHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout ivSetBackground;

  @NonNull
  public final LinearLayout ivSetEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final ImageView ivUserType1;

  @NonNull
  public final LinearLayout ivUserType1Ll;

  @NonNull
  public final LinearLayout llMainPerson;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView thumb1;

  @NonNull
  public final CustomVideoView thumb2;

  @NonNull
  public final TextView titleAction;

  @NonNull
  public final TextView titleActions;

  @NonNull
  public final TextView titleIntr;

  @NonNull
  public final TextView titleWorks;

  @NonNull
  public final TextView titleWorkss;

  @NonNull
  public final LinearLayout tvAction;

  @NonNull
  public final LinearLayout tvAticleAction;

  @NonNull
  public final LinearLayout tvBanner;

  @NonNull
  public final LinearLayout tvFans;

  @NonNull
  public final LinearLayout tvFollow;

  @NonNull
  public final LinearLayout tvIntroduction;

  @NonNull
  public final RelativeLayout tvTitle;

  @NonNull
  public final LinearLayout tvWorks;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Current screen model. The subclass's setViewModel writes it and getViewModel reads it back; it
   * is null until a model is set.
   */
  @Bindable
  protected PchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored unchanged into the field of the same name, so a subclass must pass views in exactly
   * this parameter order or fields will point at the wrong views.
   */
  protected APersonalCenterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivBack, LinearLayout ivSetBackground, LinearLayout ivSetEdit, ImageView ivShare,
      ImageView ivUserType, ImageView ivUserType1, LinearLayout ivUserType1Ll,
      LinearLayout llMainPerson, NestedScrollView scroll, ImageView thumb1, CustomVideoView thumb2,
      TextView titleAction, TextView titleActions, TextView titleIntr, TextView titleWorks,
      TextView titleWorkss, LinearLayout tvAction, LinearLayout tvAticleAction,
      LinearLayout tvBanner, LinearLayout tvFans, LinearLayout tvFollow,
      LinearLayout tvIntroduction, RelativeLayout tvTitle, LinearLayout tvWorks,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSetBackground = ivSetBackground;
    this.ivSetEdit = ivSetEdit;
    this.ivShare = ivShare;
    this.ivUserType = ivUserType;
    this.ivUserType1 = ivUserType1;
    this.ivUserType1Ll = ivUserType1Ll;
    this.llMainPerson = llMainPerson;
    this.scroll = scroll;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.titleAction = titleAction;
    this.titleActions = titleActions;
    this.titleIntr = titleIntr;
    this.titleWorks = titleWorks;
    this.titleWorkss = titleWorkss;
    this.tvAction = tvAction;
    this.tvAticleAction = tvAticleAction;
    this.tvBanner = tvBanner;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
    this.tvWorks = tvWorks;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, which detaches the model; the subclass decides what the views show then.
   */
  public abstract void setViewModel(@Nullable PchViewModel viewModel);

  @Nullable
  public PchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. root and attachToRoot follow LayoutInflater
   * rules: root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static APersonalCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component; the inflated tree is
   * cast to this binding type.
   */
  @NonNull
  @Deprecated
  public static APersonalCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (APersonalCenterHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_personal_center_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * params.
   */
  @NonNull
  public static APersonalCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APersonalCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add binding.getRoot() to a
    // container itself.
    return (APersonalCenterHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_personal_center_home, null, false, component);
  }

  /**
   * Wraps an already-inflated view tree using the default component. The view is expected to be
   * the root of an a_personal_center_home layout.
   */
  public static APersonalCenterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APersonalCenterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (APersonalCenterHomeBinding)bind(component, view, R.layout.a_personal_center_home);
  }
}
