/*
 * Declares the typed view references and the viewModel slot for the a_pch_my_collect layout, plus
 * static methods that inflate or bind that layout and return it as this type. The four view fields
 * are filled once by the constructor from views a concrete subclass finds. That subclass supplies
 * setViewModel and the change handling.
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
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;

/**
 * Abstract because setViewModel and the binding logic live in a subclass; callers hold this type.
 */
public abstract class APchMyCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvActivity;
    @NonNull
    public final android.widget.TextView tvArticle;
    @NonNull
    public final android.widget.TextView tvVideo;
    @NonNull
    public final com.app.appmana.view.custom.NoScrollViewPager viewPager;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected PchMyCollectViewModel mViewModel;

    protected APchMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvActivity
        , android.widget.TextView tvArticle
        , android.widget.TextView tvVideo
        , com.app.appmana.view.custom.NoScrollViewPager viewPager
    ) {
        // _localFieldCount sizes the base class's table of observable-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActivity = tvActivity;
        this.tvArticle = tvArticle;
        this.tvVideo = tvVideo;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable PchMyCollectViewModel viewModel);

    @Nullable
    public PchMyCollectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params,
        // and attachToRoot adds the new view to it.
        return ViewDataBinding.<APchMyCollectBinding>inflateInternal(inflater, R.layout.a_pch_my_collect, root, attachToRoot, component);
    }
    @NonNull
    public static APchMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout params from the layout's root element are not applied, and the
        // view is left unattached.
        return ViewDataBinding.<APchMyCollectBinding>inflateInternal(inflater, R.layout.a_pch_my_collect, null, false, component);
    }
    public static APchMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists. The cast assumes the view was inflated from
        // a_pch_my_collect.
        return (APchMyCollectBinding)bind(component, view, R.layout.a_pch_my_collect);
    }
}
