/*
 * Base binding type for the item_list_city layout: it exposes the contactContent and name views
 * and holds an AreaBean view model and an item-click listener for the subclass to bind. The
 * inflate overloads inflate item_list_city and return its binding. The bind overloads wrap a view
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.app.appmana.mvvm.module.personal_center.domain.AreaBean;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

public abstract class ItemListCityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactContent;
    @NonNull
    public final TextView name;
    /**
     * Both bindable fields are written only through the subclass setters, which flag them dirty
     * and request a rebind.
     */
    @Bindable
    protected AreaBean mViewModel;
    @Bindable
    protected BaseBindingAdapter.OnItemClickListener mListener;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ItemListCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contactContent, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactContent = contactContent;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable AreaBean ViewModel);

    @Nullable
    public AreaBean getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener Listener);

    @Nullable
    public BaseBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemListCityBinding>inflateInternal(inflater, R.layout.item_list_city, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the binding's root stays detached until the caller adds it.
        return ViewDataBinding.<ItemListCityBinding>inflateInternal(inflater, R.layout.item_list_city, null, false, component);
    }

    public static ItemListCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_list_city.
        return (ItemListCityBinding)bind(component, view, R.layout.item_list_city);
    }
}
