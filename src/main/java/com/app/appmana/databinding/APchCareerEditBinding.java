/*
 * Declares the bindable view model slot for the career-edit layout and the factory methods that
 * create or attach a binding for a_pch_career_edit. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with that layout, and the short forms pass the default binding
 * component. The concrete subclass supplies setViewModel.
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

public abstract class APchCareerEditBinding extends ViewDataBinding {

    /**
     * Holds the nick-name view model whose viewTitle and career fields the implementation reads;
     * it is written only through setViewModel.
     */
    @Bindable
    protected PchEditNickNameVM mViewModel;
    /**
     * The local field count tells the base class how many observable fields the subclass tracks.
     */
    protected APchCareerEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PchEditNickNameVM viewModel);

    @Nullable
    public PchEditNickNameVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchCareerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchCareerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<APchCareerEditBinding>inflateInternal(inflater, R.layout.a_pch_career_edit, root, attachToRoot, component);
    }
    @NonNull
    public static APchCareerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchCareerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view carries no container layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<APchCareerEditBinding>inflateInternal(inflater, R.layout.a_pch_career_edit, null, false, component);
    }
    public static APchCareerEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchCareerEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from a_pch_career_edit.
        return (APchCareerEditBinding)bind(component, view, R.layout.a_pch_career_edit);
    }
}
