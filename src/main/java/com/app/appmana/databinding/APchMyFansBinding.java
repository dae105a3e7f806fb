/*
 * Base binding type for the a_pch_my_fans layout. It holds the XRecyclerView and two bindable
 * slots, a view model and a MyFansAdapter, each read through a getter and written by an abstract
 * setter that a concrete subclass implements. Static methods inflate that layout or bind an
 * existing view and return it as this type.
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

public abstract class APchMyFansBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view a subclass found in the layout.
     */
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView rView;


    @Bindable
    protected com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel mViewModel;
    /**
     * Written only through setAdapter in a subclass; getAdapter returns null until then.
     */
    @Bindable
    protected com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter mAdapter;

    protected APchMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jcodecraeer.xrecyclerview.XRecyclerView rView
    ) {
        // _localFieldCount sizes the base class's table of observable-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.rView = rView;
    }
    public abstract void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel viewModel);
    /**
     * Declared here so callers can set the adapter without knowing the concrete binding class.
     */
    public abstract void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter adapter);

    @Nullable
    public com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyFansViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public com.app.appmana.mvvm.module.personal_center.adapter.MyFansAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static APchMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate: root supplies layout params and can
        // receive the new view.
        return ViewDataBinding.<APchMyFansBinding>inflateInternal(inflater, R.layout.a_pch_my_fans, root, attachToRoot, component);
    }
    @NonNull
    public static APchMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root params are not applied and nothing is attached.
        return ViewDataBinding.<APchMyFansBinding>inflateInternal(inflater, R.layout.a_pch_my_fans, null, false, component);
    }
    public static APchMyFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchMyFansBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from a_pch_my_fans.
        return (APchMyFansBinding)bind(component, view, R.layout.a_pch_my_fans);
    }
}
