/*
 * Gives typed access to the views of the a_personal_center_index layout and to the PciViewModel
 * bound to it. Instances come only from the static inflate and bind factories, which pass the
 * layout id to ViewDataBinding helpers. A concrete subclass fills the view fields through the
 * constructor and implements setViewModel. Callers inflate or bind first, then set the view model,
 * and can read it back through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel;
import com.app.appmana.view.custom.layout.LanguageTextView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class APersonalCenterIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout ivEdit;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RelativeLayout ivMessageRl;

  @NonNull
  public final LanguageTextView ivPersonalHome;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final LinearLayout ivWorks;

  @NonNull
  public final LinearLayout llRenVerified;

  @NonNull
  public final RecyclerView rV1;

  @NonNull
  public final RecyclerView rV2;

  @NonNull
  public final RecyclerView rVRecruit;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final BridgeWebView tokenWeb;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final LinearLayout tvFans;

  @NonNull
  public final LinearLayout tvFollow;

  @NonNull
  public final LanguageTextView tvLogin;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LanguageTextView tvRegister;

  @Nullable
  @Bindable
  protected PciViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so argument order
   * must match the parameter list exactly. _bindingComponent, the root view and _localFieldCount
   * go straight to ViewDataBinding.
   */
  protected APersonalCenterIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, LinearLayout ivEdit, ImageView ivMessage,
      RelativeLayout ivMessageRl, LanguageTextView ivPersonalHome, ImageView ivUserType,
      LinearLayout ivWorks, LinearLayout llRenVerified, RecyclerView rV1, RecyclerView rV2,
      RecyclerView rVRecruit, SwipeRefreshLayout refresh, BridgeWebView tokenWeb, TextView tvArea,
      LinearLayout tvFans, LinearLayout tvFollow, LanguageTextView tvLogin, TextView tvNickname,
      LanguageTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivEdit = ivEdit;
    this.ivMessage = ivMessage;
    this.ivMessageRl = ivMessageRl;
    this.ivPersonalHome = ivPersonalHome;
    this.ivUserType = ivUserType;
    this.ivWorks = ivWorks;
    this.llRenVerified = llRenVerified;
    this.rV1 = rV1;
    this.rV2 = rV2;
    this.rVRecruit = rVRecruit;
    this.refresh = refresh;
    this.tokenWeb = tokenWeb;
    this.tvArea = tvArea;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLogin = tvLogin;
    this.tvNickname = tvNickname;
    this.tvRegister = tvRegister;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied; getViewModel
   * only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable PciViewModel viewModel);

  @Nullable
  public PciViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static APersonalCenterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; with attachToRoot true
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APersonalCenterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes inflateInternal return this binding type, so no cast is
    // needed here.
    return ViewDataBinding.<APersonalCenterIndexBinding>inflateInternal(inflater, R.layout.a_personal_center_index, root, attachToRoot, component);
  }

  @NonNull
  public static APersonalCenterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APersonalCenterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the views are created detached and the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<APersonalCenterIndexBinding>inflateInternal(inflater, R.layout.a_personal_center_index, null, false, component);
  }

  public static APersonalCenterIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APersonalCenterIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this ViewDataBinding overload returns the base binding type; the
    // view passed is expected to be the root of a_personal_center_index.
    return (APersonalCenterIndexBinding)bind(component, view, R.layout.a_personal_center_index);
  }
}
