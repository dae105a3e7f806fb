/*
 * Declares the typed handle for the a_pch_signature_edit layout, holding a PchEditNickNameVM in
 * mViewModel for the subclass to bind; it exposes no view fields. The static inflate and bind
 * methods create or attach an instance by layout id, and setViewModel is left to the subclass.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;

public abstract class APchSignatureEditBinding extends ViewDataBinding {

    @Bindable
    protected PchEditNickNameVM mViewModel;

    /**
     * Takes no views, since the bound views of this layout are held by the subclass.
     */
    protected APchSignatureEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

    @Nullable
    public PchEditNickNameVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchSignatureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchSignatureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<APchSignatureEditBinding>inflateInternal(inflater, R.layout.a_pch_signature_edit, root, attachToRoot, component);
    }

    @NonNull
    public static APchSignatureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchSignatureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<APchSignatureEditBinding>inflateInternal(inflater, R.layout.a_pch_signature_edit, null, false, component);
    }

    @NonNull
    public static APchSignatureEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchSignatureEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (APchSignatureEditBinding) bind(component, view, R.layout.a_pch_signature_edit);
    }
}
