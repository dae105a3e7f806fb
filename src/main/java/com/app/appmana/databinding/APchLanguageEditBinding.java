/*
 * Declares the binding type for the a_pch_language_edit layout, holding the rView RecyclerView and
 * a PchEditLanguageVM slot. Its static inflate and bind methods create or attach an instance,
 * while a subclass supplies setViewModel and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditLanguageVM;

public abstract class APchLanguageEditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rView;
    @Bindable
    protected PchEditLanguageVM mViewModel;

    /**
     * The subclass maps the layout and passes in the RecyclerView and the count of observed
     * fields.
     */
    protected APchLanguageEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rView = rView;
    }
    public abstract void setViewModel(@Nullable PchEditLanguageVM viewModel);

    @Nullable
    public PchEditLanguageVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchLanguageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchLanguageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<APchLanguageEditBinding>inflateInternal(inflater, R.layout.a_pch_language_edit, root, attachToRoot, component);
    }
    @NonNull
    public static APchLanguageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchLanguageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<APchLanguageEditBinding>inflateInternal(inflater, R.layout.a_pch_language_edit, null, false, component);
    }
    public static APchLanguageEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchLanguageEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an a_pch_language_edit layout, and the cast assumes the
        // binding found there is this type.
        return (APchLanguageEditBinding)bind(component, view, R.layout.a_pch_language_edit);
    }
}
