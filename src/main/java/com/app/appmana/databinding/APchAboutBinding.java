/*
 * Typed binding for the a_pch_about layout: it holds the bindable PchAboutViewModel and offers
 * inflate and bind factories that return instances of it. A subclass supplies setViewModel. Each
 * non-deprecated factory passes DataBindingUtil's default component to the matching deprecated
 * overload, which inflates or binds a_pch_about and casts the result.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class APchAboutBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel mViewModel;

    /**
     * Takes no view fields. localFieldCount is the number of observables the subclass will watch.
     */
    protected APchAboutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel ViewModel);
    @Nullable
    public com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel getViewModel() {
        // Returns the stored mViewModel, which stays null until a subclass sets it.
        return mViewModel;
    }

    @NonNull
    public static APchAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static APchAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static APchAboutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates a_pch_about and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return ((APchAboutBinding)androidx.databinding.ViewDataBinding.<APchAboutBinding>inflateInternal(inflater, com.app.appmana.R.layout.a_pch_about, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static APchAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((APchAboutBinding)androidx.databinding.ViewDataBinding.<APchAboutBinding>inflateInternal(inflater, com.app.appmana.R.layout.a_pch_about, null, false, component));
    }
    @NonNull
    @Deprecated
    public static APchAboutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from a_pch_about.
        return (APchAboutBinding)bind(component, view, com.app.appmana.R.layout.a_pch_about);
    }
}
