/*
 * Declares the binding for a header holding two text views and a back container, exposed as gj, gn
 * and ivBack. Its bindable variables are a title string and an Integer named atv. The getters
 * return whatever was last stored (null until set), and both setters are left to a subclass. All
 * inflate and bind overloads resolve to R.layout.header_pch_area_back, and the overloads without a
 * component argument use DataBindingUtil's default component.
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
 * DataBinder for element header_pch_area_back.xml
 */
public abstract class HeaderPchAreaBackBinding extends ViewDataBinding {

    @NonNull
    public final TextView gj;
    @NonNull
    public final TextView gn;
    @NonNull
    public final LinearLayout ivBack;

	// variables
    @Bindable
    protected String mViewTitle;

    @Bindable
    protected Integer mAtv;

    /**
     * Views must be passed in the order gj, gn, ivBack; the subclass takes them from slots 3, 1
     * and 5 of its bindings array.
     */
    protected HeaderPchAreaBackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView gj
        , TextView gn
        , LinearLayout ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gj = gj;
        this.gn = gn;
        this.ivBack = ivBack;
    }

    @Nullable
    public String getViewTitle() {
        return mViewTitle;
    }

    @Nullable
    public Integer getAtv() {
        return mAtv;
    }

    /**
     * A subclass decides how each value reaches the views; in the implementation shown, only atv
     * changes them.
     */
    public abstract void setAtv(@Nullable Integer mAtv);

    public abstract void setViewTitle(@Nullable String mViewTitle);

    @NonNull
    public static HeaderPchAreaBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchAreaBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderPchAreaBackBinding) ViewDataBinding.<HeaderPchAreaBackBinding>inflateInternal(inflater, R.layout.header_pch_area_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderPchAreaBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchAreaBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return (HeaderPchAreaBackBinding) ViewDataBinding.<HeaderPchAreaBackBinding>inflateInternal(inflater, R.layout.header_pch_area_back, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderPchAreaBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderPchAreaBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HeaderPchAreaBackBinding) bind(bindingComponent, view, R.layout.header_pch_area_back);
    }
}
