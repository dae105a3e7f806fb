/*
 * Base binding type for the item_list_area layout: it exposes the four bound views as fields and
 * holds the AreaBean view model and an Integer potion for the subclass to bind. The inflate
 * overloads inflate item_list_area and return its binding. The bind overloads wrap a view that was
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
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

public abstract class ItemListAreaBinding extends ViewDataBinding {
    @NonNull
    public final TextView abb;
    @NonNull
    public final LinearLayout contactContent;
    @NonNull
    public final View line;
    @NonNull
    public final TextView name;
    /**
     * Bindable state is written only through the subclass setters, which decide whether a change
     * schedules a rebind.
     */
    @Bindable
    protected AreaBean mViewModel;
    @Bindable
    protected Integer mPotion;

    /**
     * _localFieldCount is how many observable fields the subclass watches, and the four views
     * arrive already resolved from the inflated layout.
     */
    protected ItemListAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView abb,
        LinearLayout contactContent, View line, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abb = abb;
        this.contactContent = contactContent;
        this.line = line;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable AreaBean ViewModel);

    @Nullable
    public AreaBean getViewModel() {
        return mViewModel;
    }

    public abstract void setPotion(@Nullable Integer Potion);

    @Nullable
    public Integer getPotion() {
        return mPotion;
    }

    @NonNull
    public static ItemListAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. With false, root is only used
        // to shape the layout parameters.
        return ViewDataBinding.<ItemListAreaBinding>inflateInternal(inflater, R.layout.item_list_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned binding's root is detached and the caller must add it to a
        // view hierarchy.
        return ViewDataBinding.<ItemListAreaBinding>inflateInternal(inflater, R.layout.item_list_area, null, false, component);
    }

    public static ItemListAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_list_area. The layout id is passed so the
        // matching binding class is chosen.
        return (ItemListAreaBinding)bind(component, view, R.layout.item_list_area);
    }
}
