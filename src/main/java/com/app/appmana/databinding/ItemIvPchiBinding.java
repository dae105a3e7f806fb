/*
 * Declares the binding type for the item_iv_pchi layout, which exposes no view fields and carries
 * two bindable values: a PchIntroductionViewModel.Item and its OnItemClickListener. Getters read
 * the protected fields directly. The setters are abstract; ItemIvPchiBindingImpl implements them
 * and also schedules the rebind. Static inflate and bind overloads resolve the item_iv_pchi
 * layout, and the short forms supply DataBindingUtil's default component.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchIntroductionViewModel;

public abstract class ItemIvPchiBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read by ItemIvPchiBindingImpl when a click happens.
     */
    @Bindable
    protected PchIntroductionViewModel.Item.OnItemClickListener mListener;
    /**
     * ItemIvPchiBindingImpl's executeBindings reads this to find the imgResource field to observe.
     */
    @Bindable
    protected PchIntroductionViewModel.Item mViewModel;
    /**
     * No view arguments; the subclass keeps its own references to the root and the image view.
     */
    protected ItemIvPchiBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    public abstract void setListener(@Nullable PchIntroductionViewModel.Item.OnItemClickListener Listener);
    @Nullable
    public PchIntroductionViewModel.Item getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable PchIntroductionViewModel.Item ViewModel);
    @Nullable
    public PchIntroductionViewModel.Item.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemIvPchiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIvPchiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_iv_pchi into root, attaching it only when attachToRoot is true.
        return (ItemIvPchiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_iv_pchi, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIvPchiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIvPchiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached.
        return (ItemIvPchiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_iv_pchi, null, false, component);
    }
    @NonNull
    public static ItemIvPchiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIvPchiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from the item_iv_pchi layout.
        return (ItemIvPchiBinding)bind(component, view, R.layout.item_iv_pchi);
    }
}
