/*
 * Declares the binding type for the a_pch_my_article layout. It exposes the layout's LinearLayout,
 * an XRecyclerView and three TextViews, plus a PchMyArticleViewModel slot. The static inflate and
 * bind methods create or attach an instance, while a subclass supplies setViewModel and the view
 * updates.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyArticleViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class APchMyArticleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final XRecyclerView rView;
    @NonNull
    public final TextView tvAticleCount;
    @NonNull
    public final TextView tvOrder1;
    @NonNull
    public final TextView tvOrder2;
    @Bindable
    protected PchMyArticleViewModel mViewModel;

    /**
     * The subclass maps the layout and passes each view in, and each is kept as a public final
     * field.
     */
    protected APchMyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLayout
        , XRecyclerView rView
        , TextView tvAticleCount
        , TextView tvOrder1
        , TextView tvOrder2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayout = llLayout;
        this.rView = rView;
        this.tvAticleCount = tvAticleCount;
        this.tvOrder1 = tvOrder1;
        this.tvOrder2 = tvOrder2;
    }
    public abstract void setViewModel(@Nullable PchMyArticleViewModel viewModel);

    @Nullable
    public PchMyArticleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static APchMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<APchMyArticleBinding>inflateInternal(inflater, R.layout.a_pch_my_article, root, attachToRoot, component);
    }
    @NonNull
    public static APchMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static APchMyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is never attached.
        return ViewDataBinding.<APchMyArticleBinding>inflateInternal(inflater, R.layout.a_pch_my_article, null, false, component);
    }
    public static APchMyArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static APchMyArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an a_pch_my_article layout for the cast to hold.
        return (APchMyArticleBinding)bind(component, view, R.layout.a_pch_my_article);
    }
}
