/*
 * Exposes the typed view handles and two bindable variables, a click listener and a list item
 * model, for the R.layout.item_pci_list row. Callers get an instance through inflate or bind, then
 * set the model and listener through the abstract setters. A concrete subclass stores those values
 * and turns them into view state. The getters return the last stored variable, which stays null
 * until its setter runs.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PciViewModel;
import com.app.appmana.view.custom.layout.LanguageTextView;

public abstract class ItemPciListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llAuthentication;

  @NonNull
  public final LanguageTextView tvAccountTitle;

  /**
   * Protected so the subclass's setListener can assign it; getListener reads it back unchanged.
   */
  @Bindable
  protected PciViewModel.OnItemClickListener mListener;

  @Bindable
  protected PciViewModel.ListItem mViewModel;

  /**
   * The four views arrive already located in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  protected ItemPciListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivPoint, LinearLayout llAuthentication,
      LanguageTextView tvAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPoint = ivPoint;
    this.llAuthentication = llAuthentication;
    this.tvAccountTitle = tvAccountTitle;
  }

  public abstract void setListener(@Nullable PciViewModel.OnItemClickListener listener);

  @Nullable
  public PciViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable PciViewModel.ListItem viewModel);

  @Nullable
  public PciViewModel.ListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPciListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPciListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPciListBinding>inflateInternal(inflater, R.layout.item_pci_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPciListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPciListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row root comes back detached and its layout
    // params from the XML are not applied until a caller adds it to a container.
    return ViewDataBinding.<ItemPciListBinding>inflateInternal(inflater, R.layout.item_pci_list, null, false, component);
  }

  public static ItemPciListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPciListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pci_list, because bind resolves the binding by
    // that layout id before the cast.
    return (ItemPciListBinding)bind(component, view, R.layout.item_pci_list);
  }
}
