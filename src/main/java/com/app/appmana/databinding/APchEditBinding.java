/*
 * Declares the bindable edit view model, the exposed field-list selector and avatar image, and the
 * factory methods that inflate or attach a binding for a_pch_edit. Each inflate and bind overload
 * delegates to the library with that layout, and the short forms pass the default binding
 * component. The concrete subclass implements setViewModel.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditViewModel;
import com.app.appmana.view.custom.CustomPchListSelect;

public abstract class APchEditBinding extends ViewDataBinding {

    /**
     * Set only through setViewModel and read back by getViewModel.
     */
    @Bindable
    protected PchEditViewModel mViewModel;
    @NonNull
    public final CustomPchListSelect fieldList;
    @NonNull
    public final ImageView uploadAvatar;
    /**
     * Both views come from the subclass's bindings array and are public so code holding the
     * binding can reach them without lookups.
     */
    protected APchEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomPchListSelect fieldList, ImageView uploadAvatar) {
            super(_bindingComponent, _root, _localFieldCount);
        this.fieldList = fieldList;
        this.uploadAvatar = uploadAvatar;
    }

    public abstract void setViewModel(@Nullable PchEditViewModel viewModel);
    @Nullable
    public PchEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return ViewDataBinding.<APchEditBinding>inflateInternal(inflater, R.layout.a_pch_edit, root, attachToRoot, component);
    }
    @NonNull
    public static APchEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container layout parameters are applied at inflation.
        return ViewDataBinding.<APchEditBinding>inflateInternal(inflater, R.layout.a_pch_edit, null, false, component);
    }
    public static APchEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from a_pch_edit.
        return (APchEditBinding)bind(component, view, R.layout.a_pch_edit);
    }
}
