/*
 * Declares the typed handle for the a_pch_twitterlink_edit layout: a single TextView field,
 * prefix, plus a PchEditNickNameVM held in mViewModel. Instances come from the static inflate and
 * bind methods, which create or attach views by layout id, and the model is supplied through
 * setViewModel.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;

public abstract class APchTwitterlinkEditBinding extends ViewDataBinding {

    /**
     * Looked up in the layout and passed in by the subclass constructor; it is annotated non-null.
     */
    @NonNull
    public final TextView prefix;

    @Bindable
    protected PchEditNickNameVM mViewModel;

    protected APchTwitterlinkEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView prefix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefix = prefix;
    }

    /**
     * Left to the subclass; getViewModel only returns what the subclass stored.
     */
    public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

    @Nullable
    public PchEditNickNameVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchTwitterlinkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchTwitterlinkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<APchTwitterlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_twitterlink_edit, root, attachToRoot, component);
    }

    @NonNull
    public static APchTwitterlinkEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchTwitterlinkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<APchTwitterlinkEditBinding>inflateInternal(inflater, R.layout.a_pch_twitterlink_edit, null, false, component);
    }

    @NonNull
    public static APchTwitterlinkEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APchTwitterlinkEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (APchTwitterlinkEditBinding) bind(component, view, R.layout.a_pch_twitterlink_edit);
    }
}
