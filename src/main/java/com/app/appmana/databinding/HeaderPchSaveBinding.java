/*
 * Declares the binding for a header with a back container and a save text view, exposed as ivBack
 * and save, plus a bindable title string. The getter returns the last title stored (null before
 * any), and setting it is left to a subclass. Every inflate and bind overload loads
 * R.layout.header_pch_save. The overloads without a component argument pass DataBindingUtil's
 * default component, and the deprecated ones take it explicitly.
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

/**
 * DataBinder for element header_pch_save.xml
 */
public abstract class HeaderPchSaveBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ivBack;
    @NonNull
    public final TextView save;
    @Bindable
    protected String mViewTitle;

    /**
     * The subclass must pass the back container first and the save text view second.
     */
    protected HeaderPchSaveBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout ivBack
        , TextView save
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.save = save;
    }

    @Nullable
    public String getViewTitle() {
        return mViewTitle;
    }

    public abstract void setViewTitle(@Nullable String mViewTitle);

    @NonNull
    public static HeaderPchSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the root is added to the given parent, which may be null.
        return (HeaderPchSaveBinding) ViewDataBinding.<HeaderPchSaveBinding>inflateInternal(inflater, R.layout.header_pch_save, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderPchSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root.
        return (HeaderPchSaveBinding) ViewDataBinding.<HeaderPchSaveBinding>inflateInternal(inflater, R.layout.header_pch_save, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderPchSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from header_pch_save.
        return (HeaderPchSaveBinding) bind(bindingComponent, view, R.layout.header_pch_save);
    }
}
