/*
 * Declares the binding for the my-works fragment layout: it exposes the recycler view as rView,
 * holds the bindable PchMyWorksFViewModel, and leaves setViewModel to a subclass. Every inflate
 * and bind overload ends in inflateInternal or the base bind call with R.layout.f_pch_my_works.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyWorksFViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * DataBinder for element f_pch_my_works.xml
 */
public abstract class FPchMyWorksBinding extends ViewDataBinding {

    @NonNull
    public final XRecyclerView rView;

	// variables
    @Bindable
    protected PchMyWorksFViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast from the subclass's bindings array.
     */
    protected FPchMyWorksBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , XRecyclerView rView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rView = rView;
    }

    @Nullable
    public PchMyWorksFViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PchMyWorksFViewModel ViewModel);

    @NonNull
    public static FPchMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FPchMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, attachToRoot decides whether the inflated root joins the given
        // parent, and root may be null.
        return (FPchMyWorksBinding) ViewDataBinding.<FPchMyWorksBinding>inflateInternal(inflater, R.layout.f_pch_my_works, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FPchMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FPchMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FPchMyWorksBinding) ViewDataBinding.<FPchMyWorksBinding>inflateInternal(inflater, R.layout.f_pch_my_works, null, false, bindingComponent);
    }

    @NonNull
    public static FPchMyWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FPchMyWorksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from f_pch_my_works.
        return (FPchMyWorksBinding) bind(bindingComponent, view, R.layout.f_pch_my_works);
    }
}
