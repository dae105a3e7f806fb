/*
 * Base binding for the item_area row, with two bindable variables, an AreaItem and an item click
 * listener, whose setters the subclass implements. It declares no view fields, because
 * ItemAreaBindingImpl keeps its own references to the row and its two text views. The static
 * inflate and bind methods create or wrap an item_area view tree, and the short overloads pass
 * DataBindingUtil's default component.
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
import com.app.appmana.mvvm.module.login.viewmodel.item.AreaItem;
import com.app.appmana.mvvm.mybase.BaseBindingAdapter;

/**
 * Base type for the item_area row: an area's name and code. It holds the view model and listener
 * that ItemAreaBindingImpl reads.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
    /**
     * The subclass reads its name and code fields, both ObservableField<String>, and watches them
     * for changes.
     */
    @Bindable
    protected AreaItem mViewModel;
    @Bindable
    protected BaseBindingAdapter.OnItemClickListener mListener;

    /**
     * The subclass passes 2 as _localFieldCount, one slot each for the name and code fields it
     * observes.
     */
    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item, flags it dirty and schedules a rebind that re-reads name
     * and code.
     */
    public abstract void setViewModel(@Nullable AreaItem ViewModel);

    @Nullable
    public AreaItem getViewModel() {
        return mViewModel;
    }

    /**
     * ItemAreaBindingImpl reads this listener when the row is clicked, not while binding.
     */
    public abstract void setListener(@Nullable BaseBindingAdapter.OnItemClickListener Listener);

    @Nullable
    public BaseBindingAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root the row is created with no parent, and nothing is attached.
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
    }

    public static ItemAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from item_area; the cast depends on that layout.
        return (ItemAreaBinding)bind(component, view, R.layout.item_area);
    }
}
