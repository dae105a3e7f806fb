/*
 * Declares the bindable view model and adapter for the city-edit layout, the RecyclerView it
 * exposes, and the factory methods that inflate or attach a binding for a_pch_city_edit. Each
 * overload ends in the library's inflateInternal or bind with that layout, and the short ones
 * supply the default binding component. The subclass implements the two setters, and the getters
 * return what they stored.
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
import com.app.appmana.mvvm.module.personal_center.adapter.CityAdapter;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM;

public abstract class APchCityEditBinding extends ViewDataBinding {

    /**
     * School-edit view model whose viewTitle field feeds the header title.
     */
    @Bindable
    protected PchEditSchoolVM mViewModel;
    /**
     * The implementation hands this adapter to rView on each rebind that touches it.
     */
    @Bindable
    protected CityAdapter mAdapter;
    /**
     * Public so code holding the binding can reach the list without a lookup; it is set once in
     * the constructor from the bindings array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rView;
    protected APchCityEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rView) {
            super(_bindingComponent, _root, _localFieldCount);
        this.rView = rView;
    }

    public abstract void setViewModel(@Nullable PchEditSchoolVM viewModel);
    @Nullable
    public PchEditSchoolVM getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable CityAdapter adapter);
    @Nullable
    public CityAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static APchCityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchCityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes only layout parameters.
        return ViewDataBinding.<APchCityEditBinding>inflateInternal(inflater, R.layout.a_pch_city_edit, root, attachToRoot, component);
    }
    @NonNull
    public static APchCityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchCityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root carries no container layout parameters.
        return ViewDataBinding.<APchCityEditBinding>inflateInternal(inflater, R.layout.a_pch_city_edit, null, false, component);
    }
    public static APchCityEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchCityEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from a_pch_city_edit.
        return (APchCityEditBinding)bind(component, view, R.layout.a_pch_city_edit);
    }
}
