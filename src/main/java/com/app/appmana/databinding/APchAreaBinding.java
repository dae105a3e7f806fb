/*
 * Typed binding for the a_pch_area layout. It exposes four views as public fields (a ListView, a
 * CustomEditText search input, a SideBar and a TextView) and holds two bindable variables, a
 * PchEditSchoolVM view model and an AreaAdapter. A subclass supplies setViewModel and setAdapter
 * and passes the mapped views into the constructor. The non-deprecated inflate and bind factories
 * call the deprecated overloads with DataBindingUtil's default component, and those overloads
 * inflate or bind a_pch_area and cast the result.
 */
package com.app.appmana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class APchAreaBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ListView lView;
    @NonNull
    public final com.app.appmana.view.custom.contact.widget.CustomEditText searchInput;
    @NonNull
    public final com.app.appmana.view.custom.contact.widget.SideBar sidrbar;
    @NonNull
    public final android.widget.TextView tvVal;
    // variables
    @Bindable
    protected com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM mViewModel;
    @Bindable
    protected com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter mAdapter;

    /**
     * The subclass has already looked these views up. This constructor only stores them and checks
     * none of them for null.
     */
    protected APchAreaBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ListView lView
        , com.app.appmana.view.custom.contact.widget.CustomEditText searchInput
        , com.app.appmana.view.custom.contact.widget.SideBar sidrbar
        , android.widget.TextView tvVal
        ) {
        super(bindingComponent, root, localFieldCount);
        this.lView = lView;
        this.searchInput = searchInput;
        this.sidrbar = sidrbar;
        this.tvVal = tvVal;
    }
    public abstract void setViewModel(@Nullable com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM ViewModel);
    @Nullable
    public com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM getViewModel() {
        // Returns the stored view model, which stays null until a subclass sets it.
        return mViewModel;
    }
    /**
     * Abstract like setViewModel, so the subclass decides how a new adapter reaches the views.
     */
    public abstract void setAdapter(@Nullable com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter Adapter);
    @Nullable
    public com.app.appmana.mvvm.module.personal_center.adapter.AreaAdapter getAdapter() {
        // Null until an adapter has been set.
        return mAdapter;
    }

    @NonNull
    public static APchAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static APchAreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static APchAreaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. When root is null, nothing is
        // attached.
        return ((APchAreaBinding)androidx.databinding.ViewDataBinding.<APchAreaBinding>inflateInternal(inflater, com.app.appmana.R.layout.a_pch_area, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static APchAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ((APchAreaBinding)androidx.databinding.ViewDataBinding.<APchAreaBinding>inflateInternal(inflater, com.app.appmana.R.layout.a_pch_area, null, false, component));
    }
    @NonNull
    @Deprecated
    public static APchAreaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from a_pch_area.
        return (APchAreaBinding)bind(component, view, com.app.appmana.R.layout.a_pch_area);
    }
}
