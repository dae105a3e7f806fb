/*
 * Declares the binding type for the item_language layout: it exposes the LinearLayout liItem and
 * holds three bindable values, a LanguageItem, a BaseBindingAdapter.OnItemClickListener and an
 * android.os.Handler. Getters return the protected fields. The setters are abstract, so storing a
 * value and scheduling any rebind is left to a subclass. Static inflate and bind overloads resolve
 * the item_language layout through ViewDataBinding, and the short forms pass DataBindingUtil's
 * default component.
 */
package com.app.appmana.databinding;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.personal_center.viewmodel.item.LanguageItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view a subclass passes in.
     */
    @NonNull
    public final LinearLayout liItem;
    /**
     * Protected bindable fields are written by the subclass setters; the getters below read them
     * without taking the lock.
     */
    @Bindable
    protected LanguageItem mViewModel;
    @Bindable
    protected BaseBindingAdapter.OnItemClickListener mListener;
    @Bindable
    protected Handler mHandler;
    /**
     * Passes the observable field count to ViewDataBinding and keeps the given liItem.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout liItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liItem = liItem;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable LanguageItem ViewModel);
    @Nullable
    public LanguageItem getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener Listener);
    @Nullable
    public BaseBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }
    /**
     * The subclass decides whether a new handler marks anything dirty.
     */
    public abstract void setHandler(@Nullable Handler Handler);
    @Nullable
    public Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_language into root and attaches it only when attachToRoot is true; the
        // cast expects the layout to produce this binding type.
        return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached.
        return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, component);
    }
    @NonNull
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from the item_language layout.
        return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
    }
}
