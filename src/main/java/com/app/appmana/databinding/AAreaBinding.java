/*
 * Abstract data-binding class for the a_area layout: it exposes the layout's XRecyclerView and
 * holds an optional LoginAreaViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding with R.layout.a_area, which yields the concrete binding for that layout; the
 * overloads without a component argument pass DataBindingUtil's default component. setViewModel is
 * left to the concrete subclass, which decides what happens when a model is set.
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
import com.app.appmana.mvvm.module.login.viewmodel.LoginAreaViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class AAreaBinding extends ViewDataBinding {
    /**
     * Recycler view from the inflated layout, stored once by the constructor and never reassigned.
     */
    @NonNull
    public final XRecyclerView rView;

    @Bindable
    protected LoginAreaViewModel mViewModel;

    /**
     * The view is passed in already located; _localFieldCount tells the base class how many
     * observable fields the subclass registers.
     */
    protected AAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView rView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rView = rView;
    }

    public abstract void setViewModel(@Nullable LoginAreaViewModel viewModel);

    @Nullable
    public LoginAreaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AAreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates a_area and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<AAreaBinding>inflateInternal(inflater, R.layout.a_area, root, attachToRoot, component);
    }

    @NonNull
    public static AAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the inflated layout has no parent until the caller adds it
        // somewhere.
        return ViewDataBinding.<AAreaBinding>inflateInternal(inflater, R.layout.a_area, null, false, component);
    }

    public static AAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from a_area; the cast holds only for a view of that
        // layout.
        return (AAreaBinding)bind(component, view, R.layout.a_area);
    }
}
