/*
 * Declares the binding type for the item_interspace layout: it holds final references to a
 * subscribe button, a background image and two text views, and offers static inflate and bind
 * entry points. The inflate overloads without a component, and bind with a view only, pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads take a
 * component and hand the work to ViewDataBinding.
 */
package com.app.appmana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.appmana.R;

public abstract class ItemInterspaceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubscribe;
    @NonNull
    public final ImageView spaceBg;
    @NonNull
    public final TextView spaceDescribe;
    @NonNull
    public final TextView spaceTitle;
    /**
     * The local field count goes to ViewDataBinding; ItemInterspaceBindingImpl supplies the four
     * views from its bindings array.
     */
    protected ItemInterspaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubscribe
        , ImageView spaceBg
        , TextView spaceDescribe
        , TextView spaceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscribe = btnSubscribe;
        this.spaceBg = spaceBg;
        this.spaceDescribe = spaceDescribe;
        this.spaceTitle = spaceTitle;
    }

    @NonNull
    public static ItemInterspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInterspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_interspace into root and attaches it only when
        // attachToRoot is true; the cast expects the layout to produce this binding type.
        return (ItemInterspaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_interspace, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInterspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInterspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached.
        return (ItemInterspaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_interspace, null, false, component);
    }
    @NonNull
    public static ItemInterspaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInterspaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_interspace layout for the cast to hold.
        return (ItemInterspaceBinding)bind(component, view, R.layout.item_interspace);
    }
}
